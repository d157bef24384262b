/*
 * Collects standalone helpers that share no state: thin Canvas drawing wrappers, focus-search
 * routines over a node tree, a cost-based chooser that picks one of six indices from upcoming
 * text, route-to-name and route-to-tab tables, image scale and size clamping, a credential Bundle
 * parser, and a set of UI functions driven by a composer. The focus routines build on each other:
 * findFocusedFocusable feeds searchFocus, and getFocusedRect and resolveNextFocus read the same
 * node types. findBreakPosition calls roundCostsAndCountMinima on its running costs, and
 * resolveSizeRange calls resolveConstraintSize for each dimension. Each UI function such as
 * CategoriesRow tests its change bits, either runs its body or calls composer.X(), then stores a
 * lambda capturing its arguments in the d of the scope from composer.u().
 */
package unnamed

import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.fonts.Font
import android.os.Bundle
import android.widget.EditText
import kotlin.text.Charsets
import org.json.JSONObject
import java.util.Arrays
import java.util.Locale

/**
 * Forwards unchanged to Canvas.drawGlyphs: count glyph ids are read from glyphIds starting at
 * glyphIndex, and their x,y positions as pairs from positions starting at positionIndex, so
 * positions needs 2 * count floats past positionIndex.
 */
fun drawGlyphs(canvas: Canvas, glyphIds: IntArray, glyphIndex: Int, positions: FloatArray, positionIndex: Int, count: Int, font: Font, paint: Paint) {
    canvas.drawGlyphs(glyphIds, glyphIndex, positions, positionIndex, count, font, paint)
}

/**
 * Draws the nine-patch into an integer Rect; paint may be null and is passed through as is.
 * drawNinePatchRectF below is the same call for a float RectF.
 */
fun drawNinePatchRect(canvas: Canvas, patch: NinePatch, rect: Rect, paint: Paint?) {
    canvas.drawPatch(patch, rect, paint)
}

fun drawNinePatchRectF(canvas: Canvas, patch: NinePatch, rectF: RectF, paint: Paint?) {
    canvas.drawPatch(patch, rectF, paint)
}

/**
 * Reaches the owner through qx4.i(node), casting it to lb0 and its focusOwner to fn6, so an owner
 * of another type throws ClassCastException. The node from g() is returned only when its S flag is
 * true; otherwise, or when g() gives null, the result is null.
 */
fun findFocusedFocusable(node: wn6): wn6? {
    val focused: wn6? = ((qx4.i(node) as lb0).focusOwner as fn6).g()
    return if (focused != null && focused.S) focused else null
}

// Rounds every cost up and marks each index that holds the smallest rounded cost.
fun roundCostsAndCountMinima(costs: FloatArray, rounded: IntArray, minima: ByteArray): Int {
    // The counts are cleared first so marks from an earlier call never survive; only indices 0 to
    // 5 are read and written, so all three arrays need at least six slots.
    Arrays.fill(minima, 0.toByte())
    var minCost = Int.MAX_VALUE

    for (i in 0 until 6) {
        // Rounds up: 1.25 becomes 2 and 0.6667 becomes 1, while a whole value such as 3.0 stays 3.
        val roundedCost = Math.ceil(costs[i].toDouble()).toInt()
        rounded[i] = roundedCost

        // A strictly lower value discards every mark set so far. Example: costs {0.0, 1.0, 1.0,
        // 1.0, 1.0, 1.25} round to {0, 1, 1, 1, 1, 2}; index 0 sets the minimum to 0, no later
        // value matches it, so minima ends as {1, 0, 0, 0, 0, 0} and 0 is returned.
        if (minCost > roundedCost) {
            Arrays.fill(minima, 0.toByte())
            minCost = roundedCost
        }

        // Each index is visited once, so every surviving entry is 0 or 1 and all ties stay marked:
        // rounded {2, 1, 1, 3, 1, 4} returns 1 with minima {0, 1, 1, 0, 1, 0}.
        if (minCost == roundedCost) {
            val count = minima[i].toInt()
            minima[i] = (count + 1).toByte()
        }
    }

    return minCost
}

/**
 * Yields htf.e whenever the node's S flag is false, its v is null, or the value from um4.s(v)
 * fails its h() check; only when all three pass is the node's o1 applied to that value.
 */
fun getFocusedRect(node: wn6): htf {
    var coordinates: by8? = null

    if (node.S) {
        val coordinator = node.v
        if (coordinator != null) {
            val candidate = um4.s(coordinator)
            coordinates = if (candidate.h()) candidate else null
        }

        if (coordinates != null) {
            return node.o1(coordinates)
        }
    }

    return htf.e
}

