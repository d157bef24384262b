/*
 * Gathers unrelated helpers in the companion of an abstract class whose subclasses supply accepts
 * and transform. Some helpers share a bit layout or a call chain. packIntsWithFlags writes a Long
 * whose bits isHighFlagSet, isLowFlagSet and unpackHighInt read back. wrapUnusableFileException
 * hands off to wrapUnusableParentException, which always ends in createInoperableFileException.
 * deleteRange and replaceTextRange edit the same zcj buffer type. The UI builders follow one
 * composer protocol: open a keyed group, fold the caller's changed bits into a dirty mask, then
 * either emit content or call X to skip, and finally store a restart lambda in the scope returned
 * by u. The only mutable state shared across calls is the u3g.h switch that installDrawingStrategy
 * clears after a failed creation.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaFormat
import android.media.metrics.LogSessionId
import android.os.Build
import android.view.KeyEvent
import android.widget.EdgeEffect
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlin.jvm.internal.Ref

/**
 * Holds no instance state; the companion functions are called without an instance, while accepts
 * and transform are left to subclasses.
 */
abstract class AppUtils3 {
    companion object {
        /**
         * Resolves a display name. When language is given, the text comes from um4.V; otherwise,
         * or when that yields null, it is the display name of the owner's locale tag. Each branch
         * opens its own keyed group and closes it with q(false), so the composer sees a different
         * group key depending on whether language is null.
         */
        fun localeDisplayName(language: Int?, localeOwner: FallbackSerializerOwner?, composer: d27): String {
            var name: String?
            if (language == null) {
                composer.e0(-1591135038)
                composer.q(false)
                name = null
            } else {
                composer.e0(-1591135037)
                name = um4.V(language, composer)
                composer.q(false)
            }
            if (name == null) {
                // When localeOwner or its locale is null, an empty tag is passed to
                // Locale.forLanguageTag.
                val tag = localeOwner?.locale
                name = Locale.forLanguageTag(tag ?: "").displayName
            }
            return name
        }

        /**
         * Chooses a read-only list by size. Zero elements share the platform's empty list, one
         * element uses a singleton list, and larger inputs are wrapped as unmodifiable. None of
         * the three results accept add or set calls.
         */
        fun <E : Any?> listOf(vararg elements: E): List<E> =
            when (elements.size) {
                0 -> Collections.emptyList()
                1 -> Collections.singletonList(elements[0])
                else -> Collections.unmodifiableList(Arrays.asList(*elements))
            }

        /**
         * Returns inner itself when it is already done, so no wrapper is made. Otherwise a new k17
         * is created with its v field pointing back to inner and is passed to inner.a together
         * with w55.INSTANCE; the caller then holds the k17 instead of inner.
         */
        fun wrapFuture(inner: i1a): i1a =
            if (inner.isDone) {
                inner
            } else {
                k17().also { created -> created.v = inner; inner.a(created, w55.INSTANCE) }
            }

        /**
         * On SDK 31 and above the returned value comes from of5.c. Older platforms only call
         * onPull, which returns nothing, so deltaDistance is returned unchanged; for example, a
         * delta of 0.2 on SDK 30 returns 0.2.
         */
        fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
            if (Build.VERSION.SDK_INT >= 31) {
                of5.c(effect, deltaDistance, displacement)
            } else {
                effect.onPull(deltaDistance, displacement)
                deltaDistance
            }

        /**
         * Packs two 31-bit values and two flags into one Long: bit 63 holds highFlag, bits 32 to
         * 62 hold the low 31 bits of high, bit 31 holds lowFlag and bits 0 to 30 hold the low 31
         * bits of low. Bit 31 of each input is lost because its flag overwrites it. Example: high
         * 3, low 5, highFlag true and lowFlag false give 0x8000000300000005, from which
         * unpackHighInt returns 3, isHighFlagSet true and isLowFlagSet false.
         */
        fun packIntsWithFlags(high: Int, low: Int, highFlag: Boolean, lowFlag: Boolean): Long =
            high.toLong().let { left ->
                val left1 = if (highFlag) {
                    (left shl 32) or Long.MIN_VALUE
                } else {
                    (left shl 32) and 0x7fffffffffffffffL
                }

                (low.toLong() and 0x7fffffffL).let { right ->
                    if (lowFlag) {
                        left1 or (right or 0x80000000L)
                    } else {
                        left1 or (right and 0x7fffffffL)
                    }
                }
            }

        /**
         * Flags value 2 is Context.RECEIVER_EXPORTED, so other apps may send to this receiver; a
         * non-null broadcastPermission restricts senders to holders of that permission. With a
         * null scheduler, onReceive runs on the process's main thread. The result is a matching
         * sticky Intent, or null.
         */
        fun registerExportedReceiver(
            context: Context,
            receiver: BroadcastReceiver,
            intentFilter: IntentFilter,
            broadcastPermission: String?
        ): Intent? = context.registerReceiver(receiver, intentFilter, broadcastPermission, null, 2)

        /**
         * Returns null when the game is for another date or word, has no guesses, already holds
         * six or more guesses, contains a guess whose length is not five, or contains the answer.
         * Example: two five-letter guesses, neither equal to the answer, yield a LetterHuntResult
         * with count 2 and two scored entries.
         */
        fun evaluateGuess(
            game: LetterHuntGame,
            word: LetterHuntWord,
            date: aba
        ): LetterHuntResult? {
            if (game.date != date ||
                game.wordId != word.id ||
                game.guesses.isEmpty() ||
                game.guesses.size >= 6 ||
                !game.guesses.all { it.length == 5 } ||
                game.guesses.any { it == word.answer }) {
                return null
            }

            // Each guess is scored against word.answer by LetterHuntUtils.scoreGuess, keeping the
            // order of game.guesses, so entry i matches guess i.
            val scored = game.guesses.map { LetterHuntUtils.scoreGuess(it, word.answer) }
            return LetterHuntResult(scored.size, scored)
        }

        /**
         * First looks for the nearest ancestor wn6 reached through bit 0x400 entries. Only when
         * there is none, or when it belongs to a different p1() layout, does the method extend the
         * lazy layout's range itself and call block on each step. Returns null when a matching
         * ancestor shares the layout, when p1() is null or when the direction is unsupported.
         */
        fun searchBeyondBounds(
            node: wn6,
            direction: Int,
            block: Function1<Any?, Any?>,
        ): Any? {
            // The ancestor walk needs an attached node; y18.c reports the problem, and the walk
            // continues if that call returns.
            if (!node.a.S) {
                y18.c("visitAncestors called on an unattached node")
            }
            var current: vgb? = node.a.e_2
            var layoutNode: xy8? = qx4.h(node)
            var found: vgb? = null
            // Walks up the ancestors looking for the closest beyond-bounds layout node
            search@ while (true) {
                if (layoutNode == null) {
                    found = null
                    break
                }
                // The d_2 mask of the chain's f entry is tested first, so this layout node's chain
                // is scanned through e_2 only when that mask has bit 0x400.
                if ((layoutNode.l0.f.d_2 and 0x400) != 0) {
                    while (current != null) {
                        if ((current.c_2 and 0x400) != 0) {
                            found = current
                            var stack: lob<vgb>? = null
                            while (found != null) {
                                // Reaching a wn6 ends the whole search with found set to it; this
                                // is the only exit from the outer loop that leaves found non-null.
                                if (found is wn6) {
                                    break@search
                                }
                                // For a ux4 carrying the bit, its children linked through U and f
                                // are examined. A single matching child replaces found and the
                                // loop continues with it. When two or more children match, all of
                                // them are pushed onto stack, which is created on first need with
                                // room for 16.
                                if ((found.c_2 and 0x400) != 0 && found is ux4) {
                                    var child: vgb? = found.U
                                    var count = 0
                                    while (child != null) {
                                        if ((child.c_2 and 0x400) != 0) {
                                            if (++count == 1) {
                                                found = child
                                            } else {
                                                if (stack == null) {
                                                    stack = lob(0, arrayOfNulls<vgb>(16))
                                                }
                                                if (found != null) {
                                                    stack.b(found)
                                                    found = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.f
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Any candidate that is neither a wn6 nor a ux4 with exactly one
                                // matching child is replaced by whatever qx4.c returns for stack.
                                found = qx4.c(stack)
                            }
                        }
                        current = current.e_2
                    }
                }
                // After a layout node's chain is exhausted, the walk moves to w() and restarts at
                // that node's chain entry e. When w() returns null, the next pass ends the search
                // with found null.
                layoutNode = layoutNode.w()
                current = layoutNode?.l0?.e
            }

            // found is either null or the wn6 that ended the search, so this cast matches what the
            // walk can produce.
            val beyondBoundsNode = found as wn6?
            if (beyondBoundsNode == null || beyondBoundsNode.p1() != node.p1()) {
                val layout = node.p1()
                if (layout != null) {
                    // Maps the caller's direction: 1 and 2 are swapped, 3 to 6 pass through
                    // unchanged, and any other value is reported through sc5.p and returns null
                    // without calling block.
                    val layoutDirection = when (direction) {
                        5 -> 5
                        6 -> 6
                        3 -> 3
                        4 -> 4
                        1 -> 2
                        2 -> 1
                        else -> {
                            sc5.p("Unsupported direction for beyond bounds layout")
                            return null
                        }
                    }
                    // Requires p1() to be an f39; any other type throws ClassCastException here.
                    val lazyLayout = layout as f39
                    // The range is extended only when the layout has items and both T.c() and S
                    // are true; otherwise block is called once with f39.X.
                    if (lazyLayout.T.itemCount > 0 && lazyLayout.T.c() && lazyLayout.S) {
                        val forward = lazyLayout.m1(layoutDirection)
                        val state = lazyLayout.T
                        // m1 picks the starting end: a() when it reports true for this direction,
                        // d() otherwise. The initial interval covers only that one index.
                        val startIndex = if (forward) state.a() else state.d()
                        val interval = Ref.ObjectRef<z29>()
                        val intervals = lazyLayout.U
                        val initial = z29(startIndex, startIndex)
                        intervals.a.b(initial)
                        interval.element = initial
                        // Caps extension steps at twice T.b(), but never above itemCount. Example:
                        // T.b() of 3 with 10 items allows 6 steps; with 4 items it allows 4.
                        var limit = lazyLayout.T.b() * 2
                        val itemCount = lazyLayout.T.itemCount
                        if (limit > itemCount) {
                            limit = itemCount
                        }
                        var result: Any? = null
                        var steps = 0
                        // Extends the interval one item at a time until the block yields a result
                        while (result == null && lazyLayout.l1(interval.element, layoutDirection) && steps < limit) {
                            val element = interval.element
                            var first = element.a
                            var last = element.b
                            // Each step grows the interval by one index, at the end b when m1
                            // reports true and at the start a otherwise.
                            if (lazyLayout.m1(layoutDirection)) {
                                last++
                            } else {
                                first--
                            }
                            // The new interval is added to U.a before the old one is removed, so
                            // U.a holds an entry for the current range throughout the swap.
                            val next = z29(first, last)
                            lazyLayout.U.a.b(next)
                            lazyLayout.U.a.k(interval.element)
                            interval.element = next
                            steps++
                            qx4.h(lazyLayout).l()
                            // block receives an e39 built from the layout, the shared interval
                            // reference and the mapped direction, so later steps change the
                            // interval it refers to.
                            result = block(e39(lazyLayout, interval, layoutDirection))
                        }
                        // The last interval is always removed before returning, whether the loop
                        // stopped on a result, on l1 or on the step limit.
                        lazyLayout.U.a.k(interval.element)
                        qx4.h(lazyLayout).l()
                        return result
                    }
                    return block(f39.X)
                }
            }
            return null
        }

        /**
         * Copies the player's log session id into the MediaFormat held in configuration.b under
         * the "log-session-id" key, unless yb0.p reports true for it. The cast fails if b holds
         * another type.
         */
        fun applyLogSessionId(configuration: fy7, playerId: uyd) {
            val id = playerId.a()
            val none = LogSessionId.LOG_SESSION_ID_NONE
            if (!yb0.p(id)) {
                (configuration.b as MediaFormat).setString("log-session-id", id.stringId)
            }
        }

        /**
         * Compares from index 0. A null prefix, or one longer than bytes, gives false; an empty
         * prefix gives true. Example: bytes [1, 2, 3] start with [1, 2] but not with [2].
         */
        fun startsWith(bytes: ByteArray, prefix: ByteArray?): Boolean {
            if (prefix != null && bytes.size >= prefix.size) {
                for (index in prefix.indices) {
                    if (bytes[index] != prefix[index]) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        /**
         * Never returns a value below 0, and Int.MAX_VALUE passes through unchanged whatever
         * amount is. Example: 10 and 3 give 7, 5 and 8 give 0, and MAX_VALUE and 8 give MAX_VALUE.
         */
        fun subtractClamped(value: Int, amount: Int): Int {
            if (value == Int.MAX_VALUE) {
                return value
            }
            val difference = value - amount
            return if (difference < 0) 0 else difference
        }

        /**
         * Reads the c0b stored under pwd.a in the composer and passes it with id to xu0.R; the
         * cast fails if that entry holds another type.
         */
        fun timeZoneFromId(id: String, composer: d27): bn0 =
            xu0.R(id, composer.j(pwd.a) as c0b)

        /**
         * Reads bit 63, where packIntsWithFlags stores highFlag.
         */
        fun isHighFlagSet(long: Long): Boolean = (long and Long.MIN_VALUE) != 0L

        /**
         * Reads bit 31, where packIntsWithFlags stores lowFlag.
         */
        fun isLowFlagSet(long: Long): Boolean = (long and 0x80000000L) != 0L

        /**
         * Masks off the flag in bit 63 before shifting, so the result is the 31-bit high value and
         * is never negative. Example: 0x8000000300000005 gives 3.
         */
        fun unpackHighInt(long: Long): Int = ((long and 0x7fffffff00000000L) ushr 32).toInt()

        /**
         * Installs a drawing strategy through owner.o1. m3g is preferred when ni7.d reports
         * support and the view is hardware accelerated on SDK 31 or later, u3g when only support
         * is reported, and lpg otherwise. A strategy of the chosen type already held in owner.o0
         * is reused instead of building a new one.
         */
        fun installDrawingStrategy(
            owner: li7,
            view: zy8
        ) {
            // Before SDK 31 this is false without calling qa0.b, so m3g is never chosen on older
            // platforms.
            val hardwareAccelerated =
                Build.VERSION.SDK_INT >= 31 && qa0.b(view.a.b.A()).isHardwareAccelerated
            val supported = ni7.d(owner)

            if (supported && hardwareAccelerated) {
                val strategy = owner.o0
                owner.o1(if (strategy !is m3g) m3g(owner) else strategy)
                return
            }
            if (supported) {
                var strategy: it1? = owner.o0
                if (strategy !is u3g) {
                    var created: u3g? = null
                    // u3g.h is a static switch shared by all calls. Once a creation fails it stays
                    // false, so later calls skip u3g and fall through to lpg.
                    if (u3g.h) {
                        val attempt: Any = try {
                            u3g(owner)
                        } catch (e: Throwable) {
                            g7g(e)
                        }
                        // A failed creation disables further attempts
                        if (h7g.a(attempt) != null) {
                            u3g.h = false
                        }
                        // A failed attempt, held as a g7g, becomes null here, which sends control
                        // to the lpg fallback below.
                        created = (if (attempt !is g7g) attempt else null) as u3g?
                    }
                    strategy = created
                }
                if (strategy != null) {
                    owner.o1(strategy)
                    return
                }
            }
            // Reached when support is missing or no u3g could be obtained. lpg is created only
            // when owner does not already hold one, so repeated calls keep the same instance.
            if (owner.o0 !is lpg) {
                owner.o1(lpg(owner))
            }
        }

        /**
         * Always throws an IllegalArgumentException naming a parameter and a method. Index 0 and
         * any index not listed give propertyDescriptor of isPropertyWithBackingFieldInOuterClass.
         * Index 1 gives companionObject of isClassCompanionObjectWithBackingFieldsInOuter, 2 gives
         * companionObject of isMappedIntrinsicCompanionObject, and 3 gives memberDescriptor of
         * hasJvmFieldAnnotation. Example: index 3 names memberDescriptor of
         * DescriptorsJvmAbiUtil.hasJvmFieldAnnotation.
         */
        fun throwNullArgument(index: Int): Nothing {
            val objArr = arrayOfNulls<Any>(3)
            objArr[0] = when (index) {
                1, 2 -> "companionObject"
                3 -> "memberDescriptor"
                else -> "propertyDescriptor"
            }
            objArr[1] = "kotlin/reflect/jvm/internal/impl/load/java/DescriptorsJvmAbiUtil"
            objArr[2] = when (index) {
                1 -> "isClassCompanionObjectWithBackingFieldsInOuter"
                2 -> "isMappedIntrinsicCompanionObject"
                3 -> "hasJvmFieldAnnotation"
                else -> "isPropertyWithBackingFieldInOuterClass"
            }
            val format = String.format(
                "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                *objArr
            )
            throw IllegalArgumentException(format)
        }

        /**
         * Composes content inside a container whose measure policy comes from n02.c with the
         * resolved provider and flag. Parameters whose bit is set in defaults take tgb.a, m2g.c
         * and false. The b12 restart lambda captures the resolved values, not the caller's.
         */
        fun ThemedContainer(
            modifier: wgb,
            dynamicElementColorProvider: e60,
            propagateConstraints: Boolean,
            content: zb3,
            composer: d27,
            changed: Int,
            defaults: Int
        ) {
            composer.g0(380139498)
            // changed holds three bits per parameter: 0xe for modifier, 0x70 for the provider,
            // 0x380 for the flag and 0x1c00 for content. A defaulted parameter gets the pattern 6
            // in its group. When the caller left a group at zero, the composer's comparison fills
            // it with 4 for changed or 2 for unchanged.
            val defaultModifier = defaults and 1
            var dirty: Int
            var currentModifier: wgb = modifier
            if (defaultModifier != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val defaultProvider = defaults and 2
            var currentProvider: e60 = dynamicElementColorProvider
            if (defaultProvider != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(dynamicElementColorProvider)) 32 else 16)
            }
            val defaultFlag = defaults and 4
            var currentFlag = propagateConstraints
            if (defaultFlag != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(propagateConstraints)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(content)) 2048 else 1024)
            }
            // 0x493 covers bit 0 plus the 2 bit of each of the four groups, and 1170 is 0x492. The
            // body may be skipped only when every group has its 2 bit set (unchanged or pattern 6)
            // and bit 0 is clear; a skipped pass calls X instead.
            if (composer.U(dirty and 1, (dirty and 0x493) != 1170)) {
                if (defaultModifier != 0) {
                    currentModifier = tgb.a
                }
                if (defaultProvider != 0) {
                    currentProvider = m2g.c
                }
                if (defaultFlag != 0) {
                    currentFlag = false
                }
                // n02.c always gets the resolved values, so a defaulted provider builds the same
                // policy as passing m2g.c explicitly.
                val measurePolicy = n02.c(currentProvider, currentFlag)
                // content counts as changed only when its group holds exactly 4, which is 2048
                // after the shift by 9. The remembered a6d block is rebuilt in that case, when the
                // measure policy differs from the stored one, or on first composition.
                val contentChanged = (dirty and 0x1c00) == 2048
                val invalid = composer.f(measurePolicy) or contentChanged
                var block = composer.P()
                if (invalid || block === of3.a) {
                    block = a6d(16, measurePolicy, content)
                    composer.o0(block)
                }
                o3k.q(currentModifier, block as Function2<Any?, Any?, Any?>, composer, dirty and 0xe)
            } else {
                composer.X()
            }
            // The restart lambda receives the original changed and defaults, so a restart applies
            // the same default rules again.
            val scope = composer.u()
            if (scope != null) {
                scope.d = b12(currentModifier, currentProvider, currentFlag, content, changed, defaults)
            }
        }

        /**
         * Shows sheet content driven by sheetContentController. A remembered Boolean state,
         * created once with false, is shared by the events effect and the header, and ewm.r
         * receives the header lambda, the body lambda and the controller's sheetState. The first
         * parameter's group is always 6 because 6 is ORed into dirty.
         */
        fun StatefulSheetContent(
            view: wgb,
            sheetContentController: SheetContentController,
            onValueChange: Function1<Any?, Any?>,
            composer: d27,
            changed: Int
        ) {
            composer.g0(-402376891)

            val dirty = changed or 6 or
                    (if (composer.f(sheetContentController)) 32 else 16) or
                    (if (composer.h(onValueChange)) 256 else 128)
            val scopeModifier: wgb
            // 0x93 against 146 (0x92) checks bit 0 and the 2 bit of the first three groups; the
            // first group always passes because of the 6.
            if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                val flag = composer.j(e48.a) as Boolean
                var stateSlot = composer.P()
                val empty = of3.a
                if (stateSlot === empty) {
                    stateSlot = kdg.Y(false)
                    composer.o0(stateSlot)
                }
                val state = stateSlot as bob
                val events = sheetContentController.events
                // The w81 effect is rebuilt when the controller's group is exactly 4 (32 after the
                // shift by 3) or on first composition. l31.j gets the controller's events as its
                // key.
                val controllerChanged = (dirty and 0x70) == 32
                var effect = composer.P()
                if (controllerChanged || effect === empty) {
                    effect = w81(sheetContentController, state, null, 19)
                    composer.o0(effect)
                }
                l31.j(composer, events, effect as Function2<Any?, Any?, Any?>)
                val sheetState = sheetContentController.sheetState
                val header = kdg.c0(-1736961730, yu2(sheetContentController, flag, state, 0), composer)
                val body = kdg.c0(1710447567, zu2(0, sheetContentController, onValueChange), composer)
                val base = tgb.a
                ewm.r(base, header, body, false, false, sheetState, composer, 438, 24)
                // When composed, the restart lambda gets tgb.a; when skipped, it keeps view.
                scopeModifier = base
            } else {
                composer.X()
                scopeModifier = view
            }
            val scope = composer.u()
            if (scope != null) {
                // gy receives the original changed together with the modifier chosen above, the
                // controller and the callback.
                scope.d = gy(changed, 25, scopeModifier as Any, sheetContentController as Any, onValueChange as Any)
            }
        }

        /**
         * Builds a full-width column holding a tjh.Q spacer from eqh.e with 10, text laid out with
         * a tjh.Q0 modifier, another spacer with 20, and a wx0.l call coloured from y63.a. Only
         * bits 0 and 4 of changed decide whether the body may be skipped: 6 is always ORed in, and
         * 0x13 against 18 tests bits 0, 1 and 4.
         */
        fun TextSection(
            changed: Int,
            composer: d27,
            modifier: wgb,
            text: String
        ) {
            composer.g0(2027861044)
            val dirty = changed or 6
            val scopeModifier: wgb
            if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
                val base = tgb.a
                val columnModifier = eqh.d(base, 1.0f)
                val columnPolicy = c73.a(fw0.c, m2g.T, composer, 0)
                val hash = composer.T.hashCode()
                val locals = composer.l()
                val materialized = tjh.M0(composer, columnModifier)
                composer.i0()
                // S selects between creating a node through the xy8.y0 factory and reusing the
                // current one with r0. The fkj.j calls that follow store the policy, locals, hash
                // and materialized modifier, and q(true) at the end closes the node.
                if (composer.S) {
                    composer.k(xy8.y0)
                } else {
                    composer.r0()
                }
                fkj.j(composer, columnPolicy, iq7.f)
                fkj.j(composer, locals, iq7.e)
                fkj.j(composer, hash, iq7.i)
                fkj.h(composer)
                fkj.j(composer, materialized, iq7.d_2)
                tjh.Q(composer, eqh.e(base, 10.0f))
                val textModifier = tjh.Q0(base, 10.0f, 0.0f, 2)
                val colors = y63.a
                val textColor = (composer.j(colors) as w63).a
                val textStyle = (composer.j(b4k.b) as w3k).c
                scopeModifier = base
                eij.a(text, textModifier, textColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composer, 54, 0, 131064)
                tjh.Q(composer, eqh.e(scopeModifier, 20.0f))
                wx0.l(null, 0.0f, (composer.j(colors) as w63).a, composer, 0, 3)
                composer.q(true)
            } else {
                composer.X()
                scopeModifier = modifier
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = sw2(scopeModifier, text, changed, 3)
            }
        }

        /**
         * Builds a tagged full-width box holding a clickable card. The card has a header with a
         * title row (icon, title and a "View" button) and a subtitle, then an optional song pager,
         * followed by a "New" badge. The card and the button each remember their own ca9 click
         * lambda (with 9 and 10), rebuilt whenever onValueChange is reported changed.
         */
        fun LearnWithSongsSection(
            data: LearnWithSongsData,
            onValueChange: Function1<Any?, Any?>,
            modifier: wgb,
            composer: d27,
            changed: Int
        ) {
            val songs = data.songs
            composer.g0(1874755416)
            // Each of the three groups gets 4 or 2 from the composer's comparison. The skip test
            // below then compares bit 0 and the 2 bit of each group against 146 (0x92).
            val dirty = changed or (if (composer.f(data)) 4 else 2) or
                    (if (composer.h(onValueChange)) 32 else 16) or (if (composer.f(modifier)) 256 else 128)

            if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                val callbackChanged = (dirty and 0x70) == 32
                var effect = composer.P()
                val empty = of3.a
                if (callbackChanged || effect === empty) {
                    effect = rv(11, null, onValueChange)
                    composer.o0(effect)
                }
                // The effect is keyed on Unit, so l31.j gets the same key on every pass; the rv
                // lambda itself is rebuilt when the callback is reported changed.
                l31.j(composer, Unit, effect as Function2<Any?, Any?, Any?>)

                // Outer box
                val containerModifier = eqh.d(ff3.d0(modifier, "ForYouLearnWithSongsContainer"), 1.0f)
                val topStart = m2g.c
                val boxPolicy = n02.c(topStart, false)
                val boxHash = composer.T.hashCode()
                val boxLocals = composer.l()
                val boxModifier = tjh.M0(composer, containerModifier)
                composer.i0()
                val nodeFactory = xy8.y0
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.r0()
                }
                val setPolicy = iq7.f
                fkj.j(composer, boxPolicy, setPolicy)
                val setLocals = iq7.e
                fkj.j(composer, boxLocals, setLocals)
                val setHash = iq7.i
                fkj.j(composer, boxHash, setHash)
                fkj.h(composer)
                val setModifier = iq7.d_2
                fkj.j(composer, boxModifier, setModifier)

                // Clickable card
                val base = tgb.a
                val cardModifier = n32.h(a83.g(tjh.S0(base, 0.0f, 10.0f, 0.0f, 0.0f, 13), weg.a(20.0f)), y63.n0,
                    weg.a(20.0f))
                val cardSourceSlot = composer.P()
                // When the slot is empty, dp2.g supplies the interaction source; otherwise the
                // stored one is used.
                val cardInteractions = (if (cardSourceSlot === empty) dp2.g(composer) else cardSourceSlot) as ymb
                val cardIndication = pbg.b(0.0f, 3, y53.b(0.05f, tjh.A0(composer).a), false)
                var cardClick = composer.P()
                if (callbackChanged || cardClick === empty) {
                    cardClick = ca9(9, onValueChange)
                    composer.o0(cardClick)
                }
                val clickableCard = eqh.d(
                    d32.j(cardModifier, cardInteractions, cardIndication, false, 0L, cardClick as Function0<Any?>, 60),
                    1.0f
                )
                val start = m2g.T
                val top = fw0.c
                val cardColumnPolicy = c73.a(top, start, composer, 0)
                val cardColumnHash = composer.T.hashCode()
                val cardColumnLocals = composer.l()
                val cardColumnModifier = tjh.M0(composer, clickableCard)
                composer.i0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.r0()
                }
                fkj.j(composer, cardColumnPolicy, setPolicy)
                fkj.j(composer, cardColumnLocals, setLocals)
                dp2.w(cardColumnHash, composer, setHash, composer)
                fkj.j(composer, cardColumnModifier, setModifier)

                // Header column
                val headerModifier = tjh.S0(eqh.d(base, 1.0f), 15.0f, 20.0f, 15.0f, 0.0f, 8)
                val headerPolicy = c73.a(top, start, composer, 0)
                val headerHash = composer.T.hashCode()
                val headerLocals = composer.l()
                val headerMaterialized = tjh.M0(composer, headerModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.r0()
                }
                fkj.j(composer, headerPolicy, setPolicy)
                fkj.j(composer, headerLocals, setLocals)
                dp2.w(headerHash, composer, setHash, composer)
                fkj.j(composer, headerMaterialized, setModifier)

                // Title row
                val titleRowModifier = eqh.d(base, 1.0f)
                val centerVertically = m2g.P
                val titleRowPolicy = nfg.a(fw0.a, centerVertically, composer, 48)
                val titleRowHash = composer.T.hashCode()
                val titleRowLocals = composer.l()
                val titleRowMaterialized = tjh.M0(composer, titleRowModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.r0()
                }
                fkj.j(composer, titleRowPolicy, setPolicy)
                fkj.j(composer, titleRowLocals, setLocals)
                dp2.w(titleRowHash, composer, setHash, composer)
                fkj.j(composer, titleRowMaterialized, setModifier)
                kqb.m(48, 12, 0L, composer, omb.a.value as tv7, eqh.k(base, 24.0f), null)
                tjh.Q(composer, eqh.o(base, 10.0f))
                val title = um4.V(2131952332, composer)
                val titleStyle = tjh.F0(composer).n
                val titleColor = tjh.A0(composer).a
                eij.a(title, ff3.d0(base, "ForYouLearnWithSongsTitleText"), titleColor, null, 0L, 0L, null, null, 0L,
                    0, false, 0, 0, null, titleStyle, composer, 48, 0, 131064)
                tjh.Q(composer, e09(1.0f, true))

                // "View" button
                val buttonModifier = a83.g(n32.h(ff3.d0(base, "ForYouLearnWithSongsViewButton"), y63.a0,
                    weg.a(5.0f)), weg.a(5.0f))
                val buttonSourceSlot = composer.P()
                val buttonInteractions =
                    (if (buttonSourceSlot === empty) dp2.g(composer) else buttonSourceSlot) as ymb
                val buttonIndication = pbg.b(0.0f, 3, y53.b(0.05f, tjh.A0(composer).a), false)
                var buttonClick = composer.P()
                if (callbackChanged || buttonClick === empty) {
                    buttonClick = ca9(10, onValueChange)
                    composer.o0(buttonClick)
                }
                val clickableButton = d32.j(buttonModifier, buttonInteractions, buttonIndication, false, 0L,
                    buttonClick as Function0<Any?>, 60)
                val buttonPolicy = n02.c(topStart, false)
                val buttonHash = composer.T.hashCode()
                val buttonLocals = composer.l()
                val buttonMaterialized = tjh.M0(composer, clickableButton)
                composer.i0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.r0()
                }
                fkj.j(composer, buttonPolicy, setPolicy)
                fkj.j(composer, buttonLocals, setLocals)
                dp2.w(buttonHash, composer, setHash, composer)
                fkj.j(composer, buttonMaterialized, setModifier)
                val buttonStyle = tjh.F0(composer).o
                val buttonColor = tjh.A0(composer).a
                eij.a("View", tjh.P0(base, 10.0f, 3.0f), buttonColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                    null, buttonStyle, composer, 54, 0, 131064)
                tjh.Q(composer, ez3.i(composer, true, true, base, 20.0f))
                val subtitle = um4.V(2131952331, composer)
                val subtitleStyle = tjh.F0(composer).l
                val subtitleColor = tjh.A0(composer).a
                eij.a(subtitle, ff3.d0(base, "ForYouLearnWithSongsSubtitleText"), subtitleColor, null, 0L, 0L, null,
                    null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 131064)
                composer.q(true)

                // Song slider
                if (!songs.isEmpty()) {
                    composer.e0(-1153756774)
                    tjh.Q(composer, eqh.e(base, 20.0f))
                    // A remembered state built once from m95(0.0f) is handed to the page content
                    // through co, together with the current density and onValueChange.
                    var offsetSlot = composer.P()
                    if (offsetSlot === empty) {
                        offsetSlot = kdg.Y(m95(0.0f))
                        composer.o0(offsetSlot)
                    }
                    val offsetState = offsetSlot as bob
                    val density = composer.j(eh3.h) as zy4
                    val songsChanged = composer.h(songs)
                    var pageCount = composer.P()
                    // The page-count lambda lt2 is rebuilt whenever songs is reported changed, so
                    // the pager from myc.b is given a count source for the current list.
                    if (songsChanged || pageCount === empty) {
                        pageCount = lt2(1, songs)
                        composer.o0(pageCount)
                    }
                    val pagerState = myc.b(0, pageCount as Function0<Any?>, composer, 0, 3)
                    ktb.t(songs, pagerState, null, null, null, kxc(175.0f), tjh.M(15.0f, 0.0f, 2), 5.0f, d1m.v,
                        kdg.c0(-96020269, co(4, density, offsetState, onValueChange), composer), composer,
                        920125440, 28)
                    // The indicator appears only for two or more songs; a single song gets an
                    // empty group with its own key instead.
                    if (songs.size > 1) {
                        ge7.o(15.0f, -1152001368, composer, composer, base)
                        val activeColor = tjh.A0(composer).a
                        val inactiveColor = tjh.A0(composer).a
                        val indicatorModifier = ff3.d0(base, "ForYouLearnWithSongsSliderIndicator")
                        ktb.v(pagerState, activeColor, inactiveColor, dp2.f(m2g.U, indicatorModifier), composer, 0, 0)
                        composer.q(false)
                    } else {
                        composer.e0(-1151503570)
                        composer.q(false)
                    }
                    jy8.y(base, 20.0f, composer, false)
                } else {
                    composer.e0(-1151431154)
                    composer.q(false)
                }
                composer.q(true)

                // "New" badge
                composer.e0(-1119518609)
                val badgeModifier = tjh.P0(n32.h(tjh.S0(ff3.d0(base, "ForYouLearnWithSongsNewBadge"), 10.0f, 0.0f,
                    0.0f, 0.0f, 14), y63.D, weg.a(2.0f)), 10.0f, 5.0f)
                val badgePolicy = n02.c(m2g.i, false)
                val badgeHash = composer.T.hashCode()
                val badgeLocals = composer.l()
                val badgeMaterialized = tjh.M0(composer, badgeModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.r0()
                }
                fkj.j(composer, badgePolicy, setPolicy)
                fkj.j(composer, badgeLocals, setLocals)
                dp2.w(badgeHash, composer, setHash, composer)
                fkj.j(composer, badgeMaterialized, setModifier)
                eij.a(ff3.i0(um4.V(2131952719, composer), composer), null, 0L, null, 0L, 0L, null, null, 0L, 0,
                    false, 0, 0, null, tjh.F0(composer).u, composer, 0, 0, 131070)
                tuc.n(composer, true, false, true)
            } else {
                composer.X()
            }
            // or8 receives the original changed together with data, onValueChange and modifier,
            // the same values the caller passed.
            val scope = composer.u()
            if (scope != null) {
                scope.d = or8(changed, 7, data, onValueChange, modifier)
            }
        }

