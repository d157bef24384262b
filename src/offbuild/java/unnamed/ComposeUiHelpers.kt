/*
 * Gathers static helpers and composable UI functions in the companion of an abstract class. The
 * helpers cover packing two values into one 64-bit Long, scaled drawing on a ub5 scope, scanners
 * that stop at unescaped delimiters, readers that pull variable-width fields from an i43, and
 * mappers that turn source records into language-resolved models. The composables all follow one
 * shape. Each folds its arguments into a dirty mask through the composer and runs its body only
 * when U returns true, otherwise calling X(). Each ends by storing a holder of its original
 * arguments in the scope from u(). Larger composables pass shifted slices of their own mask to
 * child composables.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.text.InputFilter
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.io.IOException
import kotlin.coroutines.coroutineContext
import org.json.JSONObject

abstract class ComposeUiHelpers {

    /**
     * Nothing in the companion calls any of the four abstract members; they exist only for
     * subclasses and outside callers.
     */
    abstract fun wrapFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun isActive(): Boolean

    abstract fun applyPrimaryFlag(value: Boolean)

    abstract fun applySecondaryFlag(value: Boolean)

    companion object {

        @JvmStatic
        fun clickableModifier(modifier: wgb, onClick: () -> Unit): wgb {
            val interactionSource = zmb()
            return tjh.q0(modifier, sz(11, onClick, interactionSource))
        }

        @JvmStatic
        fun packIndexAndEdge(index: Int, edge: yzk?): Long {
            val edgeValue = when (edge) {
                null -> -1
                yzk.Start -> 0
                yzk.End -> 1
            }
            return (index.toLong() shl 32) or (edgeValue.toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun createEncoderWrapper(source: oi2): u48 {
            val callback = ex4(source)
            return u48(callback)
        }

        @JvmStatic
        fun createCodecWrapper(source: pp3): u48 {
            val callback = op3(source)
            return u48(callback)
        }

        @JvmStatic
        fun drawToLayer(owner: zy8, node: li7, scale: Float, size: Long, offset: Long): df7? {
            val layerSize = at0.B(nph.h(scale, size))
            if ((layerSize shr 32).toInt() > 0 && (0xffffffffL and layerSize).toInt() > 0) {
                // The layer is made from what laj.d0 returns for node under eh3.g, cast to cf7.
                // Any other type throws ClassCastException before owner is called.
                val layer = (laj.d0(node, eh3.g) as cf7).c()
                // kt1 captures node, scale and offset for the drawing done through owner.w. The
                // same layer instance is then handed back to the caller.
                owner.w(layerSize, layer, kt1(node, scale, offset))
                return layer
            }
            return null
        }

        @JvmStatic
        fun drawScaled(scope: ub5, offset: Long, size: Long, clip: Boolean, block: (ub5) -> Unit) {
            val scale = Math.max(
                Float.fromBits((scope.k() shr 32).toInt()) / Float.fromBits((size shr 32).toInt()),
                Float.fromBits((scope.k() and 0xffffffffL).toInt()) / Float.fromBits((size and 0xffffffffL).toInt())
            )
            val width = Float.fromBits((scope.k() shr 32).toInt())
            val height = Float.fromBits((scope.k() and 0xffffffffL).toInt())
            val context = scope.B0()
            // The value from G() is taken before h() is called, so the outer finally can pass it
            // to jy8.v. That finally runs whether block returns or throws.
            val savedSize = context.G()
            context.A().h()
            try {
                val transform = context.a as ieg
                // With clip set, d receives the area from 0,0 to width,height before any offset or
                // scale call. Its bounds are therefore in the scope's own unscaled units.
                if (clip) {
                    transform.d(0.0f, 0.0f, width, height, 1)
                }
                // No translation needed when the offset has a non-finite component or is zero
                if ((((0x7f8000007f800000L xor (offset and 0x7f8000007f800000L)) - 4294967297L) and -0x7fffffff80000000L) != 0L
                    || hic.b(offset, 0L)
                ) {
                    // A half of offset whose exponent bits are all set (an infinity or NaN) xors
                    // with the mask to zero. Subtracting 1 then borrows into that half's top bit,
                    // so the test is non-zero and this branch runs without any translate call. An
                    // offset of (10f, 5f) leaves both halves non-zero with clear top bits, so
                    // control goes to the else branch instead.
                    val scaleContext = scope.B0()
                    val scaleSavedSize = scaleContext.G()
                    scaleContext.A().h()
                    // v receives the same scale on both axes, with 0L as its third argument. block
                    // is then called with the original scope, not a new one.
                    try {
                        (scaleContext.a as ieg).v(scale, scale, 0L)
                        block(scope)
                    } finally {
                        scaleContext.A().q()
                        scaleContext.a0(scaleSavedSize)
                    }
                } else {
                    // dx and dy are the float bits of offset's high and low halves. The y call
                    // with them sits outside the inner try, and the y call with -dx and -dy sits
                    // in the matching finally. Each call therefore has its counterpart even when
                    // scaling or block throws.
                    val dx = Float.fromBits((offset shr 32).toInt())
                    val dy = Float.fromBits((offset and 0xffffffffL).toInt())
                    (scope.B0().a as ieg).y(dx, dy)
                    try {
                        val scaleContext = scope.B0()
                        val scaleSavedSize = scaleContext.G()
                        scaleContext.A().h()
                        try {
                            (scaleContext.a as ieg).v(scale, scale, 0L)
                            block(scope)
                        } finally {
                            scaleContext.A().q()
                            scaleContext.a0(scaleSavedSize)
                        }
                    } finally {
                        (scope.B0().a as ieg).y(-dx, -dy)
                    }
                }
            } finally {
                // Runs last on every path, after the negated y call and the inner finally, so the
                // steps unwind innermost first.
                jy8.v(context, savedSize)
            }
        }

        @JvmStatic
        fun drawBrushContent(scope: ub5, style: yi7, contentScope: vg3, topLeft: Long, size: Long, overrideBrush: b22?) {
            val brush = style.c
            if (brush != null) {
                if (overrideBrush != null) {
                    qx0.X(contentScope, dk0(scope, topLeft, style, overrideBrush))
                    return
                }
                ub5.Q0(scope, brush, topLeft, scope.k(), 0.0f, null, null, style.b, 56)
                return
            }
            if (overrideBrush != null) {
                val drawSize = scope.k()
                val color = style.a
                ub5.Q0(scope, overrideBrush, topLeft, drawSize, 0.0f, null, rs1(color, 5), 0, 88)
                return
            }
            ub5.D0(scope, style.a, 0L, size, 0.0f, null, style.b, 58)
        }

        @JvmStatic
        fun findIndexByKey(index: Int, provider: t39, key: Any?): Int {
            if (key != null && provider.itemCount != 0 && (index >= provider.itemCount || key != provider.a(index))) {
                val found = provider.d(key)
                if (found != -1) {
                    return found
                }
            }
            return index
        }

        @JvmStatic
        fun parseSourceInfo(json: JSONObject): h18 {
            val name = json.optString("source_name", null)
            val version = json.optString("source_version", null)
            val info = h18()
            info.a = name
            info.b = version
            return info
        }

        @JvmStatic
        fun mapCredentialException(option: y, message: String?, cause: Exception): Exception {
            if (cause is i74) {
                val type = "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/" + option.a
                val exception = i74(message, type)
                if (type.length <= 0) {
                    sc5.q("type must not be empty")
                }
                return exception
            }
            if (cause !is b67) {
                throw ky6()
            }
            return b67(option, message)
        }

        @JvmStatic
        fun findRootNodeOwner(node: vga): vga {
            var current: xy8 = node.Z.Z
            while (true) {
                val parent = current.w()
                if (parent?.w == null) {
                    break
                }
                val grandparent = current.w()?.w
                if (grandparent!!.v) {
                    current = current.w()!!
                    continue
                }
                current = current.w()!!.w!!
            }
            return current.l0.d.e1()!!
        }

        @JvmStatic
        fun statusCodeToName(code: Int): String = when (code) {
            -1 -> "SUCCESS_CACHE"
            0 -> "SUCCESS"
            2 -> "SERVICE_VERSION_UPDATE_REQUIRED"
            3 -> "SERVICE_DISABLED"
            4 -> "SIGN_IN_REQUIRED"
            5 -> "INVALID_ACCOUNT"
            6 -> "RESOLUTION_REQUIRED"
            7 -> "NETWORK_ERROR"
            8 -> "INTERNAL_ERROR"
            10 -> "DEVELOPER_ERROR"
            13 -> "ERROR"
            14 -> "INTERRUPTED"
            15 -> "TIMEOUT"
            16 -> "CANCELED"
            17 -> "API_NOT_CONNECTED"
            18 -> "DEAD_CLIENT"
            19 -> "REMOTE_EXCEPTION"
            20 -> "CONNECTION_SUSPENDED_DURING_CALL"
            21 -> "RECONNECTION_TIMED_OUT_DURING_UPDATE"
            22 -> "RECONNECTION_TIMED_OUT"
            else -> "unknown status code: $code"
        }

        @JvmStatic
        fun toAnchorEdge(value: Long): yzk? {
            val raw = (value and 0xffffffffL).toInt()
            if (raw < 0) return null
            return if (raw == 0) yzk.Start else yzk.End
        }

        @JvmStatic
        fun hasActiveLink(item: iwf): Boolean {
            val link = item as? lwf
            return link != null && link.c() != null && !link.d()
        }

        @JvmStatic
        fun readPackedCounter(reader: i43, a: Int, b: Int, c: Int): Int {
            tjh.d0(Math.max(Math.max(a, b), c) <= 31)
            val maxA = (1 shl a) - 1
            val maxB = (1 shl b) - 1
            wq0.w(wq0.w(maxA, maxB), 1 shl c)
            if (reader.e() >= a) {
                var value = reader.q(a)
                if (value == maxA) {
                    if (reader.e() < b) return -1
                    val extraA = reader.q(b)
                    value += extraA
                    if (extraA == maxB) {
                        if (reader.e() < c) return -1
                        return reader.q(c) + value
                    }
                }
                return value
            }
            return -1
        }

        @JvmStatic
        fun findLinkLabelEnd(sequence: CharSequence, start: Int): Int {
            if (start >= sequence.length) return -1
            if (sequence[start] == '<') {
                var i = start + 1
                while (i < sequence.length) {
                    val c = sequence[i]
                    if (c == '>') return i + 1
                    if (c == '\\' && zvb.A(sequence, i + 1)) i++
                    else if (c == '\n' || c == '<') return -1
                    i++
                }
                return -1
            }

            // For a token not in '<' form, each '(' deepens the nesting, and a 33rd level returns
            // -1. A ')' at depth 0 ends the token at that index. A space, NUL or ISO control
            // character also ends it, returning -1 if nothing was consumed. For example, "a(b)c d"
            // from 0 stops at the space, index 5. "(x" from 0 runs off the end and returns its
            // length, 2, with depth still 1.
            var depth = 0
            var index = start
            while (index < sequence.length) {
                when (val c = sequence[index]) {
                    '\\' -> if (zvb.A(sequence, index + 1)) index++
                    '(' -> {
                        depth++
                        if (depth > 32) return -1
                    }
                    ')' -> {
                        if (depth == 0) return index
                        depth--
                    }
                    ' ', '\u0000' -> return if (index == start) -1 else index
                    else -> {
                        if (Character.isISOControl(c)) {
                            return if (index != start) index else -1
                        }
                    }
                }
                index++
            }
            return sequence.length
        }

        @JvmStatic
        fun findLinkLabelEndInBrackets(sequence: CharSequence, start: Int): Int {
            var index = start
            while (index < sequence.length) {
                when (sequence[index]) {
                    '[' -> return -1
                    '\\' -> if (zvb.A(sequence, index + 1)) index++
                    ']' -> return index
                }
                index++
            }
            return sequence.length
        }

        @JvmStatic
        fun findCharOutsideEscapes(sequence: CharSequence, start: Int, c: Char): Int {
            var index = start
            while (index < sequence.length) {
                val current = sequence[index]
                if (current == '\\' && zvb.A(sequence, index + 1)) {
                    index++
                } else if (current == c) {
                    return index
                } else if (c == ')' && current == '(') {
                    return -1
                }
                index++
            }
            return sequence.length
        }

        @JvmStatic
        fun skipHeaderFlags(reader: i43) {
            reader.T(3)
            reader.T(8)
            val hasExtra = reader.p()
            val hasMore = reader.p()
            if (hasExtra) reader.T(5)
            if (hasMore) reader.T(6)
        }

        @JvmStatic
        fun skipRotationSyntax(reader: i43) {
            val mode = reader.q(2)
            var bitWidth = 6
            if (mode == 0) {
                reader.T(6)
                return
            }
            var countBits = 5
            val count = readPackedCounter(reader, 5, 8, 16) + 1
            if (mode == 1) {
                reader.T(count * 7)
                return
            }
            if (mode == 2) {
                // The wide flag fixes the widths and multiplier for the whole loop. A set flag
                // gives countBits 7, bitWidth 8 and factor 1; a clear flag keeps 5, 6 and factor
                // 5. A non-wide raw angle field of 18 therefore gives 90.
                val wide = reader.p()
                val factor = if (wide) 1 else 5
                if (wide) countBits = 7
                if (wide) bitWidth = 8
                var i = 0
                while (i < count) {
                    var angle: Int
                    // A set flag means one T(7) call and an angle of 0. Otherwise a 2-bit field is
                    // read. Only when it equals 3 does the countBits-wide read happen, because &&
                    // short-circuits, and a non-zero product adds one S() call. The angle field
                    // follows, with one extra S() when the angle is neither 0 nor 180, then one
                    // S() in every case.
                    if (reader.p()) {
                        reader.T(7)
                        angle = 0
                    } else {
                        if (reader.q(2) == 3 && reader.q(countBits) * factor != 0) {
                            reader.S()
                        }
                        angle = reader.q(bitWidth) * factor
                        if (angle != 0 && angle != 180) {
                            reader.S()
                        }
                        reader.S()
                    }
                    // For any angle other than 0 or 180, one more flag is read. When it is set, i
                    // advances twice, so the next entry of count is never read. With count 3, a
                    // first entry at 90 and the flag set, only the third entry is read after it.
                    if (angle != 0 && angle != 180 && reader.p()) {
                        i++
                    }
                    i++
                }
            }
        }

        @JvmStatic
        fun buildTutorRequest(source: fy0, language: String): jy0 {
            val data = source.d
            val price = data.c
            // price.j * 100 / 20 equals price.j * 5 with no rounding, since any multiple of 100
            // divides exactly by 20; 40 becomes 200. The product is computed in Long because of
            // 100L. price.k goes to cvb.t alongside it.
            val formattedPrice = cvb.t(price.j * 100L / 20L, price.k)
            val body = data.b
            return jy0(data.a, if (body != null) wq0.g0(body, language) else null, yx0(price.h, price.i, formattedPrice), source.f)
        }

        @JvmStatic
        fun resolveCardTemplate(source: xb6, language: String): bc6 {
            val data = source.d
            val id = data.a
            val title = qx0.K(data.b, language)
            val image = data.c
            val colors = data.d
            // lpj is built from colors.a and colors.b alone; language plays no part in it.
            val timer = lpj(colors.a, colors.b)
            val progress = elb.X(data.e, language)
            val subtitle = qx0.K(data.f, language)
            // Each action is cast to tzd before zob.X, so an element of another type throws
            // ClassCastException. The mapped list keeps the source order.
            val actions = data.g.map { zob.X(it as tzd, language) }
            val descriptionSource = data.h
            val description = if (descriptionSource != null) cvb.P(descriptionSource, language) else null
            val showProgress = data.i
            val progressValue = oda.a(language, data.j)
            val progressMaxSource = data.k
            val progressMax = if (progressMaxSource != null) oda.a(language, progressMaxSource) else null
            val badgeSource = data.l
            val badge = if (badgeSource != null) kr0.Y(badgeSource, language) else null
            val exitSource = data.m
            // ot5 keeps exitSource.a unchanged, resolves b and c through qx0.K, and resolves d and
            // e through oda.a. The whole value is null when data.m is null.
            val exitPopUp = if (exitSource != null) {
                ot5(exitSource.a, qx0.K(exitSource.b, language), qx0.K(exitSource.c, language),
                    oda.a(language, exitSource.d), oda.a(language, exitSource.e))
            } else {
                null
            }
            val extra = data.n
            val flag = source.f
            return bc6(id, title, image, timer, progress, subtitle, actions, description, showProgress, progressValue,
                progressMax, badge, exitPopUp, extra, flag)
        }

        @JvmStatic
        fun CountSummaryRow(count: Int, onClick: () -> Unit, composer: d27, changed: Int) {
            composer.g0(1481641016)
            // The dirty mask has one slot per argument: count adds 4 when composer.d(count) is
            // true and 2 otherwise, and onClick adds 32 or 16. (dirty and 0x13) != 18 is false
            // only when both slots took the 2 and 16 branches and bit 0 is clear. When U returns
            // false, only X() runs.
            val dirty = changed or (if (composer.d(count)) 4 else 2) or (if (composer.h(onClick)) 32 else 16)
            if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
                val base = tgb.a
                val rowModifier = eqh.d(base, 1.0f)
                val remembered = composer.P()
                // The interaction source is the value from composer.P(), unless that value is the
                // of3.a marker, in which case dp2.g(composer) supplies one. Either way it is cast
                // to ymb.
                val clickModifier = d32.j(rowModifier, (if (remembered === of3.a) dp2.g(composer) else remembered) as ymb,
                    null, false, 0L, onClick, 60)
                val rowPolicy = nfg.a(cw0(10.0f, true, sc5(3)), m2g.P, composer, 54)
                val rowHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowMaterialized = tjh.M0(composer, clickModifier)
                // This i0() and the column's i0() further down are balanced by the two q(true)
                // calls at the end of the body. Dropping or reordering either close leaves them
                // unmatched.
                composer.i0()
                val inserting = composer.S
                val constructor = xy8.y0
                // S chooses between k(xy8.y0) and r0(). The following fkj.j calls pass the policy,
                // locals, hash and materialized modifier with the iq7 keys, with fkj.h between
                // hash and modifier. The same sequence recurs in every composable below.
                if (inserting) {
                    composer.k(constructor)
                } else {
                    composer.r0()
                }
                val setMeasurePolicy = iq7.f
                fkj.j(composer, rowPolicy, setMeasurePolicy)
                val setLocals = iq7.e
                fkj.j(composer, rowLocals, setLocals)
                val setHash = iq7.i
                fkj.j(composer, rowHash, setHash)
                fkj.h(composer)
                val setModifier = iq7.d_2
                fkj.j(composer, rowMaterialized, setModifier)
                ksc.a(eqh.k(base, 40.0f), composer, 6)
                val weight = e09(1.0f, true)
                val columnPolicy = c73.a(cw0(2.0f, true, sc5(3)), m2g.T, composer, 54)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnMaterialized = tjh.M0(composer, weight)
                composer.i0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.r0()
                }
                fkj.j(composer, columnPolicy, setMeasurePolicy)
                fkj.j(composer, columnLocals, setLocals)
                dp2.w(columnHash, composer, setHash, composer)
                fkj.j(composer, columnMaterialized, setModifier)
                val title = um4.V(2131951786, composer)
                val typography = b4k.b
                eij.a(title, null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.j(typography) as w3k).o, composer, 0, 0, 131070)
                eij.a(um4.N(2131820546, count, arrayOf<Any>(count), composer), null, y63.M, null, 0L, 0L, null, null, 0L,
                    0, false, 0, 0, null, (composer.j(typography) as w3k).q, composer, 0, 0, 131066)
                composer.q(true)
                composer.q(true)
            } else {
                composer.X()
            }
            // Whether or not the body ran, a non-null scope gets a holder in d. The holder
            // captures count, onClick and the caller's changed, not the computed dirty mask.
            val scope = composer.u()
            if (scope != null) {
                scope.d = me2(count, onClick, changed)
            }
        }

        @JvmStatic
        fun resolveListTemplate(source: sp8, language: String): wp8 {
            val data = source.b
            val title = qx0.K(data.a, language)
            val subtitleSource = data.b
            val subtitle = if (subtitleSource != null) qx0.K(subtitleSource, language) else null
            val items = data.c.map { qx0.K(it as ik3, language) }
            val firstLabel = data.d
            val secondLabel = data.e
            val entries = (data.f as Iterable<*>).map { fmb.S(it as fwi, language) }
            val value = oda.a(language, data.g)
            val maxSource = data.h
            val max = if (maxSource != null) oda.a(language, maxSource) else null
            val position = data.i
            val flag = source.f
            return wp8(title, subtitle, items, firstLabel, secondLabel, entries, value, max, position, flag)
        }

        @JvmStatic
        fun ActionButtons(content: u77, onAction: (Any?) -> Unit, modifier: wgb?, composer: d27, changed: Int) {
            composer.g0(1374409890)
            val dirty: Int
            if ((changed and 6) == 0) {
                // For the content slot, bit 8 of changed selects the comparison: clear uses
                // composer.f(content), set uses composer.h(content). DialogScreen passes 8, so
                // content goes through h there.
                dirty = changed or (if (if ((changed and 8) == 0) composer.f(content) else composer.h(content)) 4 else 2)
            } else {
                dirty = changed
            }
            // The onAction slot adds 32 or 16 only when the caller left bits 0x30 empty. 0x180 is
            // always set for the modifier slot, so modifier never affects the U decision.
            val dirty2 = (if ((changed and 0x30) == 0) dirty or (if (composer.h(onAction)) 32 else 16) else dirty) or 0x180
            val actualModifier: wgb?
            if (composer.U(dirty2 and 1, (dirty2 and 0x93) != 146)) {
                val columnPolicy = c73.a(fw0.c, m2g.T, composer, 0)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val base = tgb.a
                val columnMaterialized = tjh.M0(composer, base)
                composer.i0()
                if (composer.S) {
                    composer.k(xy8.y0)
                } else {
                    composer.r0()
                }
                fkj.j(composer, columnPolicy, iq7.f)
                fkj.j(composer, columnLocals, iq7.e)
                fkj.j(composer, columnHash, iq7.i)
                fkj.h(composer)
                fkj.j(composer, columnMaterialized, iq7.d_2)
                val primaryLabel = content.e
                val style = k42.a
                val primaryType = o42(style, null, 6)
                val primaryModifier = eqh.d(base, 1.0f)
                // actionChanged == 32 is true when the onAction slot took its 32 branch. Each
                // click lambda is then rebuilt around the current onAction with nf6 and written
                // back with o0. Otherwise the value from P() is reused, with of3.a there meaning
                // nothing was stored yet. The two lambdas differ only in their first nf6 argument,
                // 16 or 17.
                val actionChanged = dirty2 and 0x70
                val primaryInvalid = actionChanged == 32
                var primaryClick = composer.P()
                val empty = of3.a
                if (primaryInvalid || primaryClick === empty) {
                    primaryClick = nf6(16, onAction)
                    composer.o0(primaryClick)
                }
                l31.o(primaryLabel, primaryType, primaryModifier, false, false, false, primaryClick as () -> Unit, false,
                    false, 0L, null, null, composer, 384, 0, 4024)
                val secondaryLabel = content.f
                val secondaryType = q42(style, null, 6)
                val secondaryModifier = eqh.d(base, 1.0f)
                val secondaryInvalid = actionChanged == 32
                var secondaryClick = composer.P()
                if (secondaryInvalid || secondaryClick === empty) {
                    secondaryClick = nf6(17, onAction)
                    composer.o0(secondaryClick)
                }
                l31.o(secondaryLabel, secondaryType, secondaryModifier, false, false, false,
                    secondaryClick as () -> Unit, false, false, 0L, null, null, composer, 384, 0, 4024)
                composer.q(true)
                actualModifier = base
            } else {
                composer.X()
                actualModifier = modifier
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = u8(content, onAction, actualModifier, changed, 27)
            }
        }

        @JvmStatic
        fun CancelButton(onCancel: () -> Unit, composer: d27, changed: Int) {
            composer.g0(1860184528)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = changed or (if (composer.h(onCancel)) 4 else 2)
            } else {
                dirty = changed
            }
            if (composer.U(dirty and 1, (dirty and 3) != 2)) {
                val label = um4.V(2131951801, composer)
                val style = (composer.j(b4k.b) as w3k).n
                val color = y63.M
                val tagged = ff3.d0(tgb.a, "AiTutorConversationCancelButton")
                val remembered = composer.P()
                eij.a(label, androidx.compose.foundation.b.b(tagged,
                    (if (remembered === of3.a) dp2.g(composer) else remembered) as ymb, null, false, null, onCancel, 28),
                    color, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = me2(onCancel, changed, 2)
            }
        }

        @JvmStatic
        fun QuizCardBackButton(changed: Int, composer: d27, modifier: wgb, onClick: () -> Unit, enabled: Boolean) {
            composer.g0(1193797365)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(enabled)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 256 else 128)
            }
            if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                // The 60-unit element from modifier passes through a83.g with the mfh.a shape.
                // k6f.C then gets 1.0 when enabled and 0.3 otherwise, and n32.h gets the w63 b
                // value. d32.j adds onClick with enabled, and inside sits a 36-unit cj0.a icon.
                val background = n32.h(k6f.C(a83.g(eqh.e(ff3.d0(modifier, "QuizCardBackButton"), 60.0f),
                    (composer.j(mfh.a) as jfh).a), if (enabled) 1.0f else 0.3f), (composer.j(y63.a) as w63).b, n32.e)
                val remembered = composer.P()
                val clickable = d32.j(background, (if (remembered === of3.a) dp2.g(composer) else remembered) as ymb,
                    mbg.a(true, 0.0f, y63.T, null, 250), enabled, 0L, onClick, 56)
                val boxPolicy = n02.c(m2g.i, false)
                val boxHash = composer.T.hashCode()
                val boxLocals = composer.l()
                val boxMaterialized = tjh.M0(composer, clickable)
                composer.i0()
                if (composer.S) {
                    composer.k(xy8.y0)
                } else {
                    composer.r0()
                }
                fkj.j(composer, boxPolicy, iq7.f)
                fkj.j(composer, boxLocals, iq7.e)
                fkj.j(composer, boxHash, iq7.i)
                fkj.h(composer)
                fkj.j(composer, boxMaterialized, iq7.d_2)
                kqb.m(48, 12, 0L, composer, cj0.a.value as tv7, eqh.k(tgb.a, 36.0f), null)
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = pg0(modifier, enabled, onClick, changed, 2)
            }
        }

        @JvmStatic
        fun MicButton(isRecording: Boolean, isProcessing: Boolean, isHighlighted: Boolean, onPress: () -> Unit,
                      onRelease: () -> Unit, onTap: () -> Unit, modifier: wgb, composer: d27, changed: Int) {
            composer.g0(-39757784)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(isRecording)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(isProcessing)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(isHighlighted)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onPress)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onRelease)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onTap)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 1048576 else 524288)
            }
            // 0x92493 keeps bit 0 and the low bit of each of the seven slots. It equals 599186
            // only when every slot took its 2, 16, 128, 1024, 8192, 65536 or 524288 branch and bit
            // 0 is clear.
            if (composer.U(dirty and 1, (0x92493 and dirty) != 599186)) {
                val targetColor: Long
                // Each branch opens e0 with its own key and closes it with q(false). The
                // highlighted path reads y63.a from the composer inside the group, while the plain
                // path closes the group first.
                if (!isHighlighted && !isRecording) {
                    composer.e0(447486127)
                    composer.q(false)
                    targetColor = y63.M
                } else {
                    composer.e0(447485773)
                    targetColor = (composer.j(y63.a) as w63).a
                    composer.q(false)
                }
                val animatedColor = bph.b(targetColor, null, "CenterButtonColor", composer, 384, 10)
                // Each value the handler uses is passed through kdg.e0 first. qw3 is rebuilt and
                // stored with o0 when composer.f reports a change in any of the five wrapped
                // values, or when P() gives of3.a.
                val recordingState = kdg.e0(isRecording, composer)
                val highlightedState = kdg.e0(isHighlighted, composer)
                val pressState = kdg.e0(onPress, composer)
                val releaseState = kdg.e0(onRelease, composer)
                val tapState = kdg.e0(onTap, composer)
                val tagged = ff3.d0(eqh.k(modifier, 80.0f), "AiTutorConversationMicButton")
                val key = Unit
                val invalid = composer.f(recordingState) or composer.f(tapState) or composer.f(highlightedState) or
                    composer.f(pressState) or composer.f(releaseState)
                var handler = composer.P()
                if (invalid || handler === of3.a) {
                    handler = qw3(recordingState, tapState, highlightedState, pressState, releaseState)
                    composer.o0(handler)
                }
                val buttonModifier = lel.q(n32.h(c4j.a(tagged, key, handler as PointerInputEventHandler),
                    (animatedColor.value as y53).a, weg.a), isProcessing,
                    f22(52, y63.T, co0.h(110.0f, 110.0f), 350L))
                val boxPolicy = n02.c(m2g.i, false)
                val boxHash = composer.T.hashCode()
                val boxLocals = composer.l()
                val boxMaterialized = tjh.M0(composer, buttonModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(xy8.y0)
                } else {
                    composer.r0()
                }
                fkj.j(composer, boxPolicy, iq7.f)
                fkj.j(composer, boxLocals, iq7.e)
                fkj.j(composer, boxHash, iq7.i)
                fkj.h(composer)
                fkj.j(composer, boxMaterialized, iq7.d_2)
                val base = tgb.a
                // The two icon branches open groups with different e0 keys, so changing
                // isRecording switches which group is emitted.
                if (isRecording) {
                    composer.e0(-1534040234)
                    val icon = dbb.a.value as tv7
                    val iconModifier = eqh.k(base, 28.0f)
                    kqb.m(48, 4, (composer.j(y63.a) as w63).b, composer, icon, iconModifier, null)
                    composer.q(false)
                } else {
                    composer.e0(-1533833805)
                    val icon = ndb.a.value as tv7
                    val iconModifier = eqh.k(base, 35.0f)
                    kqb.m(48, 4, (composer.j(y63.a) as w63).b, composer, icon, iconModifier, null)
                    composer.q(false)
                }
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = nw3(isRecording, isProcessing, isHighlighted, onPress, onRelease, onTap, modifier, changed)
            }
        }

        @JvmStatic
        fun ConfirmationDialog(dialog: lm2, onResult: (Any?) -> Unit, composer: d27, changed: Int) {
            composer.g0(1020782811)
            val dirty = (if (composer.f(dialog)) 4 else 2) or changed or (if (composer.h(onResult)) 32 else 16)
            if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
                val properties = q45(4)
                val invalid = (dirty and 0x70) == 32
                var onDismiss = composer.P()
                if (invalid || onDismiss === of3.a) {
                    onDismiss = bg2(15, onResult)
                    composer.o0(onDismiss)
                }
                ewm.h(onDismiss as () -> Unit, properties, kdg.c0(-928589724, jm2(dialog, onResult), composer), composer,
                    432, 0)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                // This jm2 call passes changed as a third argument, unlike the two-argument one
                // inside the body.
                scope.d = jm2(dialog, onResult, changed)
            }
        }

        @JvmStatic
        fun CertificateNameInput(initialName: String, showError: Boolean, onSubmit: (Any?) -> Unit, composer: d27,
                                 changed: Int) {
            composer.g0(-1327170797)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(initialName)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(showError)) 32 else 16)
            }
            val dirty2 = if ((changed and 0x180) == 0) dirty or (if (composer.h(onSubmit)) 256 else 128) else dirty
            if (composer.U(dirty2 and 1, (dirty2 and 0x93) != 146)) {
                // The jn6 is created only when P() gives of3.a, so the same instance lasts across
                // runs. That one instance is what both km2 and c1d.x receive.
                var rememberedRequester = composer.P()
                val empty = of3.a
                if (rememberedRequester === empty) {
                    rememberedRequester = jn6()
                    composer.o0(rememberedRequester)
                }
                val focusRequester = rememberedRequester as jn6
                // zub.F receives initialName together with its slot bits, dirty2 and 0xe.
                val textState = zub.F(initialName, 0L, composer, dirty2 and 0xe, 2)
                val key = Unit
                // The effect is stored once and never rebuilt, because its only condition is P()
                // giving of3.a; l31.j receives Unit as its key.
                var focusEffect = composer.P()
                if (focusEffect === empty) {
                    focusEffect = km2(focusRequester, null, 0)
                    composer.o0(focusEffect)
                }
                l31.j(composer, key, focusEffect as Function2<Any?, Any?, Any?>)
                val base = tgb.a
                val containerModifier = tjh.O0(n32.h(ff3.d0(eqh.d(base, 1.0f),
                    "PlacementTestCertificateNameInputContainer"), tjh.A0(composer).b, tjh.B0(composer).a), 20.0f)
                val centerHorizontally = m2g.U
                val top = fw0.c
                val columnPolicy = c73.a(top, centerHorizontally, composer, 48)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnMaterialized = tjh.M0(composer, containerModifier)
                composer.i0()
                val inserting = composer.S
                val constructor = xy8.y0
                if (inserting) {
                    composer.k(constructor)
                } else {
                    composer.r0()
                }
                val setMeasurePolicy = iq7.f
                fkj.j(composer, columnPolicy, setMeasurePolicy)
                val setLocals = iq7.e
                fkj.j(composer, columnLocals, setLocals)
                val setHash = iq7.i
                fkj.j(composer, columnHash, setHash)
                fkj.h(composer)
                val setModifier = iq7.d_2
                fkj.j(composer, columnMaterialized, setModifier)
                laj.K(eqh.e(base, 90.0f), 2131231117, null, null, null, null, composer, 6, 60)
                val titleModifier = jy8.g(base, 10.0f, composer, base, "PlacementTestCertificateNameInputTitleText")
                val title = um4.V(2131952100, composer)
                val titleStyle = tjh.F0(composer).f
                eij.a(title, titleModifier, tjh.A0(composer).a, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 48, 0, 131064)
                tjh.Q(composer, eqh.e(base, 20.0f))
                val fieldColors = zf5.k0(tjh.A0(composer).a, tjh.A0(composer).a, tjh.A0(composer).a,
                    tjh.A0(composer).b, tjh.A0(composer).b, tjh.A0(composer).b, tjh.A0(composer).a,
                    tjh.A0(composer).c, tjh.A0(composer).c, tjh.A0(composer).c, composer, 2147468936)
                val fieldColumnPolicy = c73.a(top, m2g.T, composer, 0)
                val fieldColumnHash = composer.T.hashCode()
                val fieldColumnLocals = composer.l()
                val fieldColumnMaterialized = tjh.M0(composer, base)
                composer.i0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.r0()
                }
                fkj.j(composer, fieldColumnPolicy, setMeasurePolicy)
                fkj.j(composer, fieldColumnLocals, setLocals)
                dp2.w(fieldColumnHash, composer, setHash, composer)
                fkj.j(composer, fieldColumnMaterialized, setModifier)
                val labelModifier = ff3.d0(base, "PlacementTestCertificateNameInputNameLabelText")
                eij.a(um4.V(2131952098, composer), labelModifier, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                    null, tjh.F0(composer).h, composer, 48, 0, 131068)
                val fieldModifier = fo0.n(c1d.x(ff3.d0(ge7.k(base, 10.0f, composer, base, 1.0f),
                    "PlacementTestCertificateNameInputNameField"), focusRequester), 1.0f, y63.P, weg.a(5.0f))
                val capitalization = u43.B
                val keyboardOptions = wo8(2, 0, 0, 126)
                val textStyle = tjh.F0(composer).o
                val shape = weg.a(5.0f)
                wsb.s(textState, fieldModifier, false, textStyle, null, x48.e, keyboardOptions, capitalization, null,
                    shape, fieldColors, null, composer, 12582912)
                // The error row, emitted only when showError is set, holds a 24-unit v08.a icon, a
                // 10-unit gap and the error text. The else branch opens and closes an empty e0
                // group, so both branches leave their groups matched.
                if (showError) {
                    ge7.o(10.0f, 1250104391, composer, composer, base)
                    val errorRowModifier = eqh.d(base, 1.0f)
                    val centerVertically = m2g.P
                    val errorRowPolicy = nfg.a(fw0.a, centerVertically, composer, 48)
                    val errorRowHash = composer.T.hashCode()
                    val errorRowLocals = composer.l()
                    val errorRowMaterialized = tjh.M0(composer, errorRowModifier)
                    composer.i0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.r0()
                    }
                    fkj.j(composer, errorRowPolicy, setMeasurePolicy)
                    fkj.j(composer, errorRowLocals, setLocals)
                    dp2.w(errorRowHash, composer, setHash, composer)
                    fkj.j(composer, errorRowMaterialized, setModifier)
                    kqb.m(48, 12, 0L, composer, v08.a.value as tv7, eqh.k(base, 24.0f), null)
                    tjh.Q(composer, eqh.o(base, 10.0f))
                    val errorModifier = ff3.d0(base, "PlacementTestCertificateNameInputErrorText")
                    ff3.c(um4.V(2131952222, composer), errorModifier, tjh.F0(composer).o, null, 0, false, 0, 0, null,
                        null, composer, 48, 1016)
                    composer.q(true)
                    composer.q(false)
                } else {
                    composer.e0(1250953915)
                    composer.q(false)
                }
                ez3.q(composer, true, base, 10.0f, composer)
                val addModifier = ff3.d0(eqh.d(base, 1.0f), "PlacementTestCertificateNameInputAddButton")
                val addLabel = um4.V(2131952486, composer)
                val addType = o42(l42.a, null, 6)
                // A name is accepted when it is not blank and at most 25 characters long
                val nameValid = !textState.c().d.isBlank() && textState.c().d.length <= 25
                val submitChanged = (dirty2 and 0x380) == 256
                val invalid = composer.f(textState) or submitChanged
                var onAdd = composer.P()
                // onAdd is rebuilt when composer.f(textState) is true or when the onSubmit slot
                // took its 256 branch. It therefore captures the onSubmit and text state from the
                // latest run in which either changed.
                if (invalid || onAdd === empty) {
                    onAdd = s8(23, onSubmit, textState)
                    composer.o0(onAdd)
                }
                // nameValid is the fifth argument here. Three spaces or 26 characters leave it
                // false, while any non-blank text of 1 to 25 characters makes it true.
                l31.o(addLabel, addType, addModifier, false, nameValid, false, onAdd as () -> Unit, false, false, 0L,
                    null, null, composer, 384, 0, 4008)
                val privacyModifier = jy8.g(base, 10.0f, composer, base, "PlacementTestCertificateNameInputPrivacyText")
                eij.a(um4.V(2131952099, composer), privacyModifier, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                    null, tjh.F0(composer).q, composer, 48, 0, 131068)
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = pv(initialName, showError, onSubmit, changed, 1)
            }
        }

        @JvmStatic
        fun DialogHeader(content: u77, modifier: wgb, composer: d27, changed: Int) {
            composer.g0(313618684)
            val dirty = changed or (if (composer.h(content)) 4 else 2) or (if (composer.f(modifier)) 32 else 16)
            if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
                val centerHorizontally = m2g.U
                val columnPolicy = c73.a(fw0.e, centerHorizontally, composer, 54)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnMaterialized = tjh.M0(composer, modifier)
                composer.i0()
                if (composer.S) {
                    composer.k(xy8.y0)
                } else {
                    composer.r0()
                }
                fkj.j(composer, columnPolicy, iq7.f)
                fkj.j(composer, columnLocals, iq7.e)
                fkj.j(composer, columnHash, iq7.i)
                fkj.h(composer)
                fkj.j(composer, columnMaterialized, iq7.d_2)
                DialogImage(content.d, null, composer, 0)
                val base = tgb.a
                tjh.Q(composer, eqh.e(base, 10.0f))
                composer.e0(-1160792050)
                val title = content.b
                val titleText = title.a
                val titleColor = qx0.q(title.b, composer)
                val titleAlign = fbj(3)
                val typography = b4k.b
                eij.a(titleText, null, titleColor, null, 0L, 0L, null, titleAlign, 0L, 0, false, 0, 0, null,
                    (composer.j(typography) as w3k).c, composer, 0, 0, 130042)
                ez3.q(composer, false, base, 20.0f, composer)
                composer.e0(-1160783020)
                val message = content.c
                eij.a(message.a, null, qx0.q(message.b, composer), null, 0L, 0L, null, fbj(3), 0L, 0, false, 0, 0,
                    null, (composer.j(typography) as w3k).l, composer, 0, 0, 130042)
                composer.q(false)
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = im4(content, changed, 24, modifier)
            }
        }

        @JvmStatic
        fun ConversationControls(isHighlighted: Boolean, state: dx3, onPress: () -> Unit, onRelease: () -> Unit,
                                 onKeyboardClick: () -> Unit, onTap: () -> Unit, onCancel: () -> Unit, modifier: wgb,
                                 composer: d27, changed: Int) {
            composer.g0(1792036450)
            val dirty = changed or (if (composer.g(isHighlighted)) 4 else 2) or (if (composer.f(state)) 32 else 16) or
                (if (composer.h(onPress)) 256 else 128) or
                (if (composer.h(onRelease)) 2048 else 1024) or (if (composer.h(onKeyboardClick)) 16384 else 8192) or
                (if (composer.h(onTap)) 131072 else 65536) or (if (composer.h(onCancel)) 1048576 else 524288) or
                (if (composer.f(modifier)) 8388608 else 4194304)
            // 0x492493 covers bit 0 and one bit per slot across eight slots. 4793490 is the sum of
            // the eight unchanged values 2, 16, 128, 1024, 8192, 65536, 524288 and 4194304.
            if (composer.U(dirty and 1, (0x492493 and dirty) != 4793490)) {
                val isProcessing = state is cx3
                val errorState = state as? bx3
                // Any state other than bx3 gives an empty message, which counts as blank below.
                val message = errorState?.a ?: ""
                val fullWidth = eqh.d(modifier, 1.0f)
                val boxPolicy = n02.c(m2g.c, false)
                val boxHash = composer.T.hashCode()
                val boxLocals = composer.l()
                val boxMaterialized = tjh.M0(composer, fullWidth)
                composer.i0()
                val inserting = composer.S
                val constructor = xy8.y0
                if (inserting) {
                    composer.k(constructor)
                } else {
                    composer.r0()
                }
                val setMeasurePolicy = iq7.f
                fkj.j(composer, boxPolicy, setMeasurePolicy)
                val setLocals = iq7.e
                fkj.j(composer, boxLocals, setLocals)
                val setHash = iq7.i
                fkj.j(composer, boxHash, setHash)
                fkj.h(composer)
                val setModifier = iq7.d_2
                fkj.j(composer, boxMaterialized, setModifier)
                val base = tgb.a
                val rowModifier = eqh.d(base, 1.0f)
                val centerVertically = m2g.P
                val rowPolicy = nfg.a(fw0.a, centerVertically, composer, 48)
                val rowHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowMaterialized = tjh.M0(composer, rowModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.r0()
                }
                fkj.j(composer, rowPolicy, setMeasurePolicy)
                fkj.j(composer, rowLocals, setLocals)
                dp2.w(rowHash, composer, setHash, composer)
                fkj.j(composer, rowMaterialized, setModifier)
                if (!(1.0f > 0.0)) {
                    w18.a("invalid weight; must be greater than zero")
                }
                val leftWeight = e09(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                val leftPolicy = n02.c(m2g.f, false)
                val leftHash = composer.T.hashCode()
                val leftLocals = composer.l()
                val leftMaterialized = tjh.M0(composer, leftWeight)
                composer.i0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.r0()
                }
                fkj.j(composer, leftPolicy, setMeasurePolicy)
                fkj.j(composer, leftLocals, setLocals)
                dp2.w(leftHash, composer, setHash, composer)
                fkj.j(composer, leftMaterialized, setModifier)
                // Order matters here. A non-blank message shows CancelButton even while
                // processing. The keyboard appears only with no message and no processing, and
                // processing alone leaves an empty group. CancelButton gets (dirty shr 18) and
                // 0xe, which moves onCancel's 1048576 down to 4, its own first slot.
                if (!message.isBlank()) {
                    composer.e0(1542308603)
                    CancelButton(onCancel, composer, (dirty shr 18) and 0xe)
                    composer.q(false)
                } else if (!isProcessing) {
                    composer.e0(1542433905)
                    // KeyboardButton keeps isHighlighted in its first slot, and onKeyboardClick's
                    // 16384 moves down 9 bits to 32, its second slot.
                    KeyboardButton(isHighlighted, onKeyboardClick, composer, (dirty and 0xe) or ((dirty shr 9) and 0x70))
                    composer.q(false)
                } else {
                    composer.e0(1542635312)
                    composer.q(false)
                }
                composer.q(true)
                // MicButton's isRecording receives micActive, which is true while processing or
                // while a message is shown; isProcessing is passed separately.
                val micActive = isProcessing || !message.isBlank()
                val micModifier = tjh.Q0(base, 20.0f, 0.0f, 2)
                val shifted = dirty shl 3
                // Bits are moved into MicButton's slots. isHighlighted's 4 shifted by 6 becomes
                // 256. onPress's 256 and onRelease's 2048, each shifted by 3, become 2048 and
                // 16384. onTap's 131072 stays, and 0x180000 is forced for the modifier slot. The
                // first two slots are left at 0, so MicButton compares isRecording and
                // isProcessing itself.
                MicButton(micActive, isProcessing, isHighlighted, onPress, onRelease, onTap, micModifier, composer,
                    ((dirty shl 6) and 0x380) or 0x180000 or (shifted and 0x1c00) or (shifted and 0xe000) or
                        (dirty and 0x70000))
                if (!(1.0f > 0.0)) {
                    w18.a("invalid weight; must be greater than zero")
                }
                tjh.Q(composer, e09(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
                composer.q(true)
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = mw3(isHighlighted, state, onPress, onRelease, onKeyboardClick, onTap, onCancel, modifier, changed)
            }
        }

        @JvmStatic
        fun BenefitList(changed: Int, composer: d27) {
            val setModifier = iq7.d_2
            val setHash = iq7.i
            val setLocals = iq7.e
            val setMeasurePolicy = iq7.f
            composer.g0(-1672374793)
            if (composer.U(changed and 1, changed != 0)) {
                val items = listOf(um4.V(2131952016, composer), um4.V(2131952018, composer),
                    um4.V(2131952017, composer), um4.V(2131952015, composer))
                val spacing = cw0(20.0f, true, sc5(3))
                val start = m2g.T
                val columnPolicy = c73.a(spacing, start, composer, 6)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val base = tgb.a
                val columnMaterialized = tjh.M0(composer, base)
                composer.i0()
                val inserting = composer.S
                val constructor = xy8.y0
                if (inserting) {
                    composer.k(constructor)
                } else {
                    composer.r0()
                }
                fkj.j(composer, columnPolicy, setMeasurePolicy)
                fkj.j(composer, columnLocals, setLocals)
                dp2.w(columnHash, composer, setHash, composer)
                fkj.j(composer, columnMaterialized, setModifier)
                eij.a(um4.V(2131952014, composer), null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.j(b4k.b) as w3k).g, composer, 0, 0, 131070)
                val listModifier = eqh.d(base, 1.0f)
                val listPolicy = c73.a(cw0(10.0f, true, sc5(3)), start, composer, 6)
                val listHash = composer.T.hashCode()
                val listLocals = composer.l()
                val listMaterialized = tjh.M0(composer, listModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.r0()
                }
                fkj.j(composer, listPolicy, setMeasurePolicy)
                fkj.j(composer, listLocals, setLocals)
                dp2.w(listHash, composer, setHash, composer)
                // ez3.n receives listMaterialized, the modifier key, a group key and items, and
                // returns the iterator the loop walks. Each element is cast to String.
                val iterator = ez3.n(composer, listMaterialized, setModifier, -403504779, items)
                while (iterator.hasNext()) {
                    val item = iterator.next() as String
                    val rowPolicy = nfg.a(cw0(5.0f, true, sc5(3)), m2g.P, composer, 54)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowMaterialized = tjh.M0(composer, base)
                    composer.i0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.r0()
                    }
                    fkj.j(composer, rowPolicy, setMeasurePolicy)
                    fkj.j(composer, rowLocals, setLocals)
                    dp2.w(rowHash, composer, setHash, composer)
                    fkj.j(composer, rowMaterialized, setModifier)
                    kqb.m(432, 8, 0L, composer, st1.a.value as tv7, eqh.k(base, 18.0f), "")
                    eij.a(item, null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.j(b4k.b) as w3k).o, composer, 0, 0, 131070)
                    composer.q(true)
                }
                tuc.n(composer, false, true, true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = pd3(changed, 28)
            }
        }

        @JvmStatic
        fun DialogScreen(screen: t77, onAction: (Any?) -> Unit, modifier: wgb, composer: d27, changed: Int) {
            val content = screen.c
            composer.g0(-2143357762)
            val dirty = (if (composer.h(screen)) 4 else 2) or changed or (if (composer.h(onAction)) 32 else 16)
            if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                // Both lambdas are rebuilt only when the onAction slot took its 32 branch or P()
                // gives of3.a, so they hold the onAction from the latest such run.
                val actionChanged = dirty and 0x70
                val backInvalid = actionChanged == 32
                var onBack = composer.P()
                val empty = of3.a
                if (backInvalid || onBack === empty) {
                    onBack = nf6(15, onAction)
                    composer.o0(onBack)
                }
                ay0.s(false, onBack as () -> Unit, composer, 0)
                val key = Unit
                val effectInvalid = actionChanged == 32
                var effect = composer.P()
                if (effectInvalid || effect === empty) {
                    effect = rv(8, null, onAction)
                    composer.o0(effect)
                }
                l31.j(composer, key, effect as Function2<Any?, Any?, Any?>)
                val screenModifier = tjh.P0(n32.h(modifier, qx0.q(content.a, composer), n32.e), 20.0f, 40.0f)
                val columnPolicy = c73.a(fw0.c, m2g.T, composer, 0)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnMaterialized = tjh.M0(composer, screenModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(xy8.y0)
                } else {
                    composer.r0()
                }
                fkj.j(composer, columnPolicy, iq7.f)
                fkj.j(composer, columnLocals, iq7.e)
                fkj.j(composer, columnHash, iq7.i)
                fkj.h(composer)
                fkj.j(composer, columnMaterialized, iq7.d_2)
                // DialogHeader receives 8 as changed, so it compares content and modifier itself.
                DialogHeader(content, e09(1.0f, true), composer, 8)
                tjh.Q(composer, eqh.e(tgb.a, 40.0f))
                // ActionButtons gets actionChanged with 8 added. Its content check sees (changed
                // and 6) == 0 with bit 8 set, so it compares content through composer.h. The
                // onAction bits are already present, so it does not compare onAction again.
                ActionButtons(content, onAction, null, composer, actionChanged or 8)
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = ji3(changed, 17, screen, onAction, modifier)
            }
        }

        @JvmStatic
        fun QuizGrammarNavigation(isFirst: Boolean, onPrevious: () -> Unit, onNext: () -> Unit, composer: d27,
                                  changed: Int) {
            composer.g0(-1294973137)
            val dirty = changed or (if (composer.g(isFirst)) 4 else 2) or (if (composer.h(onPrevious)) 32 else 16) or
                (if (composer.h(onNext)) 256 else 128)
            if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                val base = tgb.a
                val padded = tjh.Q0(ff3.d0(base, "QuizGrammarNavigationContainer"), 10.0f, 0.0f, 2)
                val weightValue = 1.0f
                val rowModifier = eqh.r(eqh.d(padded, 1.0f), null, 3)
                val rowPolicy = nfg.a(fw0.a, m2g.I, composer, 0)
                val rowHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowMaterialized = tjh.M0(composer, rowModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(xy8.y0)
                } else {
                    composer.r0()
                }
                fkj.j(composer, rowPolicy, iq7.f)
                fkj.j(composer, rowLocals, iq7.e)
                fkj.j(composer, rowHash, iq7.i)
                fkj.h(composer)
                fkj.j(composer, rowMaterialized, iq7.d_2)
                val previousModifier = eqh.d(base, 1.0f)
                if (!(1.0f > 0.0)) {
                    w18.a("invalid weight; must be greater than zero")
                }
                xu0.h((dirty shl 3) and 0x380, composer,
                    previousModifier.M(e09(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)), onPrevious,
                    !isFirst)
                tjh.Q(composer, eqh.o(base, 1.0f))
                val nextModifier = eqh.d(base, 1.0f)
                if (!(1.0f > 0.0)) {
                    w18.a("invalid weight; must be greater than zero")
                }
                fn0.g(dirty and 0x380, composer,
                    nextModifier.M(e09(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weightValue, true)), onNext,
                    false)
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = di2(changed, 5, onPrevious, onNext, isFirst)
            }
        }

        @JvmStatic
        fun IconButton(onClick: () -> Unit, modifier: wgb?, enabled: Boolean, colors: ls7?, shape: ceh?, content: zb3,
                       composer: d27, changed: Int, defaults: Int) {
            composer.g0(1413012038)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.h(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            var actualModifier: wgb?
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
                actualModifier = modifier
            } else if ((changed and 0x30) == 0) {
                actualModifier = modifier
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            } else {
                actualModifier = modifier
            }
            // Slots for enabled, shape and colors are filled with fixed bits (0x180, 0x400, 0x6000
            // and 0x10000) rather than compared. Only onClick, modifier and content therefore
            // decide the U call.
            var dirty2 = dirty or 0x180
            if ((changed and 0xc00) == 0) {
                dirty2 = dirty or 0x580
            }
            var dirty3 = dirty2 or 0x6000
            if ((0x30000 and changed) == 0) {
                dirty3 = 0x16000 or dirty2
            }
            if ((0x180000 and changed) == 0) {
                dirty3 = dirty3 or (if (composer.h(content)) 1048576 else 524288)
            }
            var isEnabled = enabled
            val actualColors: ls7?
            val actualShape: ceh?
            if (composer.U(dirty3 and 1, (0x92493 and dirty3) != 599186)) {
                composer.Z()
                val dirty4: Int
                // When bit 0 of changed is set and B() is false, colors and shape are kept as
                // passed. Otherwise they are recomputed from the composer. Both paths clear
                // 0x71c00 from the mask before it is shifted for the child.
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.X()
                    actualColors = colors
                    dirty4 = dirty3 and 0x71c00.inv()
                    actualShape = shape
                } else {
                    actualModifier = if (modifierDefault != 0) tgb.a else actualModifier
                    val contentColor = (composer.j(bt3.a) as y53).a
                    val colorScheme = (composer.j(w3b.a) as v3b).a
                    var resolved = colorScheme.W
                    if (resolved == null) {
                        val transparent = y53.i
                        resolved = ls7(transparent, contentColor, transparent, y53.b(zhi.a, contentColor))
                        colorScheme.W = resolved
                    }
                    val cachedContent = resolved.b
                    // The cached ls7 is reused only when u4k.a finds its content entry equal to
                    // the current contentColor. Otherwise a new one is built for this call without
                    // replacing the cache. In that new one, a contentColor of 16L keeps the cached
                    // content, and a disabled value of 16L falls back to resolved.d.
                    if (!u4k.a(cachedContent, contentColor)) {
                        val disabledContent = y53.b(zhi.a, contentColor)
                        val container = resolved.a
                        val disabledContainer = resolved.c
                        val newContent = if (contentColor == 16L) cachedContent else contentColor
                        val newDisabledContent = if (disabledContent != 16L) disabledContent else resolved.d
                        resolved = ls7(container, newContent, disabledContainer, newDisabledContent)
                    }
                    actualColors = resolved
                    actualShape = lfh.b(nwh.a, composer)
                    dirty4 = dirty3 and 0x71c00.inv()
                    isEnabled = true
                }
                composer.r()
                val shifted = dirty4 shl 3
                // Child bits: modifier's 32 shifted right 3 becomes 4, and onClick's 4 shifted
                // left 3 becomes 32, matching IconButtonContent's order of modifier then onClick.
                // enabled's 0x380 range and content's 0x380000 range pass through unshifted.
                IconButtonContent(actualModifier!!, onClick, isEnabled, actualShape!!, actualColors!!, content, composer,
                    (dirty4 and 0x380000) or (((dirty4 shr 3) and 0xe) or (shifted and 0x70) or (dirty4 and 0x380) or
                        (shifted and 0x70000)))
            } else {
                composer.X()
                actualColors = colors
                actualShape = shape
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = hm0(onClick, actualModifier, isEnabled, actualColors, actualShape, content, changed, defaults)
            }
        }

        @JvmStatic
        fun IconButtonContent(modifier: wgb, onClick: () -> Unit, enabled: Boolean, shape: ceh, colors: ls7,
                              content: zb3, composer: d27, changed: Int) {
            composer.g0(-1134296466)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(enabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(shape)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(colors)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.f(null)) 131072 else 65536)
            }
            val dirty2 = if ((0x180000 and changed) == 0) dirty or (if (composer.h(content)) 1048576 else 524288) else dirty
            if (composer.U(dirty2 and 1, (0x92493 and dirty2) != 599186)) {
                composer.e0(976976045)
                val remembered = composer.P()
                val interactionSource = (if (remembered === of3.a) dp2.g(composer) else remembered) as ymb
                composer.q(false)
                val sized = modifier.M(ffb.b)
                val padding = nwh.b
                val clickable = androidx.compose.foundation.b.b(n32.h(a83.g(eqh.l(co0.h(nwh.c + (padding + padding), 40.0f),
                    sized), shape), if (enabled) colors.a else colors.c, shape), interactionSource,
                    mbg.a(false, 0.0f, 0L, shape, 247), enabled, icg(0), onClick, 8)
                val semantics = nt2(1)
                val finalModifier = clickable.M(ju2(semantics))
                val boxPolicy = n02.c(m2g.i, false)
                val boxHash = composer.T.hashCode()
                val boxLocals = composer.l()
                val boxMaterialized = tjh.M0(composer, finalModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(xy8.y0)
                } else {
                    composer.r0()
                }
                fkj.j(composer, boxPolicy, iq7.f)
                fkj.j(composer, boxLocals, iq7.e)
                fkj.j(composer, boxHash, iq7.i)
                fkj.h(composer)
                fkj.j(composer, boxMaterialized, iq7.d_2)
                val contentColor = if (enabled) colors.b else colors.d
                // dvl.a pairs bt3.a with colors.b when enabled and colors.d otherwise, around
                // content. The content slot shifted right 15 lands in 0x70, and 8 is added.
                dvl.a(bt3.a.a(y53(contentColor)), content, composer, ((dirty2 shr 15) and 0x70) or 8)
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = jo1(modifier, onClick, enabled, shape, colors, content, changed, 2)
            }
        }

        @JvmStatic
        fun KeyboardButton(enabled: Boolean, onClick: () -> Unit, composer: d27, changed: Int) {
            composer.g0(1672336487)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(enabled)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            }
            if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
                val targetColor: Long
                if (enabled) {
                    composer.e0(797600748)
                    targetColor = (composer.j(y63.a) as w63).a
                    composer.q(false)
                } else {
                    composer.e0(797601102)
                    composer.q(false)
                    targetColor = y63.M
                }
                val animatedColor = bph.b(targetColor, null, "KeyboardButtonColor", composer, 384, 10)
                val buttonModifier = ff3.d0(tjh.O0(n32.h(eqh.k(tgb.a, 48.0f), (animatedColor.value as y53).a, weg.a),
                    12.0f), "AiTutorConversationKeyboardButton")
                val icon = qo8.a.value as tv7
                val tint = (composer.j(y63.a) as w63).b
                // enabled's 4 moves left 6 to 256, and onClick's 32 moves left 18 to 8388608, the
                // slots l31.h receives them in.
                l31.h(icon, buttonModifier, enabled, false, 0.0f, false, y53(tint), onClick, composer,
                    ((dirty shl 6) and 0x380) or ((dirty shl 18) and 0x1c00000), 56)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = g81(enabled, onClick, changed)
            }
        }

        @JvmStatic
        fun ScreenWithEffect(modifier: wgb?, screenState: rr4, onClick: () -> Unit, onStart: () -> Unit,
                             composer: d27, changed: Int, defaults: Int) {
            composer.g0(-727519646)
            val modifierDefault = defaults and 1
            var dirty = (if (modifierDefault != 0) changed or 6 else (if (composer.f(modifier)) 4 else 2) or changed) or
                (if (composer.f(screenState)) 32 else 16) or (if (composer.h(onClick)) 256 else 128)
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onStart)) 2048 else 1024)
            }
            var actualModifier = modifier
            if (composer.U(dirty and 1, (dirty and 0x493) != 1170)) {
                if (modifierDefault != 0) {
                    actualModifier = tgb.a
                }
                val key = Unit
                val invalid = (dirty and 0x1c00) == 2048
                var effect = composer.P()
                if (invalid || effect === of3.a) {
                    effect = am9(onStart, null, 0)
                    composer.o0(effect)
                }
                l31.j(composer, key, effect as Function2<Any?, Any?, Any?>)
                composer.e0(-1132526870)
                u3m.e(actualModifier, screenState, onClick, composer, dirty and 0x3fe)
                composer.q(false)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = vf0(actualModifier, screenState, onClick, onStart, changed, defaults)
            }
        }

        @JvmStatic
        fun DialogImage(image: zj3?, modifier: wgb?, composer: d27, changed: Int) {
            composer.g0(964611552)
            val dirty = (if (composer.h(image)) 4 else 2) or changed or 0x30
            val actualModifier: wgb?
            if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
                actualModifier = tgb.a
                if (image != null) {
                    composer.e0(-883307964)
                    val width = image.b
                    val widthDp = if (width != null) m95(width.toFloat()) else null
                    val height = image.c
                    val heightDp = if (height != null) m95(height.toFloat()) else null
                    val sized = if (widthDp != null) eqh.o(actualModifier, widthDp.a) else eqh.d(actualModifier, 1.0f)
                    val finalModifier = if (heightDp != null) eqh.e(sized, heightDp.a) else sized
                    kqb.a(image.a, null, finalModifier, null, null, null, composer, 48, 0, 2040)
                    composer.q(false)
                } else {
                    composer.e0(-882787102)
                    composer.q(false)
                }
            } else {
                composer.X()
                actualModifier = modifier
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = im4(image, changed, 25, actualModifier)
            }
        }

        @JvmStatic
        fun MatchPairsResultIcon(modifier: wgb, isCorrect: Boolean?, composer: d27, changed: Int) {
            composer.g0(-1102234950)
            val dirty = (if (composer.f(isCorrect)) 32 else 16) or changed
            if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
                val tagged = ff3.d0(modifier, "QuizMatchPairsResultIcon")
                val boxPolicy = n02.c(m2g.c, false)
                val boxHash = composer.T.hashCode()
                val boxLocals = composer.l()
                val boxMaterialized = tjh.M0(composer, tagged)
                composer.i0()
                if (composer.S) {
                    composer.k(xy8.y0)
                } else {
                    composer.r0()
                }
                fkj.j(composer, boxPolicy, iq7.f)
                fkj.j(composer, boxLocals, iq7.e)
                fkj.j(composer, boxHash, iq7.i)
                fkj.h(composer)
                fkj.j(composer, boxMaterialized, iq7.d_2)
                val showCorrect = isCorrect == true
                val enter = bo5.h(tjh.a1(hf3.d(380.0f, 20.0f), 380.0f, null, 4), 0.0f, 6)
                val exit = pt5.b
                kdg.d(showCorrect, null, enter, exit, null, xwl.e, composer, 196608, 18)
                kdg.d(isCorrect == false, null, bo5.h(tjh.a1(hf3.d(380.0f, 20.0f), 380.0f, null, 4), 0.0f, 6), exit,
                    null, xwl.f, composer, 196608, 18)
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = sp3(modifier, isCorrect, changed, 2)
            }
        }

        @JvmStatic
        fun ItemRow(item: jy5, showMenuButton: Boolean, onSelect: () -> Unit, composer: d27, changed: Int) {
            composer.g0(1840136019)
            val dirty = changed or (if (composer.f(item)) 4 else 2) or (if (composer.g(showMenuButton)) 32 else 16) or
                (if (composer.h(onSelect)) 256 else 128)
            if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                var rememberedExpanded = composer.P()
                val empty = of3.a
                if (rememberedExpanded === empty) {
                    rememberedExpanded = kdg.Y(false)
                    composer.o0(rememberedExpanded)
                }
                val expanded = rememberedExpanded as bob
                val rememberedOffset = composer.P()
                val offsetState = (if (rememberedOffset === empty) of7.g(0, composer) else rememberedOffset) as p0d
                val boxPolicy = n02.c(m2g.c, false)
                val boxHash = composer.T.hashCode()
                val boxLocals = composer.l()
                val base = tgb.a
                val boxMaterialized = tjh.M0(composer, base)
                composer.i0()
                val inserting = composer.S
                val constructor = xy8.y0
                if (inserting) {
                    composer.k(constructor)
                } else {
                    composer.r0()
                }
                val setMeasurePolicy = iq7.f
                fkj.j(composer, boxPolicy, setMeasurePolicy)
                val setLocals = iq7.e
                fkj.j(composer, boxLocals, setLocals)
                val setHash = iq7.i
                fkj.j(composer, boxHash, setHash)
                fkj.h(composer)
                val setModifier = iq7.d_2
                fkj.j(composer, boxMaterialized, setModifier)
                val rowModifier = eqh.d(base, 1.0f)
                var onPositioned = composer.P()
                if (onPositioned === empty) {
                    onPositioned = kv(offsetState, 11)
                    composer.o0(onPositioned)
                }
                val measuredRow = ct0.J(rowModifier, onPositioned as (Any?) -> Unit)
                val rowPolicy = nfg.a(cw0(10.0f, true, sc5(3)), m2g.P, composer, 54)
                val rowHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowMaterialized = tjh.M0(composer, measuredRow)
                composer.i0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.r0()
                }
                fkj.j(composer, rowPolicy, setMeasurePolicy)
                fkj.j(composer, rowLocals, setLocals)
                dp2.w(rowHash, composer, setHash, composer)
                fkj.j(composer, rowMaterialized, setModifier)
                kqb.a(item.a(), "", eqh.k(base, 40.0f), null, null, null, composer, 432, 0, 2040)
                val name = item.name
                val weight = e09(1.0f, true)
                val style = (composer.j(b4k.b) as w3k).o
                eij.a(name, weight, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131068)
                if (showMenuButton) {
                    composer.e0(2125615433)
                    // openMenu and dismissMenu are stored once and never rebuilt; each captures
                    // the expanded object remembered for this row. selectAction, by contrast, is
                    // rebuilt when the onSelect slot took its 256 branch.
                    var openMenu = composer.P()
                    if (openMenu === empty) {
                        openMenu = rq(expanded, 20)
                        composer.o0(openMenu)
                    }
                    // IconButton gets false for enabled and null for colors and shape, with
                    // changed 1572918 and defaults 60 passed as they stand.
                    IconButton(openMenu as () -> Unit, eqh.k(tjh.O0(base, 4.0f), 32.0f), false, null, null, u3m.e,
                        composer, 1572918, 60)
                    composer.q(false)
                } else {
                    composer.e0(2125969081)
                    composer.q(false)
                }
                composer.q(true)
                val isExpanded = expanded.value as Boolean
                val offset = offsetState.k()
                var dismissMenu = composer.P()
                if (dismissMenu === empty) {
                    dismissMenu = rq(expanded, 21)
                    composer.o0(dismissMenu)
                }
                val onDismiss = dismissMenu as () -> Unit
                val selectInvalid = (dirty and 0x380) == 256
                var selectAction = composer.P()
                if (selectInvalid || selectAction === empty) {
                    selectAction = ew2(onSelect, expanded, 1)
                    composer.o0(selectAction)
                }
                ItemMenu(isExpanded, offset, onDismiss, selectAction as () -> Unit, composer, 384)
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = wq(item, showMenuButton, onSelect, changed, 7)
            }
        }

        @JvmStatic
        fun ItemList(state: yub, onAction: (Any?) -> Unit, composer: d27, changed: Int) {
            composer.g0(-379554507)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composer.f(state) else composer.h(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onAction)) 32 else 16)
            }
            if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
                val items = state.c_2
                val editable = state.a
                val count = state.g
                val columnPolicy = c73.a(cw0(20.0f, true, sc5(3)), m2g.T, composer, 6)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnMaterialized = tjh.M0(composer, tgb.a)
                composer.i0()
                if (composer.S) {
                    composer.k(xy8.y0)
                } else {
                    composer.r0()
                }
                fkj.j(composer, columnPolicy, iq7.f)
                fkj.j(composer, columnLocals, iq7.e)
                fkj.j(composer, columnHash, iq7.i)
                fkj.h(composer)
                val iterator = ez3.n(composer, columnMaterialized, iq7.d_2, -938776006, items)
                val empty = of3.a
                while (iterator.hasNext()) {
                    val item = iterator.next() as hy5
                    val invalid = ((dirty and 0x70) == 32) or composer.h(item)
                    var onClick = composer.P()
                    if (invalid || onClick === empty) {
                        onClick = y1b(1, onAction, item)
                        composer.o0(onClick)
                    }
                    ItemRow(item, editable, onClick as () -> Unit, composer, 0)
                }
                composer.q(false)
                // With editable false or count 0, only an empty e0 group is emitted. oxa(5,
                // onAction) is rebuilt under the same onAction condition as the row clicks.
                if (editable && count > 0) {
                    composer.e0(963039551)
                    val invalid = (dirty and 0x70) == 32
                    var onClick = composer.P()
                    if (invalid || onClick === empty) {
                        onClick = oxa(5, onAction)
                        composer.o0(onClick)
                    }
                    CountSummaryRow(count, onClick as () -> Unit, composer, 0)
                    composer.q(false)
                } else {
                    composer.e0(963216375)
                    composer.q(false)
                }
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = s39(state, changed, 12, onAction)
            }
        }

        @JvmStatic
        fun ContentWrapper(visible: Boolean, content: Function2<Any?, Any?, Any?>, composer: d27, changed: Int) {
            composer.g0(-1437916225)
            val dirty = (if (composer.g(visible)) 4 else 2) or changed or (if (composer.h(content)) 32 else 16)
            if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
                ktb.p(visible, content, composer, dirty and 0x7e)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = si1(visible, content, changed, 0)
            }
        }

        @JvmStatic
        fun ItemMenu(expanded: Boolean, offset: Int, onDismiss: () -> Unit, onSelect: () -> Unit, composer: d27,
                     changed: Int) {
            composer.g0(-148960451)
            val dirty = changed or (if (composer.g(expanded)) 4 else 2) or (if (composer.d(offset)) 32 else 16) or
                (if (composer.h(onSelect)) 2048 else 1024)
            if (composer.U(dirty and 1, (dirty and 0x493) != 1170)) {
                var remembered = composer.P()
                if (remembered === of3.a) {
                    remembered = job(false)
                    composer.o0(remembered)
                }
                val visibility = remembered as job
                visibility.N0(expanded)
                if (!(visibility.b.value as Boolean) && !(visibility.c.value as Boolean)) {
                    composer.e0(-977530491)
                    composer.q(false)
                } else {
                    composer.e0(-979211280)
                    // offset goes into the low 32 bits with the high half zero, because the Long
                    // is masked after widening: 12 becomes 0x000000000000000C and -5 becomes
                    // 0x00000000FFFFFFFB.
                    bg0.b(m2g.e, 0xffffffffL and offset.toLong(), onDismiss, null,
                        kdg.c0(379935205, qe7(27, visibility, onSelect), composer), composer, 24966, 8)
                    composer.q(false)
                }
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = pv(offset, changed, onDismiss, onSelect, expanded)
            }
        }

        // Suspends until no pointer in the current event is pressed any more
        @JvmStatic
        suspend fun waitForAllPointersUp(scope: f4j, pass: a0e) {
            // Starts from the changes already in scope.f.X.a. If no entry has d_2 set, including
            // an empty list, it returns without suspending. Otherwise each round suspends in
            // scope.b(pass) and rechecks the list taken from the returned zzd.
            var changes: List<*> = scope.f.X.a
            while (true) {
                var anyPressed = false
                for (i in 0 until changes.size) {
                    if ((changes[i] as g0e).d_2) {
                        anyPressed = true
                        break
                    }
                }
                if (!anyPressed) {
                    return
                }
                changes = (scope.b(pass) as zzd).a
            }
        }

        @JvmStatic
        suspend fun runPointerScope(scope: k0e, block: Function2<Any?, Any?, Any?>) {
            // Captures the caller's coroutine context, wraps it with block in an e handler, and
            // passes the handler to l1. scope must be a g4j, or the cast throws
            // ClassCastException.
            val context = coroutineContext
            val handler = e(context, block, null, 1)
            (scope as g4j).l1(handler)
        }

        @JvmStatic
        fun cancelChannel(channel: z52) {
            // Each call builds a new IOException with the same message and passes it to channel.a.
            channel.a(IOException("Channel was cancelled"))
        }

        @JvmStatic
        fun clickableModifierWithColor(modifier: wgb, onClick: () -> Unit): wgb {
            val interactionSource = zmb()
            val color = y63.W
            return tjh.q0(modifier, wy2(color, onClick, interactionSource, 0))
        }
    }
}