fun searchFocus(node: wn6, direction: Int, layoutDirection: cy8, focusRect: htf?, onFound: sr): Boolean? {
    // Dispatches on the direction code: 1 and 2 go to the two cvb searches, 3 to 6 go to kzj.k
    // from this node, 7 maps to a code 3 or 4 search from the focused node, and 8 climbs
    // ancestors. A null result means no search ran; an unlisted code throws.
    when (direction) {
        1, 2 -> {
            if (direction == 1) {
                return cvb.u(node, onFound)
            }
            if (direction == 2) {
                return cvb.j(node, onFound)
            }
            sc5.p("This function should only be used for 1-D focus search")
            return null
        }
        3, 4, 5, 6 -> {
            // Codes 3 to 6 pass straight through with the caller's focusRect, which may be null.
            return kzj.k(direction, onFound, node, focusRect)
        }
        7 -> {
            // Layout ordinal 0 searches with code 4 and ordinal 1 with code 3; any other ordinal
            // calls g92.b() and returns null without searching.
            val ordinal = layoutDirection.ordinal
            val searchDirection = if (ordinal == 0) 4 else if (ordinal == 1) 3 else {
                g92.b()
                return null
            }
            // The search starts from the focused node, not from node itself; with nothing focused,
            // null is returned and onFound is never called.
            val focused = findFocusedFocusable(node)
            if (focused != null) {
                return kzj.k(searchDirection, onFound, focused, focusRect)
            }
            return null
        }
        8 -> {
            // Code 8 looks for the nearest ancestor of the focused node whose n1().a is true and
            // hands it to onFound.
            val focused: vgb? = findFocusedFocusable(node)
            var found: wn6? = null

            if (focused != null) {
                if (!focused.a.S) {
                    y18.c("visitAncestors called on an unattached node")
                }

                // Walk up the ancestors until a node that can take focus is met.
                var ancestor: vgb? = focused.a.e_2
                // The climb is two-level: the outer loop moves up layout nodes through w(), and
                // the inner loop climbs delegates through e_2, starting from the focused
                // delegate's own e_2 and later from l0.e of each higher layout node.
                var layoutNode: xy8? = qx4.h(focused)

                search@ while (layoutNode != null) {
                    // A layout node whose l0.f.d_2 lacks the 0x400 bit is passed over whole, none
                    // of its delegates visited.
                    if ((layoutNode.l0.f.d_2 and 0x400) != 0) {
                        while (ancestor != null) {
                            if ((ancestor.c_2 and 0x400) != 0) {
                                // Each ancestor with the 0x400 bit in c_2 is searched depth-first:
                                // a wn6 ends the whole search when its n1().a is true, and a ux4
                                // is opened to its children starting at U.
                                var current: vgb? = ancestor
                                var stack: lob? = null

                                while (current != null) {
                                    if (current is wn6) {
                                        if (current.n1().a) {
                                            found = current
                                            break@search
                                        }
                                    } else if ((current.c_2 and 0x400) != 0 && current is ux4) {
                                        // Children are scanned through f; a single matching child
                                        // is followed directly, while a second match moves both
                                        // current and each further match onto a stack created on
                                        // first need with room for 16.
                                        var child: vgb? = current.U
                                        var count = 0

                                        while (child != null) {
                                            if ((child.c_2 and 0x400) != 0) {
                                                count++
                                                if (count == 1) {
                                                    current = child
                                                } else {
                                                    if (stack == null) {
                                                        stack = lob(0, arrayOfNulls<vgb>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.b(current)
                                                        current = null
                                                    }
                                                    stack.b(child)
                                                }
                                            }
                                            child = child.f
                                        }

                                        // With exactly one matching child the loop goes into it
                                        // without touching the stack; with none or several, the
                                        // next node comes from qx4.c(stack), and the loop ends
                                        // once that yields null.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    current = qx4.c(stack)
                                }
                            }
                            // When this ancestor's subtree yields nothing, the climb moves on to
                            // its e_2.
                            ancestor = ancestor.e_2
                        }
                    }

                    // Once one layout node's delegates are used up, the next layout node up is
                    // taken and the climb restarts from its l0.e; the loop stops when w() gives
                    // null.
                    layoutNode = layoutNode.w()
                    ancestor = layoutNode?.l0?.e
                }
            }
            // onFound runs only for a match other than node itself, and its result is cast to
            // Boolean, so any other return type throws ClassCastException; no match gives false,
            // not null.
            return if (found != null && found != node) onFound.invoke(found) as Boolean else false
        }
        else -> throw IllegalStateException("Focus search invoked with invalid FocusDirection ${sm6.c(direction)}")
    }
}

/**
 * Maps ordinals 0 to 5 to the uib fields b to g in order; any other ordinal calls g92.b() and
 * yields null. rememberFocusEntry reads w3b.a from the composer and then delegates here.
 */
fun resolveFocusEntry(style: vib): lgi? {
    val ordinal = style.ordinal
    return when (ordinal) {
        0 -> uib.b
        1 -> uib.c
        2 -> uib.d
        3 -> uib.e
        4 -> uib.f
        5 -> uib.g
        else -> {
            g92.b()
            null
        }
    }
}

fun findNextFocusableChild(node: wn6): wn6? {
    // Searches depth-first under node.a for the first wn6 that qualifies, returning null at once
    // when node.a.S is false.
    val attached = node.a.S
    if (attached) {
        if (!attached) {
            y18.c("visitChildren called on an unattached node")
        }

        // The stack is seeded with node.a's first child f; without one, qx4.a(stack, parent) fills
        // it from the parent instead.
        val stack = lob(0, arrayOfNulls<vgb>(16))
        val parent = node.a
        val firstChild = parent.f
        if (firstChild == null) {
            qx4.a(stack, parent)
        } else {
            stack.b(firstChild)
        }

        while (true) {
            // An empty stack ends the search with null.
            val size = stack.c
            if (size == 0) {
                return null
            }

            // Reads the entry at the last index; when its d_2 lacks the 0x400 bit, its sibling
            // chain is not inspected here and qx4.a(stack, top) pushes onward from it instead.
            val top = stack.l(size - 1) as vgb
            if ((top.d_2 and 0x400) == 0) {
                qx4.a(stack, top)
                continue
            }

            var processingNode: vgb? = top
            // Walks the sibling chain through f up to the first node with the 0x400 bit in c_2;
            // only that node's subtree is searched, after which break returns to the stack, so
            // later siblings in the same chain are not reached from this entry.
            while (processingNode != null) {
                if ((processingNode.c_2 and 0x400) != 0) {
                    var current: vgb? = processingNode
                    var next: lob? = null

                    while (current != null) {
                        // A wn6 counts only when its a.S is true. q1() ordinals 0, 1 and 2 return
                        // it at once, 3 moves on to the next candidate, and any other ordinal
                        // calls g92.b() and ends the whole search with null.
                        if (current is wn6) {
                            if (current.a.S) {
                                val ordinal = current.q1().ordinal
                                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                    return current
                                }
                                if (ordinal != 3) {
                                    g92.b()
                                    return null
                                }
                            }
                        } else if ((current.c_2 and 0x400) != 0 && current is ux4) {
                            // Same child expansion as in searchFocus: one matching child is
                            // followed directly, several go onto a stack of capacity 16 made on
                            // first need, and qx4.c(next) supplies the node to try next.
                            var childNode: vgb? = current.U
                            var count = 0

                            while (childNode != null) {
                                if ((childNode.c_2 and 0x400) != 0) {
                                    count++
                                    if (count == 1) {
                                        current = childNode
                                    } else {
                                        if (next == null) {
                                            next = lob(0, arrayOfNulls<vgb>(16))
                                        }
                                        if (current != null) {
                                            next.b(current)
                                            current = null
                                        }
                                        next.b(childNode)
                                    }
                                }
                                childNode = childNode.f
                            }

                            if (count == 1) {
                                continue
                            }
                        }
                        current = qx4.c(next)
                    }
                    break
                }
                processingNode = processingNode.f
            }
        }
    }
    return null
}

/**
 * Each known route type gets a fixed string; WelcomeRoute maps to "home" rather than to a name
 * matching its type. Any other route calls g92.b() and yields null.
 */
fun screenRouteName(route: ScreenRoute): String? {
    return when (route) {
        is WelcomeRoute -> "home"
        is FeedRoute -> "feed"
        is MyPlanRoute -> "my_plan"
        is DeeplinkRoute -> "deeplink"
        is AutoTransitionRoute -> "auto_transition"
        is IntroRoute -> "intro"
        is AiTutorRoute -> "ai_tutor"
        else -> {
            g92.b()
            null
        }
    }
}

fun getDefaultInstance(): mm3 = mm3.b

/**
 * Plain lookup from an integer code to a fixed value; codes 6 and 18 share 768000, 8 and 30 share
 * 2250000, and every unlisted code, such as 13 or 19, yields -2147483647, which is Int.MIN_VALUE +
 * 1.
 */
fun bitrateForProfile(encoding: Int): Int {
    return when (encoding) {
        5 -> 80000
        6 -> 768000
        7 -> 192000
        8 -> 2250000
        9 -> 40000
        10 -> 100000
        11 -> 16000
        12 -> 7000
        14 -> 3062500
        15 -> 8000
        16 -> 256000
        17 -> 336000
        18 -> 768000
        20 -> 63750
        30 -> 2250000
        else -> -2147483647
    }
}

/**
 * Always throws. The hex code is padded to four digits: 'é' is 0xE9, toHexString gives "e9", two
 * zeros are prefixed and the message ends in (0x00e9). A Char never exceeds 0xFFFF, so the
 * substring length never goes negative.
 */
fun throwIllegalCharacter(c: Char) {
    val hex = Integer.toHexString(c.code)
    val paddedHex = "0000".substring(0, 4 - hex.length) + hex
    throw IllegalArgumentException("Illegal character: $c (0x$paddedHex)")
}

fun isAsciiDigit(c: Char): Boolean = c in '0'..'9'

/**
 * True for any nonzero inputType; 0 is InputType.TYPE_NULL, the value of a field with no input
 * type set.
 */
fun hasInputType(text: EditText): Boolean {
    return text.inputType != 0
}

/**
 * True only when node.v exists, its Z is non-null and both Z.N() and Z.M() return true; a null at
 * any step gives false, and M() is not called when N() fails.
 */
fun isAttachedAndLaidOut(node: wn6): Boolean {
    val coordinator = node.v

    return if (coordinator != null && coordinator.Z?.N() == true) {
        node.v?.Z?.M() == true
    } else {
        false
    }
}

/**
 * Matches exactly U+0080 to U+00FF; findBreakPosition charges these characters more at every index
 * except 5.
 */
fun isLatin1HighChar(c: Char): Boolean {
    return c in '\u0080'.rangeTo('\u00ff')
}

/**
 * Accepts carriage return, '*', '>', space, ASCII digits and ASCII uppercase only, so lowercase
 * letters are excluded; these are the characters that cost least at index 3 in findBreakPosition.
 */
fun isSearchBreakChar(c: Char): Boolean {
    return c == '\r' || c == '*' || c == '>' || c == ' ' || c in '0'..'9' || c in 'A'..'Z'
}

// Accumulates a cost per mode over the upcoming characters and returns the index of the cheapest mode.
fun findBreakPosition(start: Int, variant: Int, sequence: CharSequence): Int {
    // With no text left the current variant is kept. A nonzero variant outside 1 to 5 makes the
    // costs[variant] assignment below throw ArrayIndexOutOfBoundsException.
    if (start >= sequence.length) return variant

    // Starting costs favour the current variant: for 0, index 0 starts at 0 and the others at 1
    // (index 5 at 1.25); for any other variant every entry starts one higher and the variant's own
    // entry is then zeroed, so variant 3 gives {1, 2, 2, 0, 2, 2.25}.
    val costs = if (variant == 0) {
        floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f)
    } else {
        floatArrayOf(1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f)
    }

    if (variant != 0) {
        costs[variant] = 0.0f
    }

    var index = start

    while (true) {
        // iteration below counts characters consumed including this one, so it is 1 on the first
        // pass.
        val nextIndex = index + 1

        // At the end of text the rounded minima decide: index 0 wins whenever it ties the minimum;
        // otherwise a unique minimum at 5, 4, 2 or 3 wins in that order, and every other case
        // returns 1. Example: rounded {3, 2, 4, 4, 4, 5} has its only minimum at 1, so no specific
        // check matches and 1 is returned.
        if (index == sequence.length) {
            val minima = ByteArray(6)
            val rounded = IntArray(6)
            val minCost = roundCostsAndCountMinima(costs, rounded, minima)

            var minimaCount = 0
            for (i in 0 until 6) {
                minimaCount += minima[i].toInt()
            }

            return if (rounded[0] != minCost) {
                when {
                    minimaCount == 1 && minima[5] > 0 -> 5
                    minimaCount == 1 && minima[4] > 0 -> 4
                    minimaCount == 1 && minima[2] > 0 -> 2
                    minimaCount == 1 && minima[3] > 0 -> 3
                    else -> 1
                }
            } else {
                0
            }
        }

        val char = sequence[index]
        val iteration = nextIndex - start

        when {
            // Index 0: a digit adds 0.5, so two digits cost 1; any other character first rounds
            // the running cost up, then adds 2 for U+0080 to U+00FF and 1 otherwise. Example "12A"
            // from 0: 0.5, 1.0, then ceil 1 plus 1 gives 2.
            isAsciiDigit(char) -> costs[0] += 0.5f
            isLatin1HighChar(char) -> costs[0] = Math.ceil(costs[0].toDouble()).toFloat() + 2.0f
            else -> costs[0] = Math.ceil(costs[0].toDouble()).toFloat() + 1.0f
        }

        // Index 1: space, digits and uppercase add 2/3 each (1.3333334 / 2), high Latin-1 adds 8/3
        // and anything else 4/3. Index 2 below uses the same rates with lowercase in place of
        // uppercase.
        if (char == ' ' || isAsciiDigit(char) || char in 'A'..'Z') {
            costs[1] += 1.3333334f / 2.0f
        } else if (isLatin1HighChar(char)) {
            costs[1] += 4.0f / 1.5f
        } else {
            costs[1] += 2.0f / 1.5f
        }

        if (char == ' ' || isAsciiDigit(char) || char in 'a'..'z') {
            costs[2] += 1.3333334f / 2.0f
        } else if (isLatin1HighChar(char)) {
            costs[2] += 4.0f / 1.5f
        } else {
            costs[2] += 2.0f / 1.5f
        }

        when {
            // Index 3: characters accepted by isSearchBreakChar add 2/3, high Latin-1 adds 13/3
            // and all others 10/3.
            isSearchBreakChar(char) -> costs[3] += 2.0f / 3.0f
            isLatin1HighChar(char) -> costs[3] += 13.0f / 3.0f
            else -> costs[3] += 10.0f / 3.0f
        }

        when {
            // Index 4: every character from space to '^' adds 0.75, high Latin-1 adds 4.25 and the
            // rest, lowercase letters and control codes included, add 3.25.
            char >= ' ' && char <= '^' -> costs[4] += 0.75f
            isLatin1HighChar(char) -> costs[4] += 17.0f / 4.0f
            else -> costs[4] += 13.0f / 4.0f
        }

        // Index 5 grows by a flat 1 per character.
        costs[5] += 1.0f

        // From the fourth character on, every step tries to settle early on the rounded costs; if
        // no rule below returns, the scan goes on to the next character.
        if (iteration >= 4) {
            val rounded = IntArray(6)
            val minima = ByteArray(6)
            roundCostsAndCountMinima(costs, rounded, minima)

            var minimaCount = 0
            for (i in 0 until 6) {
                minimaCount += minima[i].toInt()
            }

            val firstRounded = rounded[0]
            val lastRounded = rounded[5]

            when {
                // Index 0 wins only when strictly cheaper than all five others; a tie falls
                // through.
                firstRounded < lastRounded &&
                        firstRounded < rounded[1] &&
                        firstRounded < rounded[2] &&
                        firstRounded < rounded[3] &&
                        firstRounded < rounded[4] -> return 0

                // Index 5 wins when strictly cheaper than index 0.
                lastRounded < firstRounded -> return 5

                // Also 5 when none of indices 1 to 4 share the minimum, e.g. rounded {3, 4, 4, 4,
                // 4, 3}, where 0 and 5 tie and neither earlier rule fired.
                minima[1] + minima[2] + minima[3] + minima[4] == 0 -> return 5

                // A unique minimum at 4, 2 or 3 picks that index, checked in that order.
                minimaCount == 1 && minima[4] > 0 -> return 4
                minimaCount == 1 && minima[2] > 0 -> return 2
                minimaCount == 1 && minima[3] > 0 -> return 3
                else -> {
                    // Index 1 is taken only when its rounded cost plus 1 is still strictly below
                    // indices 0, 5, 4 and 2, and then only if it is also below index 3; on a tie
                    // with index 3 the characters ahead decide.
                    val actualBreakCost = rounded[1] + 1
                    if (actualBreakCost < firstRounded &&
                        actualBreakCost < lastRounded &&
                        actualBreakCost < rounded[4] &&
                        actualBreakCost < rounded[2]
                    ) {
                        if (rounded[1] < rounded[3]) {
                            return 1
                        }
                        if (rounded[1] == rounded[3]) {
                            // The look-ahead from position start + iteration + 1 returns 3 on the
                            // first carriage return, '*' or '>', and 1 on the first character
                            // outside isSearchBreakChar; reaching the end without either also
                            // returns 1.
                            for (i in (start + iteration + 1) until sequence.length) {
                                val nextChar = sequence[i]
                                if (nextChar == '\r' || nextChar == '*' || nextChar == '>') {
                                    return 3
                                }
                                if (!isSearchBreakChar(nextChar)) {
                                    return 1
                                }
                            }
                            return 1
                        }
                    }
                }
            }
        }

        index = nextIndex
    }
}