        /**
         * Builds 20 colour stops for iy9. Stop i uses fraction i/19, running from 0 at i = 0 to
         * exactly 1 at i = 19, with 1/19 at i = 1. Each fraction goes through gradient.a.a, then
         * lqb.R with 0.4 and 1.0, and y53.b combines that result with black. gradient.b and
         * gradient.c pass through unchanged.
         */
        fun createGradientBrush(gradient: ri7): iy9? {
            if (gradient is ri7) {
                val colors = ArrayList<y53>(20)
                for (i in 0 until 20) {
                    val black = y53.h
                    val color = y53.b(lqb.R(0.4f, 1.0f, gradient.a.a(i * 1.0f / 19.0f)), black)
                    colors.add(y53(color))
                }
                return iy9(colors, null, gradient.b, gradient.c, 0)
            }
            g92.b()
            return null
        }

        /**
         * Whatever the existence, type and permission checks find, every branch returns
         * wrapUnusableParentException(file, exception); the checks only query the file system.
         */
        fun wrapUnusableFileException(file: File, exception: IOException?): IOException {
            if (file.exists()) {
                if (file.isFile) {
                    if (file.canRead()) {
                        if (file.canWrite()) {
                            return wrapUnusableParentException(file, exception)
                        }
                        return wrapUnusableParentException(file, exception)
                    }
                    if (file.canWrite()) {
                        return wrapUnusableParentException(file, exception)
                    }
                    return wrapUnusableParentException(file, exception)
                }
                if (file.canRead()) {
                    if (file.canWrite()) {
                        return wrapUnusableParentException(file, exception)
                    }
                    return wrapUnusableParentException(file, exception)
                }
                if (file.canWrite()) {
                    return wrapUnusableParentException(file, exception)
                }
                return wrapUnusableParentException(file, exception)
            }
            return wrapUnusableParentException(file, exception)
        }