/**
 * Only the r63.x value maps to a platform color space, the named OK_LAB one; every other p63
 * yields null.
 */
fun toColorSpace(colorSpace: p63): ColorSpace? {
    return if (colorSpace != r63.x) null else ColorSpace.get(ColorSpace.Named.OK_LAB)
}

fun readAllBytes(source: l22): ByteArray {
    // toInt() keeps only the low 32 bits of the Long source.c, so 4294967297 becomes 1; that int
    // is what y3i.b receives as the expected size.
    val expectedSize = source.c.toInt()
    return y3i.b(source, expectedSize)
}

fun rememberFloatHolder(label: String, composer: d27, changed: Int): t08 {
    // The t08 is created only when composer.P() returns the of3.a marker and is then stored with
    // o0, so later calls get the same holder back; a(0, composer) runs on every call.
    var remembered = composer.P()
    if (remembered === of3.a) {
        remembered = t08()
        composer.o0(remembered)
    }

    val holder = remembered as t08
    holder.a(0, composer)
    return holder
}

/**
 * Dispatches on the block's type string. Only "lottie" reads the map, keyed by source, passing
 * null when the key is absent; an unknown type does not fail but becomes UnsupportedMedia carrying
 * the type text.
 */
fun createMediaItem(block: DateBlock, map: Map<String, String>): MediaContent {
    val type = block.type
    val height = block.height
    val width = block.width
    val source = block.source

    return when (type) {
        "image" -> ImageMedia(source, width, height)
        "lottie" -> LottieMedia(source, width, height, map[source])
        "video" -> VideoMedia(source, width, height)
        else -> UnsupportedMedia(source, width, height, type)
    }
}

/**
 * IntroRoute yields null without calling g92.b(), while an unlisted route type calls g92.b() and
 * also yields null; each other listed route maps to one of the two tab types.
 */
fun screenToTabType(route: ScreenRoute): TabType? {
    return when {
        route is WelcomeRoute -> PrimaryTabType
        route is FeedRoute -> PrimaryTabType
        route is MyPlanRoute -> SecondaryTabType
        route is DeeplinkRoute -> PrimaryTabType
        route is AutoTransitionRoute -> SecondaryTabType
        route is AiTutorRoute -> SecondaryTabType
        route is IntroRoute -> null
        else -> {
            g92.b()
            null
        }
    }
}

fun resolveConstraintSize(dimension: q55, scale: nng): Int {
    // An l55 dimension gives its own a value. Otherwise the scale ordinal picks a marker: 0 gives
    // Int.MIN_VALUE and 1 gives Int.MAX_VALUE, which resolveSizeRange leaves unclamped; any other
    // ordinal calls g92.b() and yields 0.
    return if (dimension is l55) {
        dimension.a
    } else {
        val ordinal = scale.ordinal
        if (ordinal == 0) {
            Int.MIN_VALUE
        } else if (ordinal == 1) {
            Int.MAX_VALUE
        } else {
            g92.b()
            0
        }
    }
}

fun truncateForDisplay(sequence: CharSequence): CharSequence {
    // Text of up to 5000 characters is returned as the same object; longer text goes to yti.E with
    // end index 5000, lowered to 4999 only in the case tested below.
    if (sequence.length <= 5000) {
        return sequence
    } else {
        val lastChar = sequence[4999]
        // Avoid cutting a surrogate pair in half.
        val endIndex = if (Character.isHighSurrogate(lastChar) && Character.isLowSurrogate(sequence[5000])) {
            4999
        } else {
            5000
        }

        return yti.E(sequence, endIndex)
    }
}

fun createFrameSize(image: yd0, filterQuality: Int): ls1 {
    val width = image.a.width
    val height = image.a.height
    // Width goes into the high 32 bits and height into the low 32; masking height keeps a negative
    // height's sign bits from overwriting width. Example: 100 by 50 packs to 0x0000006400000032.
    val packedSize = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    val painter = ls1(image, packedSize)
    // filterQuality is assigned to v after construction rather than passed to the ls1 constructor.
    painter.v = filterQuality
    return painter
}

fun rememberFocusEntry(style: vib, composer: d27): lgi? {
    composer.j(w3b.a) as v3b
    return resolveFocusEntry(style)
}

/**
 * Builds a row tagged LearnWithSongsCategoriesRow with one CategoryChip per category in set
 * iteration order. Each argument adds one of two change bits, the higher when its composer check
 * is true: categories 4 or 2, selectedCategory 32 or 16 (checked after wrapping in SongCategory),
 * onCategorySelected 256 or 128.
 */
fun CategoriesRow(categories: Set<SongCategory>, selectedCategory: String?, onCategorySelected: (String) -> Unit, modifier: wgb, composer: d27, changed: Int) {
    composer.g0(-620941723)
    val dirty = changed or
            (if (composer.f(categories)) 4 else 2) or
            (if (composer.f(if (selectedCategory != null) SongCategory(selectedCategory) else null)) 32 else 16) or
            (if (composer.h(onCategorySelected)) 256 else 128)

    // 1170 is 0x492; with all three lower bits set (2 + 16 + 128 = 146), the masked value only
    // reaches 1170 if the caller's changed also carries 0x400, and bit 0 goes to U as its own
    // argument.
    if (composer.U(dirty and 1, (dirty and 0x493) != 1170)) {
        val rowModifier = ct0.R(
            eqh.d(ff3.d0(modifier, "LearnWithSongsCategoriesRow"), 1.0f),
            ct0.O(0, 0, 1, composer), true, false
        )
        val rowMeasurePolicy = nfg.a(cw0(8.0f, true, sc5(3)), m2g.I, composer, 6)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materializedModifier = tjh.M0(composer, rowModifier)

        // The usual node setup: i0(), then k(xy8.y0) when composer.S is true or r0() otherwise,
        // then fkj.j writes measure policy, local map and key hash into their iq7 slots, fkj.h
        // runs, and the modifier goes last; most layouts below repeat this, some with dp2.w in
        // place of the hash write and fkj.h.
        composer.i0()
        if (composer.S) {
            composer.k(xy8.y0)
        } else {
            composer.r0()
        }

        fkj.j(composer, rowMeasurePolicy, iq7.f)
        fkj.j(composer, localMap, iq7.e)
        fkj.j(composer, compositeKeyHash, iq7.i)
        fkj.h(composer)
        fkj.j(composer, materializedModifier, iq7.d_2)

        composer.e0(1974122948)

        for (category in categories) {
            val name = category.name
            // A null selection marks no chip; otherwise chips match by exact name equality.
            val isSelected = if (selectedCategory == null) false else name == selectedCategory

            // The click lambda s8(22, onCategorySelected, name) is rebuilt when the callback's
            // bits are exactly 256, when the composer check on name is true, or when nothing is
            // stored yet; otherwise the stored one is reused.
            val needsUpdate = ((dirty and 0x380) == 256) or composer.f(name)
            var rememberedValue = composer.P()

            if (needsUpdate || rememberedValue === of3.a) {
                rememberedValue = s8(22, onCategorySelected, name)
                composer.o0(rememberedValue)
            }

            CategoryChip(name, isSelected, rememberedValue as () -> Unit, null, composer, 0)
        }

        composer.q(false)
        composer.q(true)
    } else {
        composer.X()
    }

    val scope = composer.u()
    if (scope != null) {
        scope.d = wo(changed, 5, modifier, categories, selectedCategory, onCategorySelected)
    }
}

/**
 * Draws one chip tagged LearnWithSongsCategoryChip_ plus its name. The 0xc00 bits are always set
 * in dirty, so modifier never goes through a composer check.
 */
fun CategoryChip(name: String, selected: Boolean, onClick: () -> Unit, modifier: wgb?, composer: d27, changed: Int) {
    composer.g0(94188270)

    val dirty = changed or
            (if (composer.f(name)) 4 else 2) or
            (if (composer.g(selected)) 32 else 16) or
            (if (composer.h(onClick)) 256 else 128) or
            0xc00

    val scopeModifier: wgb?
    if (composer.U(dirty and 1, (dirty and 0x493) != 1170)) {
        val testTag = "LearnWithSongsCategoryChip_" + name
        val base = tgb.a
        val modifierWithTest = ff3.d0(base, testTag)
        // Selected chips use y63.h0 and no border; unselected ones use y63.g0 plus a 1.0 border in
        // y63.T with the same weg.a shape, and a83.g is then applied with that shape.
        val backgroundColor = if (selected) y63.h0 else y63.g0
        val shape = weg.a
        val chipModifier = a83.g(
            n32.h(modifierWithTest, backgroundColor, shape).M(if (selected) base else fo0.n(base, 1.0f, y63.T, shape)),
            shape
        )

        val remembered = composer.P()
        // The interaction source comes from dp2.g only while composer.P() returns the of3.a
        // marker; otherwise the stored one is reused.
        val interactionSource = (if (remembered === of3.a) dp2.g(composer) else remembered) as ymb
        val colorsLocal = y63.a
        // The indication colour is the theme's w63.a at 0.05 alpha through y53.b, and the label
        // below gets padding values 15 and 13 through tjh.P0.
        val clickableModifier = d32.j(
            chipModifier, interactionSource,
            pbg.b(0.0f, 2, y53.b(0.05f, (composer.j(colorsLocal) as w63).a), true),
            false, 0L, onClick, 60
        )

        val boxMeasurePolicy = n02.c(m2g.c, false)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materializedModifier = tjh.M0(composer, clickableModifier)

        composer.i0()
        if (composer.S) {
            composer.k(xy8.y0)
        } else {
            composer.r0()
        }

        fkj.j(composer, boxMeasurePolicy, iq7.f)
        fkj.j(composer, localMap, iq7.e)
        fkj.j(composer, compositeKeyHash, iq7.i)
        fkj.h(composer)
        fkj.j(composer, materializedModifier, iq7.d_2)

        val textStyle = (composer.j(b4k.b) as w3k).q
        val textColor = (composer.j(colorsLocal) as w63).a
        eij.a(
            name, tjh.P0(base, 15.0f, 13.0f), textColor,
            null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
            composer, 48, 0, 131064
        )

        composer.q(true)
        scopeModifier = base
    } else {
        composer.X()
        scopeModifier = modifier
    }

    val scope = composer.u()
    if (scope != null) {
        // bl2 receives tgb.a on the executed path and the caller's modifier when the body was
        // skipped.
        scope.d = bl2(name, selected, onClick, scopeModifier, changed, 0)
    }
}

/**
 * Renders title in the theme's w3k.c style, with auto-size bounds from the w3k.e and w3k.c font
 * sizes and step fkj.e(5), and padding values 20, 0, 20, 10. 0x30 is always set, so modifier is
 * never checked and only the title bits decide the (dirty & 0x13) != 18 test.
 */
fun SectionTitle(changed: Int, composer: d27, modifier: wgb?, title: String) {
    composer.g0(-1569930913)
    val dirty = (if (composer.f(title)) 4 else 2) or changed or 0x30

    val scopeModifier: wgb?
    if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
        val typographyLocal = b4k.b
        val style = tjj.a(
            (composer.j(typographyLocal) as w3k).c, 0L, 0L, null, null, 0L, null, null, 3, 0L, null, null, 16744447
        )
        val maxFontSize = (composer.j(typographyLocal) as w3k).c.a.b
        val minFontSize = (composer.j(typographyLocal) as w3k).e.a.b
        val stepSize = fkj.e(5)
        val autoSize = cd1(minFontSize, maxFontSize, stepSize)

        val base = tgb.a
        val paddedModifier = tjh.S0(eqh.d(base, 1.0f), 20.0f, 0.0f, 20.0f, 10.0f, 2)
        scopeModifier = base

        ff3.c(
            title, paddedModifier, style, null, 2, false, 2, 0, null,
            autoSize, composer, (dirty and 0xe) or 0x186000, 424
        )
    } else {
        composer.X()
        scopeModifier = modifier
    }

    val scope = composer.u()
    if (scope != null) {
        scope.d = sw2(title, scopeModifier, changed, 2)
    }
}

/**
 * Draws a box tagged QuizContextNextButton, sized through eqh.e(60.0) with the mfh.a shape and
 * background w63.b, holding a 36 icon. enabled never goes through a composer check, and on the
 * executed path isEnabled is forced to true before r91 gets it, so only a skipped call forwards
 * the caller's value.
 */