        /**
         * Creates an exception for a file detected as inoperable, enriched with its canonical path
         * and free space when available.
         */
        fun createInoperableFileException(
            inoperableFile: File,
            exceptionToEnrich: IOException?
        ) = IOException(
            "Inoperable file:${
                try {
                    " canonical[${inoperableFile.canonicalPath}]" +
                            " freeSpace[${inoperableFile.freeSpace}]"
                } catch (e: IOException) {
                    " failed to attach additional metadata"
                }
            }",
            exceptionToEnrich
        )

        /**
         * Inspects the parent of [file] and wraps [exceptionToEnrich] into an inoperable-file exception.
         */
        fun wrapUnusableParentException(file: File, exceptionToEnrich: IOException?): IOException {
            // A file with no parent, such as a bare relative name like "data.bin", goes straight
            // to createInoperableFileException, which keeps exceptionToEnrich, possibly null, as
            // the cause.
            val parent = file.parentFile

            if (parent == null) {
                return createInoperableFileException(file, exceptionToEnrich)
            }

            // Every branch ends in createInoperableFileException for file, not for parent, so the
            // parent's state does not change the exception produced.
            if (parent.exists()) {
                if (parent.isFile) {
                    if (parent.canRead()) {
                        if (parent.canWrite()) {
                            return createInoperableFileException(file, exceptionToEnrich)
                        }
                        return createInoperableFileException(file, exceptionToEnrich)
                    }
                    if (parent.canWrite()) {
                        return createInoperableFileException(file, exceptionToEnrich)
                    }
                    return createInoperableFileException(file, exceptionToEnrich)
                }
                if (parent.canRead()) {
                    if (parent.canWrite()) {
                        return createInoperableFileException(file, exceptionToEnrich)
                    }
                    return createInoperableFileException(file, exceptionToEnrich)
                }
                if (parent.canWrite()) {
                    return createInoperableFileException(file, exceptionToEnrich)
                }
                return createInoperableFileException(file, exceptionToEnrich)
            }

            return createInoperableFileException(file, exceptionToEnrich)
        }

        fun cancel(job: hh2) {
            job.a(null)
        }

        /**
         * Remembers a Boolean state that starts false and rebuilds the v95 effect, keyed on
         * interactionSource, when the source is judged changed. The same state object that v95
         * receives is returned.
         */
        fun collectInteractionState(interactionSource: ymb, composer: d27, changed: Int): bob {
            var stateSlot = composer.P()
            val empty = of3.a
            if (stateSlot === empty) {
                stateSlot = kdg.Y(false)
                composer.o0(stateSlot)
            }
            val state = stateSlot as bob
            // Worked cases for the source's group in changed: 0 gives 0 xor 6 = 6, above 4, so
            // composer.f decides; 4 makes the second test true; 2 gives 4, not above 4, and 2 and
            // 6 is 2, so false; 6 gives 0 and 6, so false.
            val invalid = ((changed and 0xe) xor 6) > 4 && composer.f(interactionSource) || (changed and 6) == 4
            var effect = composer.P()
            if (invalid || effect === empty) {
                effect = v95(interactionSource, state, null, 1)
                composer.o0(effect)
            }
            l31.j(composer, interactionSource, effect as Function2<Any?, Any?, Any?>)
            return state
        }

        /**
         * Widens an IntArray into a new LongArray of the same length and returns a LongArray as
         * the same instance. null and any other Serializable give null. Example: intArrayOf(1, -2)
         * gives longArrayOf(1, -2).
         */
        fun toLongArray(value: Serializable?): LongArray? {
            if (value is IntArray) {
                val result = LongArray(value.size)
                for (index in value.indices) {
                    result[index] = value[index].toLong()
                }
                return result
            }
            if (value is LongArray) {
                return value
            }
            return null
        }

        /**
         * The order changes here: source goes first to oi2, followed by first, second and third.
         */
        fun combine(first: r85, second: r85, third: r85, source: ax8): oi2 =
            oi2(source, first, second, third)

        fun appWidgetKey(appWidgetId: Int): String = dp2.i(appWidgetId, "appWidget-")

        /**
         * Reading jrk.a forces jrk to be initialized, and the value itself is discarded.
         */
        fun ensureInitialized() {
            val map: WeakHashMap<*, *> = jrk.a
        }

        /**
         * A null component gives false without touching event; otherwise the component's
         * superDispatchKeyEvent result is returned.
         */
        fun dispatchKeyEvent(component: qn8?, event: KeyEvent): Boolean {
            if (component == null) {
                return false
            }
            return component.superDispatchKeyEvent(event)
        }

        /**
         * Fills a uy7 holder with the date from dateTime.a() and the local time of dateTime.a,
         * then has the formatter from format.a.b append to a fresh StringBuilder, whose text is
         * returned.
         */
        fun formatDateTime(dateTime: iba, format: kba): String {
            val builder = StringBuilder()
            val formatter = format.a.b
            val fields = uy7()
            fields.a.b(dateTime.a())
            val time = xca(dateTime.a.toLocalTime())
            fields.b.a(time)
            formatter.a(fields, builder, false)
            return builder.toString()
        }

        /**
         * Returns the value under the configuration key only when it is an instance of the given
         * class. A null map, a missing key or a null value give null, since Class.isInstance(null)
         * is false.
         */
        fun findZendeskConfig(
            zendeskConfiguration: Class<*>,
            metaData: Map<String, Any?>?
        ): ui3? {
            if (metaData?.containsKey("ZENDESK_CONFIGURATION") == true) {
                val configuration = metaData["ZENDESK_CONFIGURATION"]
                if (zendeskConfiguration.isInstance(configuration)) {
                    return configuration as ui3
                }
            }
            return null
        }

        /**
         * Below SDK 31 this returns 0 without touching effect; on 31 and above the value comes
         * from of5.b.
         */
        fun getDistance(effect: EdgeEffect): Float =
            if (Build.VERSION.SDK_INT >= 31) {
                of5.b(effect)
            } else {
                0f
            }

        /**
         * Returns the result of a [Future] that is already done, retrying when interrupted and
         * restoring the interrupt flag afterwards.
         */
        @Throws(ExecutionException::class)
        fun <OUT : Any?> getCompletedValue(future: Future<OUT>): OUT? {
            // For a future that is not done, sc5.p reports the problem with the future in the
            // message, and null is returned if that call returns.
            if (future.isDone) {
                var interrupted = false
                while (true) {
                    val result: OUT
                    try {
                        // A done future's get does not wait, but an InterruptedException is still
                        // caught: the loop retries, and the interrupt flag is restored once,
                        // either before returning or before rethrowing an ExecutionException or
                        // other error.
                        result = future.get()
                    } catch (ignored: InterruptedException) {
                        interrupted = true
                        continue
                    } catch (e: Throwable) {
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                        throw e
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    return result
                }
            }
            sc5.p(tjh.J0("Future was expected to be done: %s", future))
            return null
        }

        /**
         * Returns the layoutId when the parent data from E() is an hy8, and null for null or any
         * other type.
         */
        fun findLayoutId(measurable: l4b): Any? = (measurable.E() as? hy8)?.layoutId

        /**
         * Deletes between start and end in either order; for example, start 7 and end 3 delete
         * from 3 up to 7. Any composition range in i is then moved through iqb.p. When zij.e holds
         * for the adjusted range, f(null) clears it; otherwise e sets it to its new bounds. d is
         * cleared before any of this.
         */
        fun deleteRange(buffer: zcj, start: Int, end: Int) {
            buffer.d = false
            val composition = buffer.i
            val min = Math.min(start, end)
            val max = Math.max(start, end)
            buffer.c(min, max, "")
            if (composition != null) {
                val adjusted = iqb.p(min, max, 0, composition.a)
                if (zij.e(adjusted)) {
                    buffer.f(null)
                    return
                }
                buffer.e(zij.i(adjusted), zij.h(adjusted), null)
            }
        }

        /**
         * Sends only the differing part to zcj.d by trimming the prefix and suffix that sequence
         * shares with the current text. Example: text "hello world", range 0 to 5 and sequence
         * "help" share "hel", so only 3 to 5 is replaced, by "p", and the cursor lands at 0 + 4 =
         * 4.
         */
        fun replaceTextRange(buffer: zcj, start: Int, end: Int, sequence: CharSequence) {
            val current = buffer.b
            val min = Math.min(start, end)
            var rangeEnd = Math.max(start, end)
            // Skips the common prefix
            var textStart = 0
            var rangeStart = min
            while (rangeStart < rangeEnd && textStart < sequence.length && sequence[textStart] == current[rangeStart]) {
                textStart++
                rangeStart++
            }
            // Skips the common suffix
            var textEnd = sequence.length
            // The checks rangeEnd > rangeStart and textEnd > textStart keep the suffix scan from
            // crossing into the already matched prefix.
            while (rangeEnd > rangeStart && textEnd > textStart && sequence[textEnd - 1] == current[rangeEnd - 1]) {
                textEnd--
                rangeEnd--
            }
            // When nothing differs, no edit is sent: the composition is cleared through f(null)
            // and w is reset, but the cursor below is still moved.
            if (rangeStart == rangeEnd && textStart == textEnd) {
                buffer.f(null)
                buffer.w = null
            } else {
                // The whole sequence is passed without subSequence when neither end was trimmed.
                zcj.d(buffer, rangeStart, rangeEnd,
                    if (textStart == 0 && textEnd == sequence.length) sequence else sequence.subSequence(textStart, textEnd),
                    0, false, 24)
            }
            // The cursor collapses at min plus the full sequence length, the end of the new text,
            // however much was trimmed.
            val cursor = sequence.length + min
            buffer.g(osb.i(cursor, cursor))
        }

        /**
         * Returns `true` if the property's backing field is stored in the outer class.
         */
        fun isPropertyWithBackingFieldInOuterClass(descriptor: bre?): Boolean {
            // A null descriptor throws through throwNullArgument(0), and a null container below
            // throws through index 1.
            if (descriptor == null) {
                throwNullArgument(0)
            }
            // Descriptors of kind 2 always give false. For others, the result is true when the
            // container passes b15.l, its own container passes b15.n with 1 or 3, and pn0.H is
            // false for it. Failing that, the descriptor's container must pass b15.l, and either
            // the result of c0() or the descriptor itself must carry the hk8.a annotation.
            if (descriptor.getKind() != 2) {
                val container = descriptor.g_3()
                if (container == null) {
                    throwNullArgument(1)
                }

                if (b15.l(container)) {
                    val outer = container.g_3()
                    if (b15.n(outer, 1) || b15.n(outer, 3)) {
                        val companion = container as hx2
                        val registry = l83.a
                        if (!pn0.H(companion)) {
                            return true
                        }
                    }
                }

                if (!b15.l(descriptor.g_3())) {
                    return false
                }

                val field = descriptor.c0()
                return field != null && field.getAnnotations().i(hk8.a) ||
                        descriptor.getAnnotations().i(hk8.a)
            }
            return false
        }
    }

    /**
     * Each subclass decides which ygb nodes it accepts.
     */
    abstract fun accepts(node: ygb): Boolean

    /**
     * Each subclass produces the value for a ygb node; the base class sets no rule on the result
     * or on calling order with accepts.
     */
    abstract fun transform(node: ygb): Any?
}