fun NextButton(changed: Int, composer: d27, modifier: wgb, onClick: () -> Unit, enabled: Boolean) {
    composer.g0(253217992)
    var isEnabled = enabled

    val dirty = changed or
            (if (composer.f(modifier)) 4 else 2) or
            0x30 or
            (if (composer.h(onClick)) 256 else 128)

    if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
        val boxModifier = n32.h(
            k6f.C(
                a83.g(eqh.e(ff3.d0(modifier, "QuizContextNextButton"), 60.0f), (composer.j(mfh.a) as jfh).a),
                1.0f
            ),
            (composer.j(y63.a) as w63).b, n32.e
        )

        val remembered = composer.P()
        val clickableModifier = d32.j(
            boxModifier, (if (remembered === of3.a) dp2.g(composer) else remembered) as ymb,
            mbg.a(true, 0.0f, y63.T, null, 250),
            true, 0L, onClick, 56
        )

        val boxMeasurePolicy = n02.c(m2g.i, false)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materializedModifier = tjh.M0(composer, clickableModifier)

        composer.i0()
        if (composer.S) {
            composer.k(xy8.y0)
        } else {
            composer.r0()
        }

        fkj.j(composer, boxMeasurePolicy, iq7.f)
        fkj.j(composer, localMap, iq7.e)
        fkj.j(composer, compositeKeyHash, iq7.i)
        fkj.h(composer)
        fkj.j(composer, materializedModifier, iq7.d_2)

        kqb.m(48, 12, 0L, composer, dj0.a.value as tv7, eqh.k(tgb.a, 36.0f), null)

        composer.q(true)
        isEnabled = true
    } else {
        composer.X()
    }

    val scope = composer.u()
    if (scope != null) {
        scope.d = r91(modifier, isEnabled, onClick, changed, 5)
    }
}

/**
 * Builds the annotated text by hand: all of item.text is appended, at most one styled range is
 * added, and each range is resolved against the final builder length before eij.b draws it in
 * item.textColor with the caller's style.
 */
fun HighlightedText(item: ConfiguratorTextVm, highlight: String, style: tjj, composer: d27, changed: Int) {
    val text = item.text
    composer.g0(-1821113790)

    val dirty = changed or
            (if (composer.f(item)) 4 else 2) or
            (if (composer.f(highlight)) 32 else 16) or
            (if (composer.f(style)) 256 else 128)

    if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
        val builder = StringBuilder(16)
        ArrayList<Any>()
        val spans = ArrayList<ym0>()
        ArrayList<Any>()
        builder.append(text)

        // Example: text "Learn fast" and highlight "fast" give start 6 and end 10; a missing
        // highlight gives -1, so no span is added and plain text is shown. An empty highlight
        // matches at 0 and yields an empty 0..0 span.
        val start = text.indexOf(highlight)
        val highlightColor = y63.P
        val spanStyle = b5i(
            highlightColor, 0L, null, null, null, null, null, 0L, null,
            null, null, 0L, mcj.d, null, 61438
        )
        // end is computed even when start is -1 but is only used once start >= 0 holds.
        val end = highlight.length + start
        if (start >= 0) spans.add(ym0(spanStyle, start, end, null, 8))

        val annotatedText = builder.toString()
        val ranges = ArrayList<Any?>(spans.size)
        val size = spans.size
        for (index in 0 until size) {
            ranges.add(spans[index].a(builder.length))
        }

        eij.b(
            bn0(annotatedText, ranges),
            null, qx0.q(item.textColor, composer), 0L, 0L, fbj(3), 0L, 0, false,
            0, 0, null, null, style, composer, 0, (dirty shl 18) and 0xe000000, 261114
        )
    } else {
        composer.X()
    }

    val scope = composer.u()
    if (scope != null) {
        scope.d = h65(item, highlight, style, changed, 0)
    }
}

/**
 * Shows prefix alone in the highlight colour y63.P with the w3k.g style, then item.text in its own
 * colour with the caller's style, both inside one layout node built from c73.a with alignment
 * m2g.U.
 */
fun RichTextBlock(item: ConfiguratorTextVm, prefix: String, style: tjj, composer: d27, changed: Int) {
    composer.g0(-534047345)

    val dirty = changed or
            (if (composer.f(item)) 4 else 2) or
            (if (composer.f(prefix)) 32 else 16) or
            (if (composer.f(style)) 256 else 128)

    if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
        composer.Z()
        if ((changed and 1) != 0 && !composer.B()) {
            composer.X()
        }
        composer.r()

        val annotatedBuilder = zm0()
        val highlightColor = y63.P
        val styleIndex = annotatedBuilder.i(
            b5i(
                highlightColor, 0L, null, null, null, null, null, 0L, null,
                null, null, 0L, mcj.d, null, 61438
            )
        )

        // The style pushed by i() is popped by f(styleIndex) in finally, so the pop happens even
        // if appending the prefix throws.
        try {
            annotatedBuilder.c(prefix)
        } finally {
            annotatedBuilder.f(styleIndex)
        }

        val annotatedString = annotatedBuilder.j()
        val boxAlignment = m2g.U
        val columnMeasurePolicy = c73.a(fw0.c, boxAlignment, composer, 48)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materializedModifier = tjh.M0(composer, tgb.a)

        composer.i0()
        if (composer.S) {
            composer.k(xy8.y0)
        } else {
            composer.r0()
        }

        fkj.j(composer, columnMeasurePolicy, iq7.f)
        fkj.j(composer, localMap, iq7.e)
        fkj.j(composer, compositeKeyHash, iq7.i)
        fkj.h(composer)
        fkj.j(composer, materializedModifier, iq7.d_2)

        eij.b(
            annotatedString, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
            null, null, (composer.j(b4k.b) as w3k).g, composer, 0, 0, 262142
        )

        eij.a(
            item.text, null, qx0.q(item.textColor, composer), null, 0L, 0L, null,
            fbj(3), 0L, 0, false, 0, 0, null, style, composer, 0, (dirty shl 15) and 0x1c00000, 130042
        )
        composer.q(true)
    } else {
        composer.X()
    }

    val scope = composer.u()
    if (scope != null) {
        scope.d = h65(item, prefix, style, changed, 1)
    }
}

/**
 * Builds a row tagged GetPremiumBannerContainer on y63.m0, padded 15 and 3.5, with a 25 icon
 * tagged GetPremiumBannerIcon and a title tagged GetPremiumBannerTitle. Only modifier feeds the
 * (dirty & 3) != 2 test.
 */
fun PremiumBanner(modifier: wgb, composer: d27, changed: Int) {
    composer.g0(1101839190)

    val dirty = changed or (if (composer.f(modifier)) 4 else 2)

    if (composer.U(dirty and 1, (dirty and 3) != 2)) {
        val sizeModifier = eqh.d(n32.h(ff3.d0(modifier, "GetPremiumBannerContainer"), y63.m0, n32.e), 1.0f)
        val paddedModifier = tjh.P0(sizeModifier, 15.0f, 3.5f)
        val verticalAlignment = m2g.P
        val rowMeasurePolicy = nfg.a(fw0.a, verticalAlignment, composer, 48)

        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materializedModifier = tjh.M0(composer, paddedModifier)

        composer.i0()
        if (composer.S) {
            composer.k(xy8.y0)
        } else {
            composer.r0()
        }

        fkj.j(composer, rowMeasurePolicy, iq7.f)
        fkj.j(composer, localMap, iq7.e)
        fkj.j(composer, compositeKeyHash, iq7.i)
        fkj.h(composer)
        fkj.j(composer, materializedModifier, iq7.d_2)

        val base = tgb.a
        val imageModifier = eqh.e(ff3.d0(base, "GetPremiumBannerIcon"), 25.0f)
        tb5.c(cc0.F(2131231282, 0, composer), "", imageModifier, null, null, 0.0f, null, composer, 440, 120)

        val titleModifier = tjh.S0(ff3.d0(base, "GetPremiumBannerTitle"), 15.0f, 0f, 0f, 0f, 14)
        eij.a(
            um4.V(2131952694, composer), titleModifier, 0L, null, 0L, 0L, null, null, 0L,
            0, false, 0, 0, null, (composer.j(b4k.b) as w3k).n, composer, 48, 0, 131068
        )

        composer.q(true)
    } else {
        composer.X()
    }

    val scope = composer.u()
    if (scope != null) {
        scope.d = f9(modifier, changed, 21)
    }
}

/**
 * Bit 2 of defaults marks modifier as defaulted: tgb.a is used and 0x30 is set without a check;
 * otherwise modifier!! throws NullPointerException on null. onClick is checked only when the
 * caller's changed has neither bit of 6.
 */
fun PremiumBannerContainer(changed: Int, defaults: Int, composer: d27, modifier: wgb?, onClick: () -> Unit) {
    composer.g0(167531098)

    val changedWithClick = if ((changed and 6) == 0) {
        (if (composer.h(onClick)) 4 else 2) or changed
    } else {
        changed
    }

    val modifierDefaulted = defaults and 2
    val dirty = if (modifierDefaulted != 0) {
        changedWithClick or 0x30
    } else {
        changedWithClick or (if (composer.f(modifier)) 32 else 16)
    }

    val selectedModifier: wgb?
    if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
        val appliedModifier: wgb = if (modifierDefaulted != 0) tgb.a else modifier!!
        selectedModifier = appliedModifier
        val backgroundColor = y63.m0
        val icon = cc0.F(2131231282, 0, composer)
        // ((dirty shl 3) and 0x70) moves onClick's 4 or 2 to 32 or 16 for uo0.h, with 0x7000
        // always added; the icon resource and tag match PremiumBanner's.
        uo0.h(
            backgroundColor, onClick, ff3.d0(appliedModifier, "GetPremiumBannerContainer"), icon, c1d.d_2, composer,
            ((dirty shl 3) and 0x70) or 0x7000
        )
    } else {
        composer.X()
        selectedModifier = modifier
    }

    val scope = composer.u()
    if (scope != null) {
        scope.d = gy5(onClick, selectedModifier, changed, defaults, 1)
    }
}

/**
 * A span of 0 or below is reported through b28.a before widening; 5 comes back as 5L.
 */
fun requirePositiveSpan(span: Int): Long {
    if (!(span > 0)) {
        b28.a("The span value should be higher than 0")
    }
    return span.toLong()
}

/**
 * Builds the support form in one column: image, title, subtitle, email field, optional error text
 * and submit button. Each argument's change bits are computed only when the caller's changed holds
 * neither bit of that pair, e.g. email adds 4 or 2 only if changed & 6 is 0; a pair the caller
 * already set is kept as is.
 */
fun ContactSupportCard(email: String, errorMessage: String?, submitEnabled: Boolean, onEmailChange: (String) -> Unit, onTrailingIconClick: () -> Unit, onSubmit: () -> Unit, composer: d27, changed: Int) {
    composer.g0(1938436824)

    var dirty = if ((changed and 6) == 0) {
        (if (composer.f(email)) 4 else 2) or changed
    } else {
        changed
    }

    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(errorMessage)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(submitEnabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onEmailChange)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onTrailingIconClick)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.h(onSubmit)) 131072 else 65536)
    }

    // 74898 is 0x12492, exactly the lower bits 2, 16, 128, 1024, 8192 and 65536; the second
    // argument to U is false only when all six are set and bit 0 is clear.
    if (composer.U(dirty and 1, (dirty and 0x12493) != 74898)) {
        val cardColor = y63.c0
        val shape = weg.a(20.0f)
        val base = tgb.a
        val containerModifier = tjh.O0(n32.h(base, cardColor, shape), 20.0f)
        val columnMeasurePolicy = c73.a(fw0.c, m2g.T, composer, 0)

        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materializedModifier = tjh.M0(composer, containerModifier)

        composer.i0()
        if (composer.S) {
            composer.k(xy8.y0)
        } else {
            composer.r0()
        }

        fkj.j(composer, columnMeasurePolicy, iq7.f)
        fkj.j(composer, localMap, iq7.e)
        fkj.j(composer, compositeKeyHash, iq7.i)
        fkj.h(composer)
        fkj.j(composer, materializedModifier, iq7.d_2)

        val supportImage = cc0.F(2131231251, 0, composer)
        val imageSizeModifier = eqh.k(base, 100.0f)
        tb5.c(supportImage, null, dp2.f(m2g.U, imageSizeModifier), null, null, 0.0f, null, composer, 56, 120)

        val title = ez3.j(40.0f, 2131952008, composer, composer, base)
        val typographyLocal = b4k.b
        eij.a(
            title, null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.j(typographyLocal) as w3k).e, composer, 0, 0, 131070
        )

        eij.a(
            ez3.j(10.0f, 2131952007, composer, composer, base), null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.j(typographyLocal) as w3k).o, composer, 0, 0, 131070
        )

        val textFieldModifier = eqh.e(ge7.k(base, 20.0f, composer, base, 1.0f), 50.0f)
        val keyboardOptions = wo8(0, 6, 7, 115)

        // hasError only flags the field; the message itself is drawn in w63.e colour after a 5
        // spacer, and only when errorMessage is non-null.
        val hasError = errorMessage != null
        val trailingIcon = kdg.c0(1055031140, gd8(email, onTrailingIconClick, 0), composer)
        // The shifts realign bits with the callee's slots: email's 4 or 2 becomes 32 or 16 through
        // shl 3 and 0x70, and onEmailChange's 2048 or 1024 becomes 256 or 128 through shr 3 and
        // 0x380.
        val shiftedLeft = dirty shl 3
        val shiftedRight = dirty shr 3

        lqb.o(
            textFieldModifier, email, onEmailChange, null, null, keyboardOptions,
            "example@mail.com", false, hasError, false, false, 0, trailingIcon,
            composer, (shiftedRight and 0x380) or ((shiftedLeft and 0x70) or 0x1b0006), 384, 3736
        )

        if (errorMessage != null) {
            ge7.o(5.0f, 1481963112, composer, composer, base)
            eij.a(
                errorMessage, null, (composer.j(y63.a) as w63).e, null, 0L, 0L, null, null, 0L,
                0, false, 0, 0, null, (composer.j(typographyLocal) as w3k).q, composer, shiftedRight and 0xe, 0, 131066
            )
            composer.q(false)
        } else {
            // The else branch calls e0(1482189908) and then q(false), so q(false) follows in both
            // branches.
            composer.e0(1482189908)
            composer.q(false)
        }

        // The button's enabled state is submitEnabled and its action onSubmit; their bits reach
        // l31.o through shl 9 (256 or 128 to 0x20000 or 0x10000) and shl 3 (131072 or 65536 to
        // 0x100000 or 0x80000).
        l31.o(
            ez3.j(10.0f, 2131951792, composer, composer, base),
            o42(l42.a, null, 6), eqh.d(base, 1.0f), false, false,
            submitEnabled, onSubmit, false, false, 0L, null, null, composer,
            ((dirty shl 9) and 0x70000) or 0x180 or (shiftedLeft and 0x380000), 0, 3992
        )

        composer.q(true)
    } else {
        composer.X()
    }

    val scope = composer.u()
    if (scope != null) {
        scope.d = jo1(email, errorMessage, submitEnabled, onEmailChange, onTrailingIconClick, onSubmit, changed, 3)
    }
}

/**
 * Places value in the high 32 bits with zeros below: 3 becomes 0x0000000300000000 and -1 becomes
 * 0xFFFFFFFF00000000, since the sign-extended upper half is shifted out.
 */
fun packIntToLong(value: Int): Long {
    nn8.O
    return value.toLong() shl 32
}

/**
 * Lays out a column holding a header box with the text for resource 2131952214 and then the fh4.a
 * list. Only the lowest two bits of changed are tested, so modifier is never checked through the
 * composer.
 */
fun PlanPreviewSection(modifier: wgb, composer: d27, changed: Int) {
    composer.g0(-1624416309)

    if (composer.U(changed and 1, (changed and 3) != 2)) {
        val horizontalAlignment = m2g.U
        val columnMeasurePolicy = c73.a(fw0.c, horizontalAlignment, composer, 48)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materializedModifier = tjh.M0(composer, modifier)

        composer.i0()
        val inserting = composer.S
        val nodeFactory = xy8.y0
        if (inserting) {
            composer.k(nodeFactory)
        } else {
            composer.r0()
        }

        val measurePolicySlot = iq7.f
        fkj.j(composer, columnMeasurePolicy, measurePolicySlot)
        val localMapSlot = iq7.e
        fkj.j(composer, localMap, localMapSlot)
        val hashSlot = iq7.i
        fkj.j(composer, compositeKeyHash, hashSlot)
        fkj.h(composer)
        val modifierSlot = iq7.d_2
        fkj.j(composer, materializedModifier, modifierSlot)

        val shape = weg.a(10.0f)
        val base = tgb.a
        // The header gets a83.g with the weg.a(10.0) shape, fill y53.d and padding values 20 and
        // 15.
        val headerModifier = tjh.P0(n32.h(a83.g(base, shape), y53.d, n32.e), 20.0f, 15.0f)

        val boxMeasurePolicy = n02.c(m2g.i, false)
        val compositeKeyHash2 = composer.T.hashCode()
        val localMap2 = composer.l()
        val materializedModifier2 = tjh.M0(composer, headerModifier)

        composer.i0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.r0()
        }

        fkj.j(composer, boxMeasurePolicy, measurePolicySlot)
        fkj.j(composer, localMap2, localMapSlot)
        dp2.w(compositeKeyHash2, composer, hashSlot, composer)
        fkj.j(composer, materializedModifier2, modifierSlot)

        ff3.c(
            um4.V(2131952214, composer),
            null,
            tjj.a(
                (composer.j(b4k.b) as w3k).o, (composer.j(y63.a) as w63).a, 0L, null, null, 0L, null, null, 3, 0L, null,
                null, 16744446
            ),
            null,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            1018
        )

        composer.q(true)

        val listModifier = eqh.m(base, 16.0f, 8.0f)
        // The list lambda cl9(23) is created only when nothing is stored yet and reused
        // afterwards; no argument can trigger a rebuild.
        var rememberedValue = composer.P()
        if (rememberedValue === of3.a) {
            rememberedValue = cl9(23)
            composer.o0(rememberedValue)
        }

        fh4.a(54, composer, listModifier, rememberedValue as (Any) -> Unit)
        composer.q(true)
    } else {
        composer.X()
    }

    val scope = composer.u()
    if (scope != null) {
        scope.d = dl9(modifier, changed, 3)
    }
}

/**
 * Lists each correct option as text tagged QuizMatchPairsCorrectOption_ plus its index from 0,
 * then adds placeholder rows. 0x180 is always set, so modifier never feeds the skip test, and the
 * executed path passes tgb.a rather than modifier to or8.
 */
fun MatchPairsArea(options: List<*>, correctOptions: List<String>, modifier: wgb?, composer: d27, changed: Int) {
    val modifierSlot = iq7.d_2
    val hashSlot = iq7.i
    val localMapSlot = iq7.e
    val measurePolicySlot = iq7.f
    composer.g0(-140864800)

    val dirty = changed or
            (if (composer.f(options)) 4 else 2) or
            (if (composer.f(correctOptions)) 32 else 16) or
            0x180

    val scopeModifier: wgb?
    if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
        val base = tgb.a
        val areaModifier = ff3.d0(base, "QuizMatchPairsCorrectOptionsArea")
        val columnMeasurePolicy = c73.a(fw0.c, m2g.T, composer, 0)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materializedModifier = tjh.M0(composer, areaModifier)

        composer.i0()
        val inserting = composer.S
        val nodeFactory = xy8.y0
        if (inserting) {
            composer.k(nodeFactory)
        } else {
            composer.r0()
        }

        fkj.j(composer, columnMeasurePolicy, measurePolicySlot)
        fkj.j(composer, localMap, localMapSlot)
        dp2.w(compositeKeyHash, composer, hashSlot, composer)

        // ez3.n receives the materialized modifier with its slot and returns the iterator over
        // correctOptions.
        val iterator = ez3.n(composer, materializedModifier, modifierSlot, -1453870229, correctOptions)
        var optionIndex = 0
        while (iterator.hasNext()) {
            val option = iterator.next() as String
            val nextIndex = optionIndex + 1
            val optionModifier = tjh.S0(of7.c("QuizMatchPairsCorrectOption_", optionIndex, base), 0.0f, 0.0f, 0.0f, 15.0f, 7)
            val optionStyle = (composer.j(b4k.b) as w3k).f
            eij.a(
                option, optionModifier, (composer.j(y63.a) as w63).a, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                optionStyle, composer, 0, 0, 131064
            )
            optionIndex = nextIndex
        }
        composer.q(false)

        composer.e0(-1453858075)
        // One placeholder row for every option that has no correct answer shown yet.
        val placeholderCount = options.size - correctOptions.size
        // Example: 5 options with 2 correct answers give 3 rows; a negative difference makes the
        // range empty, so no row is drawn.
        for (row in 0 until placeholderCount) {
            val rowModifier = tjh.S0(base, 0.0f, 0.0f, 0.0f, 15.0f, 7)
            val rowMeasurePolicy = nfg.a(fw0.a, m2g.I, composer, 0)
            val rowKeyHash = composer.T.hashCode()
            val rowLocalMap = composer.l()
            val rowMaterializedModifier = tjh.M0(composer, rowModifier)

            composer.i0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.r0()
            }

            fkj.j(composer, rowMeasurePolicy, measurePolicySlot)
            fkj.j(composer, rowLocalMap, localMapSlot)
            dp2.w(rowKeyHash, composer, hashSlot, composer)
            fkj.j(composer, rowMaterializedModifier, modifierSlot)

            // Each placeholder row is two DividerRow calls with a 10 spacer between them.
            DividerRow(0, composer)
            tjh.Q(composer, eqh.k(base, 10.0f))
            DividerRow(0, composer)
            composer.q(true)
        }

        scopeModifier = base
        composer.q(false)
        composer.q(true)
    } else {
        composer.X()
        scopeModifier = modifier
    }

    val scope = composer.u()
    if (scope != null) {
        scope.d = or8(changed, 16, options, correctOptions, scopeModifier)
    }
}

/**
 * Repeats three times: a spacer from eqh.o(2.0), a box from eqh.e(32.0) holding one dot coloured
 * y63.e0, then another spacer. changed != 0 is the second argument to U, so a caller passing 0
 * always passes false there.
 */
fun DividerRow(changed: Int, composer: d27) {
    composer.g0(-2147303232)

    if (composer.U(changed and 1, changed != 0)) {
        for (dot in 0 until 3) {
            val base = tgb.a
            tjh.Q(composer, eqh.o(base, 2.0f))

            val boxModifier = eqh.e(base, 32.0f)
            val boxMeasurePolicy = n02.c(m2g.c, false)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materializedModifier = tjh.M0(composer, boxModifier)

            composer.i0()
            if (composer.S) {
                composer.k(xy8.y0)
            } else {
                composer.r0()
            }

            fkj.j(composer, boxMeasurePolicy, iq7.f)
            fkj.j(composer, localMap, iq7.e)
            fkj.j(composer, compositeKeyHash, iq7.i)
            fkj.h(composer)
            fkj.j(composer, materializedModifier, iq7.d_2)

            val dotModifier = eqh.e(n32.h(a12.a.b(base, m2g.A), y63.e0, n32.e), 2.0f)
            n02.a(eqh.o(dotModifier, 18.0f), composer, 0)
            composer.q(true)

            tjh.Q(composer, eqh.o(base, 2.0f))
        }
    } else {
        composer.X()
    }

    val scope = composer.u()
    if (scope != null) {
        scope.d = k97(changed, 15)
    }
}

/**
 * Locale.forLanguageTag does not throw on bad input; an ill-formed tag such as "en_US" gives the
 * undetermined locale, whose tag is "und". That case, and a literal "und" input, is only logged to
 * System.err, and the locale is still returned.
 */
fun localeFromLanguageTag(languageTag: String): Locale {
    val locale = Locale.forLanguageTag(languageTag)
    if (locale.toLanguageTag() == "und") {
        System.err.println("The language tag $languageTag is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.")
    }
    return locale
}

/**
 * Bit 8 of defaults swaps label for "FloatAnimation". changed is shifted left 3 so spec's bits in
 * 0x1c00 land in 0xe000 and label's in 0xe000 land in 0x70000, the slots rememberAnimation reads
 * after its extra converter argument; um4.t is always the converter and 0x1b8 is fixed.
 */
fun rememberFloatAnimation(transition: t08, initialValue: Float, targetValue: Float, spec: o08, label: String?, composer: d27, changed: Int, defaults: Int): q08 {
    val actualLabel = if ((defaults and 8) != 0) "FloatAnimation" else label
    val shifted = changed shl 3
    return rememberAnimation(
        transition, initialValue, targetValue, um4.t, spec, actualLabel, composer,
        (0xe000 and shifted) or 0x1b8 or (shifted and 0x70000), 0
    )
}

/**
 * The q08 is created only when composer.P() returns the of3.a marker and is then stored with o0;
 * on later calls initialValue and targetValue are not passed to the stored instance here but are
 * captured in the d30 lambda handed to l31.p.
 */
fun rememberAnimation(transition: t08, initialValue: Number, targetValue: Number, converter: qzj, spec: o08, label: String?, composer: d27, changed: Int, defaults: Int): q08 {
    var rememberedObject = composer.P()
    val empty = of3.a

    if (rememberedObject === empty) {
        val created = q08(transition, initialValue, targetValue, converter, spec)
        composer.o0(created)
        rememberedObject = created
    }

    val animState = rememberedObject as q08

    // Examples for changed & 0xe000: 0x4000 passes the second test without calling h; 0x2000 gives
    // 0x4000 after xor, not above 16384, and fails both; 0 gives 0x6000 and falls back to
    // composer.h(spec).
    val specChanged = (((0xe000 and changed) xor 0x6000) > 16384 && composer.h(spec)) || (changed and 0x6000) == 16384
    var rememberedFunction = composer.P()

    if (specChanged || rememberedFunction === empty) {
        rememberedFunction = d30(8, initialValue, animState, targetValue, spec)
        composer.o0(rememberedFunction)
    }

    l31.p(rememberedFunction as () -> Unit, composer)

    // The e34 lambda given to l31.f with animState is rebuilt when composer.h(transition) is true
    // or nothing is stored yet; spec and values do not affect it.
    val transitionChanged = composer.h(transition)
    var disposeEffect = composer.P()

    if (transitionChanged || disposeEffect === empty) {
        disposeEffect = e34(17, transition, animState)
        composer.o0(disposeEffect)
    }

    l31.f(animState, disposeEffect as (Any) -> Unit, composer)
    return animState
}

@Throws(j1d::class)
fun requireCondition(message: String, condition: Boolean) {
    // A true condition returns with no effect; a false one throws the exception built by
    // j1d.a(message, null).
    if (!condition) {
        throw j1d.a(message, null)
    }
}

/**
 * Resolves each dimension, then clamps each ordinary number to an l55 maximum; the Int.MIN_VALUE
 * and Int.MAX_VALUE markers are left as they are. When size is lph.c, width and height are used as
 * given. Example: l55(800) width with l55(600) max width becomes 600, while a non-l55 width under
 * scale ordinal 1 stays Int.MAX_VALUE; kr0.x combines the pair.
 */
fun resolveSizeRange(width: Int, height: Int, size: lph, scale: nng, maxSize: lph): Long {
    var resolvedWidth = width
    var resolvedHeight = height

    if (size != lph.c) {
        resolvedWidth = resolveConstraintSize(size.a, scale)
        resolvedHeight = resolveConstraintSize(size.b, scale)
    }

    val maxWidth = maxSize.a
    val maxHeight = maxSize.b

    if (maxWidth is l55 && resolvedWidth != Int.MIN_VALUE && resolvedWidth != Int.MAX_VALUE) {
        val limit = maxWidth.a
        if (resolvedWidth > limit) {
            resolvedWidth = limit
        }
    }

    if (maxHeight is l55 && resolvedHeight != Int.MIN_VALUE && resolvedHeight != Int.MAX_VALUE) {
        val limit = maxHeight.a
        if (resolvedHeight > limit) {
            resolvedHeight = limit
        }
    }

    return kr0.x(resolvedWidth, resolvedHeight)
}

/**
 * Ratios are destination over source per axis; scale ordinal 0 keeps the larger and 1 the smaller,
 * then each l55 maximum caps the result at maximum over source. Example: source 200 by 100 into
 * 100 by 100 gives 0.5 and 1.0; ordinal 0 picks 1.0, and an l55(150) width cap lowers it to 0.75.
 * A zero source size gives Infinity or NaN instead of throwing.
 */
fun computeScale(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: nng, maxSize: lph): Double {
    val widthValue = srcWidth.toDouble()
    val scaleX = dstWidth / widthValue
    val heightValue = srcHeight.toDouble()
    val scaleY = dstHeight / heightValue

    var calculatedScale = when (scale.ordinal) {
        0 -> Math.max(scaleX, scaleY)
        1 -> Math.min(scaleX, scaleY)
        else -> {
            // Other ordinals call g92.b() and return 0.0 without applying any cap.
            g92.b()
            return 0.0
        }
    }

    val maxSizeX = maxSize.a
    if (maxSizeX is l55) {
        val maxScaleX = maxSizeX.a / widthValue
        if (calculatedScale > maxScaleX) {
            calculatedScale = maxScaleX
        }
    }

    val maxSizeY = maxSize.b
    if (maxSizeY is l55) {
        val maxScaleY = maxSizeY.a / heightValue
        if (calculatedScale > maxScaleY) {
            return maxScaleY
        }
    }

    return calculatedScale
}

/**
 * Linear scan that stops at the first equal element; an empty array gives false.
 */
fun containsInt(values: IntArray, value: Int): Boolean {
    for (x in values.indices) {
        if (values[x] == value) {
            return true
        }
    }
    return false
}

/**
 * Each element, null included, is compared with target through cc0.n; the first match ends the
 * scan.
 */
fun containsMatch(items: Array<Any?>, target: gz5): Boolean {
    for (cachedValue in items) {
        if (cc0.n(cachedValue, target)) {
            return true
        }
    }
    return false
}

fun createCachedFlow(source: pp3): u48 {
    return u48(zd7(source))
}

/**
 * Turns a credential Bundle into an o6 by type string. Any ky6 raised inside, whether from an
 * unknown type or from a caught failure in the digital, password or public-key branches, makes the
 * call return nc4(type, data) instead.
 */
fun parseCredentialResponse(type: String, data: Bundle): o6 {
    try {
        when (type) {
            "androidx.credentials.TYPE_DIGITAL_CREDENTIAL" -> {
                try {
                    // The request JSON may be stored as bytes, decoded as UTF-8, or as a String; a
                    // missing key fails the !!, and that or another value type is caught and
                    // rethrown as ky6.
                    val requestJsonObj = data.get("androidx.credentials.BUNDLE_KEY_REQUEST_JSON")!!
                    return if (requestJsonObj is ByteArray) {
                        h55(0, data, String(requestJsonObj, Charsets.UTF_8))
                    } else {
                        h55(0, data, requestJsonObj as String)
                    }
                } catch (e: Exception) {
                    throw ky6()
                }
            }
            "androidx.credentials.TYPE_RESTORE_CREDENTIAL" -> {
                // A missing restore response throws scc with its own message rather than ky6.
                val jsonResponse = data.getString("androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_RESPONSE")
                    ?: throw scc("The device does not contain a restore credential.")

                val responseObject = h55("androidx.credentials.TYPE_RESTORE_CREDENTIAL", data)
                // The JSONObject is parsed only to validate: an empty string or unparsable text
                // skips the return and ends in IllegalArgumentException, and the parsed object is
                // discarded.
                if (jsonResponse.isNotEmpty()) {
                    try {
                        JSONObject(jsonResponse)
                        return responseObject
                    } catch (e: Exception) {
                    }
                }
                throw IllegalArgumentException("authenticationResponseJson must not be empty, and must be a valid JSON")
            }
            "android.credentials.TYPE_PASSWORD_CREDENTIAL" -> {
                try {
                    // Both id and password must be present; a null for either fails its !! and
                    // ends as ky6, so the call returns nc4 instead.
                    val id = data.getString("androidx.credentials.BUNDLE_KEY_ID")
                    val password = data.getString("androidx.credentials.BUNDLE_KEY_PASSWORD")
                    return k3d(id!!, password!!, data)
                } catch (e: Exception) {
                    throw ky6()
                }
            }
            "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL" -> {
                try {
                    // A missing authentication response JSON likewise ends as ky6.
                    val jsonResponse = data.getString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON")
                    return h55(1, data, jsonResponse!!)
                } catch (e: Exception) {
                    throw ky6()
                }
            }
            else -> throw ky6()
        }
    } catch (e: ky6) {
        return nc4(type, data)
    }
}

/**
 * Reads the node's n1() properties for a direction's target. Codes 1, 2, 5 and 6 return b, c, d
 * and e directly; 3 and 4 pick start or end by layout ordinal; 7 and 8 run the j or k callback and
 * report its outcome.
 */
fun resolveNextFocus(node: wn6, direction: Int, layoutDirection: cy8): jn6? {
    val properties = node.n1()
    val start = properties.h
    val end = properties.i

    return when (direction) {
        1 -> properties.b
        2 -> properties.c
        5 -> properties.d
        6 -> properties.e
        3 -> {
            val ordinal = layoutDirection.ordinal
            // Code 3 takes start under ordinal 0 and end under ordinal 1, the mirror of code 4;
            // when that candidate is the jn6.b instance, compared by identity, properties.f is
            // used instead. Any other ordinal calls g92.b() and returns null.
            val candidate = if (ordinal == 0) start else if (ordinal == 1) end else {
                g92.b()
                return null
            }
            val result = if (candidate !== jn6.b) candidate else null
            result ?: properties.f
        }
        4 -> {
            val ordinal = layoutDirection.ordinal
            val candidate = if (ordinal == 0) end else if (ordinal == 1) start else {
                g92.b()
                return null
            }
            // Same fallback for code 4, with properties.g.
            val result = if (candidate !== jn6.b) candidate else null
            result ?: properties.g
        }
        7, 8 -> {
            val scope = qe2(direction)
            val focusOwner = (qx4.i(node) as lb0).focusOwner as fn6
            // The focused node is read before the callback so that a change the callback makes can
            // be detected by identity afterwards.
            val before = focusOwner.g()

            // Invoke callback functions based on direction
            if (direction == 7) {
                properties.j.invoke(scope)
            } else {
                properties.k.invoke(scope)
            }

            when {
                // A true scope.b is checked first and gives jn6.c; otherwise a different focused
                // node after the callback gives jn6.d, and no change gives jn6.b.
                scope.b -> jn6.c
                before !== focusOwner.g() -> jn6.d
                else -> jn6.b
            }
        }
        else -> {
            // Any other code reports through sc5.p and yields null.
            sc5.p("invalid FocusDirection")
            null
        }
    }
}
