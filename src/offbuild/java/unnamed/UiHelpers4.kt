/*
 * Gathers unrelated static helpers behind one abstract class: picking a billing plan, classifying
 * its period and pricing it per month; packing two floats into one Long and shrinking them; JSON
 * parsing that turns low-level failures into oj8, ri8 and ej8; delivering and refreshing
 * home-screen widget content; a set of Compose composables; a bridge that suspends until an i1a
 * future completes; batching stored crash reports; and decoding audio descriptor byte blocks. The
 * companion holds no fields, so the helpers share no state and can be called in any order. Every
 * composable follows one scheme. It folds argument comparisons into 3-bit slots of a dirty mask
 * and skips the body when nothing changed. It rebuilds each stored object only when that object's
 * inputs changed or composer.P() returned of3.a. It ends by putting an object that captures the
 * resolved arguments into the d field of the scope composer.u() returns, when that scope is
 * non-null.
 */
package unnamed

import android.content.Context
import android.graphics.Insets
import android.media.AudioDescriptor
import android.os.Build
import android.view.View
import java.io.File
import java.io.IOException
import java.io.StringReader
import java.util.ArrayList
import java.util.Comparator
import java.util.TreeSet
import java.util.concurrent.ExecutionException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.max
import org.json.JSONArray

abstract class UiHelpers4 {

    /**
     * Abstract writer paired with getDimension below; each implementation decides how the value
     * for an hfh index is kept.
     */
    abstract fun setDimension(index: hfh, value: Float)

    abstract fun getDimension(index: hfh): Float

    companion object {
        /**
         * Returns event.a's X in the high 32 bits and its Y in the low 32 bits of one Long, each
         * as raw IEEE float bits. deflateSize reads and writes the same layout.
         */
        @JvmStatic
        fun packDragPosition(event: r95): Long {
            val dragEvent = event.a
            val x = dragEvent.getX()
            val y = dragEvent.getY()
            // The 0xffffffffL mask is needed because toLong() sign-extends. A negative Y such as
            // -1.0f (bits 0xBF800000) would otherwise become 0xFFFFFFFFBF800000 and wipe out X.
            // With X = 1.0f the result is 0x3F800000BF800000.
            return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
        }

        /**
         * Picks the plan to price from product.e. Only entries with a > 0 are considered. The
         * first of those whose e is INFINITE_RECURRING wins; otherwise the last one in list order
         * is taken. Returns null when no entry has a positive a.
         */
        @JvmStatic
        fun findActivePlan(product: BillingProduct): l8e? {
            // Filtering comes first, so a zero-amount INFINITE_RECURRING entry is never chosen.
            // For example, [a=0 INFINITE_RECURRING, a=500 other] returns the a=500 entry.
            return product.e
                .filter { plan ->
                    plan.a > 0L
                }
                .let { paid ->
                    paid.find { it.e == otf.INFINITE_RECURRING }
                        ?: paid.lastOrNull()
                }
        }

        /**
         * Spreads plan.a over the plan's period. The month count is period.i() * 12 + period.d();
         * when that count is not positive, a day count from period.a(), scaled to 30 days, is used
         * instead.
         */
        @JvmStatic
        fun toMonthlyPrice(plan: l8e): Long {
            val period = plan.d
            val amount = plan.a
            // Example: i() = 1 and d() = 0 give 12 months, so an amount of 120000 yields 10000.
            // Long division drops the remainder, so 100 over 12 months gives 8.
            val totalMonths = (period.i() * 12) + period.d()
            return when {
                totalMonths > 0 -> amount / totalMonths
                else -> {
                    // Reached whenever the month total is not positive.
                    val totalDays = period.a()
                    if (totalDays > 0) {
                        // Scales the amount to a 30-day month before z3b.c turns the Double back
                        // into a Long. For example, amount 7000 over a() = 7 passes 30000.0.
                        z3b.c((amount * 30.0) / totalDays)
                    } else {
                        // When neither months nor days are positive, the amount comes back
                        // unchanged instead of being divided by zero.
                        amount
                    }
                }
            }
        }

        /**
         * Thin wrapper over the platform's android.graphics.Insets.of, a class that exists only
         * from API level 29.
         */
        @JvmStatic
        fun createInsets(left: Int, top: Int, right: Int, bottom: Int): Insets =
            Insets.of(left, top, right, bottom)

        /**
         * Reads one value through readJsonValue, then requires z0() to return 10 unless the value
         * is a zi8. nwa and NumberFormatException failures come out as oj8, and IOException as
         * ri8.
         */
        @JvmStatic
        fun parseJson(str: String): hi8 {
            val reader = StringReader(str)
            try {
                val jsonReader = kj8(reader)
                val element = readJsonValue(jsonReader)
                // A zi8 result skips the end-of-input check, so text after it is not examined
                // here.
                if (element !is zi8 && jsonReader.z0() != 10) {
                    throw oj8("Did not consume the entire document.")
                }
                return element
            } catch (e: nwa) {
                throw oj8(e)
            } catch (e: NumberFormatException) {
                throw oj8(e)
            } catch (e: IOException) {
                throw ri8(e)
            }
        }

        /**
         * Reads one value with n32.v, and while it runs changes the reader's T from 2 to 1; any
         * other T value is left alone. The finally block calls C0 with the saved value, so T is
         * restored after success and after every failure.
         */
        @JvmStatic
        fun readJsonValue(reader: kj8): hi8 {
            val prevState = reader.T
            if (reader.T == 2) {
                reader.T = 1
            }
            try {
                return n32.v(reader)
            } catch (e: StackOverflowError) {
                throw ej8(
                    "Failed parsing JSON source: $reader to Json",
                    e,
                )
            } catch (e: OutOfMemoryError) {
                throw ej8(
                    "Failed parsing JSON source: $reader to Json",
                    e,
                )
            } finally {
                reader.C0(prevState)
            }
        }

        /**
         * Hands content to the element stored under key zf5.c_2 in the calling coroutine's
         * context; that element must be a pu0 at run time. When no element is present, only the
         * message reaches sc5.p and the content goes nowhere.
         */
        @JvmStatic
        suspend fun provideWidgetContent(content: zb3) {
            // The lookup reads the caller's own coroutine context rather than a parameter, which
            // is why the function must be suspend. A call from a coroutine that lacks this element
            // never finds a receiver.
            val receiver = coroutineContext[zf5.c_2] as ku3?
            if (receiver != null) {
                (receiver as pu0).a(content)
                return
            }
            sc5.p("provideContent requires a ContentReceiver and should only be called from GlanceAppWidget.provideGlance")
        }

        /**
         * Builds an ir8 from the two values plus only the a field of source; no other j32 field is
         * carried over.
         */
        @JvmStatic
        fun createItem(first: oh8, second: kq1, source: j32): ir8 {
            return ir8(first, second, source.a)
        }

        /**
         * Sets a drawable's stored elevation to the sum of getElevation() over every View
         * ancestor. This happens only when drawable.b.b is non-null and its a flag is true.
         */
        @JvmStatic
        fun updateElevation(view: View, drawable: q3b) {
            val provider = drawable.b.b
            if (provider != null && provider.a) {
                var elevation = 0.0f
                // The view's own elevation is not counted. The walk starts at the parent and stops
                // at the first parent that is not a View, such as the parent of the root view.
                var parent = view.parent
                while (parent is View) {
                    val view2 = parent as View
                    // Example: ancestors with elevations 4f and 2f give a total of 6f.
                    elevation += view2.getElevation()
                    parent = view2.getParent()
                }
                val drawableState = drawable.b
                // Because the values are compared first, drawable.u() runs only when the total
                // actually changes; repeated calls on an unchanged hierarchy skip it.
                if (drawableState.l != elevation) {
                    drawableState.l = elevation
                    drawable.u()
                }
            }
        }

        /**
         * Subtracts the same inset from both halves of a size packed like packDragPosition's
         * result, clamps each half at zero, and repacks them in the same layout.
         */
        @JvmStatic
        fun deflateSize(inset: Float, size: Long): Long {
            // Example: a size packing (100f, 10f) with inset 20f gives width 80f and height
            // max(0f, -10f) = 0f. A negative inset grows both halves.
            val width = max(
                0.0f,
                java.lang.Float.intBitsToFloat((size shr 32).toInt()) - inset,
            )
            val height = max(
                0.0f,
                java.lang.Float.intBitsToFloat((4294967295L and size).toInt()) - inset,
            )
            return (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL)
        }

        /**
         * Reads one attribute from the platform style android.R.style.Animation_Activity and
         * returns the resource id stored there. It returns -1 when the style gives no resource for
         * that attribute.
         */
        @JvmStatic
        fun resolveResourceId(context: Context, attr: Int): Int {
            // Because a style resource id is passed, attr is resolved from that style, not from
            // values the current theme sets directly.
            val ta = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
            val id = ta.getResourceId(0, -1)
            // The id is read before recycle(), since a TypedArray must not be used after it is
            // recycled, and recycling is required once reading is done.
            ta.recycle()
            return id
        }

        /**
         * Classifies a period by its month total i() * 12 + d(). Whole years with i() >= 1 give
         * wp1.a, exactly 6 months gives xp1.a, exactly 3 gives yp1.a, and anything else gives
         * zp1.a.
         */
        @JvmStatic
        fun getPlanPeriod(ck: ck4): aq1 {
            val months = (ck.i() * 12) + ck.d()
            return when {
                // The i() >= 1 guard matters. i() = 0 and d() = 12 total 12 months but fall
                // through to zp1.a. i() = 2 and d() = 0 give 24 months and wp1.a. i() = 1 and d()
                // = 6 give 18, fail every test and also end at zp1.a.
                ck.i() >= 1 && months % 12 == 0 -> wp1.a
                months == 6 -> xp1.a
                months == 3 -> yp1.a
                else -> zp1.a
            }
        }

        /**
         * Maps a product to a re2 plan type from two facts: whether product.a contains "family" in
         * any letter case, and the period of findActivePlan's result. A null product, or one with
         * no paid plan, has no period. It ends at PremiumMonthly unless it is a family product.
         */
        @JvmStatic
        fun resolvePlanType(product: BillingProduct?): re2 {
            val hasFamily = product?.a?.contains("family", ignoreCase = true) == true
            val period = product?.let { findActivePlan(it) }?.let {
                getPlanPeriod(it.d)
            }
            return when {
                // Family products split only into annual and monthly, so a family plan of 6 or 3
                // months still becomes FamilyMonthly. hasFamily is tested before the premium
                // periods, so family always takes priority.
                hasFamily && period == wp1.a -> re2.FamilyAnnual
                hasFamily -> re2.FamilyMonthly
                period == wp1.a -> re2.PremiumAnnual
                period == xp1.a -> re2.PremiumSixMonths
                period == yp1.a -> re2.PremiumThreeMonths
                else -> re2.PremiumMonthly
            }
        }

        /**
         * Refreshes every instance of this widget. da7 supplies the ids, and each id that is an
         * eu0 and passes the range check is handed to jri.c in list order.
         */
        @JvmStatic
        suspend fun updateAll(widget: jri, context: Context) {
            val manager = da7(context)
            // javaClass gives the runtime class, so the lookup is keyed by the concrete subclass
            // that widget actually is.
            val widgetClass = widget.javaClass
            val glanceIds = manager.a(widgetClass) as Iterable<*>
            for (glanceId in glanceIds) {
                val appWidgetId = glanceId as eu0?
                if (appWidgetId != null) {
                    val id = appWidgetId.a
                    // Ids from Int.MIN_VALUE to -2 are not real widget ids
                    if (Int.MIN_VALUE > id || id >= -1) {
                        jri.c(widget, context, id)
                        continue
                    }
                }
                // A null entry or a rejected id reaches sc5.q, and the return then ends the whole
                // function, so ids after it in the list are not refreshed. An entry of any other
                // type fails at the as cast above before reaching this point.
                sc5.q("Invalid Glance ID")
                return
            }
        }

        /**
         * Draws an animated indicator. A transition animates a fraction from 0 to 1 using a d53
         * spec built from duration and kf5.b. An ek1 draw block built from gap, stroke, alpha,
         * end, color and that fraction is then handed, with the modifier and size, to bvb.g. Each
         * argument owns a 3-bit slot of the change mask, starting with size at bits 1–3. The
         * defaults bits 4, 0x10, 0x20 and 0x80 mark modifier, strokeWidth, gap and startAlpha as
         * omitted.
         */
        @JvmStatic
        fun AnimatedIndicator(
            size: Float,
            color: Long,
            modifier: wgb?,
            durationMillis: Int,
            strokeWidth: Float,
            gap: Float,
            endFraction: Float,
            startAlpha: Float,
            composer: d27,
            changed: Int,
            defaults: Int,
        ) {
            var duration = durationMillis
            var stroke = strokeWidth
            var gapWidth = gap
            var end = endFraction
            var alpha = startAlpha
            composer.g0(-1631787592)
            // In each slot, 4 means the composer reported the argument as different and 2 as the
            // same; slots already filled in changed are kept. Example: changed = 0 with a new size
            // puts 4 in bits 1–3, and an unchanged color adds 16.
            val dirty0 = (if ((changed and 6) == 0) (if (composer.c(size)) 4 else 2) or changed else changed) or
                (if (composer.e(color)) 32 else 16)
            val modifierDefault = defaults and 4
            val dirty1: Int
            var currentModifier: wgb?
            if (modifierDefault != 0) {
                // An omitted modifier gets 0x180, both low bits of its slot, which the skip test
                // below treats like an unchanged argument.
                dirty1 = dirty0 or 0x180
                currentModifier = modifier
            } else {
                currentModifier = modifier
                dirty1 = dirty0 or (if (composer.f(modifier)) 256 else 128)
            }
            // 0xc00 fills the duration slot (bits 10–12) without comparing durationMillis.
            var dirty2 = dirty1 or 0xc00
            if ((changed and 0x6000) == 0) {
                // When stroke is omitted, the slot is marked as the same (8192) whatever was
                // passed, because the stroke used is then computed from size below.
                val strokeFlag = if ((defaults and 0x10) == 0 && composer.c(stroke)) 16384 else 8192
                dirty2 = dirty2 or strokeFlag
            }
            if ((changed and 0x30000) == 0) {
                val gapFlag = if ((defaults and 0x20) == 0 && composer.c(gapWidth)) 131072 else 65536
                dirty2 = dirty2 or gapFlag
            }
            // 0x180000 fills the end-fraction slot (bits 19–21) without a comparison. An omitted
            // alpha also sets 0xc00000, its own slot at bits 22–24.
            var dirty3 = 0x180000 or dirty2
            val alphaDefault = defaults and 0x80
            if (alphaDefault != 0) {
                dirty3 = 0xd80000 or dirty2
            } else if ((0xc00000 and changed) == 0) {
                dirty3 = dirty3 or (if (composer.c(alpha)) 8388608 else 4194304)
            }
            // 0x6000000 fills the next slot above alpha with both low bits set, again without any
            // comparison.
            var dirty = dirty3 or 0x6000000
            // The mask 0x2492493 keeps bit 0 plus the lowest bit of each slot, and 38347922 is
            // 0x2492492. So the body runs unless bit 0 is clear and every slot reads 2 or 6. One
            // slot reading 4 clears its lowest bit and forces the body to run; otherwise only
            // composer.X() runs.
            if (composer.U(dirty and 1, (dirty and 0x2492493) != 38347922)) {
                composer.Z()
                // When bit 0 of changed is set and composer.B() is false, the omitted stroke and
                // gap slots are cleared but their values are not recomputed from size.
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.X()
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                } else {
                    // The resolved defaults are: stroke = size / 5 and gap = size / 12, so size
                    // 48f gives stroke 9.6f and gap 4f. An omitted alpha becomes 0.4f, and an
                    // omitted modifier becomes tgb.a.
                    currentModifier = if (modifierDefault != 0) tgb.a else currentModifier
                    if ((defaults and 0x10) != 0) {
                        // Clearing the stroke slot with 0xe000.inv() leaves it at 0, so the
                        // draw-block check below compares the computed stroke directly instead of
                        // relying on a caller flag.
                        dirty = dirty and 0xe000.inv()
                        stroke = size / 5.0f
                    }
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                        gapWidth = size / 12.0f
                    }
                    alpha = if (alphaDefault != 0) 0.4f else alpha
                    duration = 1000
                    end = 1.0f
                }
                composer.r()
                val transition = dx0.V("", composer, 0)
                val modifierFlags = dirty shr 6
                val easing = kf5.b
                // The spec depends on duration, the constant 0 and the easing. It is rebuilt when
                // any of those three comparisons reports a change, or when composer.P() gives back
                // of3.a.
                val specChanged = composer.d(duration) or composer.d(0) or composer.f(easing)
                var spec = composer.P()
                val empty = of3.a
                if (specChanged || spec === empty) {
                    spec = d53(duration, easing, duration)
                    composer.o0(spec)
                }
                val fraction = dx0.q(
                    transition, 0.0f, 1.0f, tjh.G0(tjh.I0(spec as Function1<Any?, Unit>), null, 0L, 6),
                    "fraction", composer, 29112, 0,
                )
                // Every term applies one slot rule: a slot of 0 asks the composer to compare the
                // value, and a slot reading 4 counts as changed without a comparison. For gap:
                // slot 0 xor 0x30000 is above 131072, so composer.c(gapWidth) decides. Slot 131072
                // counts as changed. Slots 65536 and 0x30000 count as unchanged. Alpha and color
                // count only when their slot reads 4.
                val drawChanged = composer.f(fraction) or
                    (((0x70000 and dirty xor 0x30000) > 131072 && composer.c(gapWidth)) || (dirty and 0x30000) == 131072) or
                    (((0xe000 and dirty xor 0x6000) > 16384 && composer.c(stroke)) || (dirty and 0x6000) == 16384) or
                    ((0x1c00000 and dirty) == 8388608) or
                    ((dirty and 0x70) == 32)
                var drawBlock = composer.P()
                if (drawChanged || drawBlock === empty) {
                    // ek1 captures all six values, so a change in any one of them needs a new
                    // block; the previous block would keep drawing with the old values.
                    drawBlock = ek1(gapWidth, stroke, alpha, end, color, fraction)
                    composer.o0(drawBlock)
                }
                // The flag word for bvb.g moves the modifier slot down to bits 1–3 (dirty shr 6,
                // mask 0xe) and the size slot up to bits 4–6 (dirty shl 3, mask 0x70).
                bvb.g(
                    currentModifier, size, drawBlock as Function1<Any?, Unit>, composer,
                    (modifierFlags and 0xe) or ((dirty shl 3) and 0x70),
                )
            } else {
                composer.X()
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                // fk1 captures the resolved values, computed defaults included, together with the
                // caller's original changed and defaults.
                restartScope.d = fk1(size, color, currentModifier, duration, stroke, gapWidth, end, alpha, changed, defaults)
            }
        }

        /**
         * Builds a promo page inside an outer column from the xcf state. The page holds a
         * scrolling column containing a 90f spacer, a centred title, an optional linked subtitle,
         * and an image with an optional corner badge. After that comes an optional wq0.c section
         * shown when state.e is set, then a bottom column whose l31.o button runs onClick and
         * passes state.h == j42.Pulse to il9.J.
         */
        @JvmStatic
        fun PromoPage(state: xcf, onClick: Function0<Unit>, modifier: wgb, composer: d27, changed: Int) {
            val title = state.a
            composer.g0(-1415808602)
            // Only state (bits 1–3) and onClick (bits 4–6) are compared. The 0x93 skip test also
            // checks bit 7 of the modifier slot, which can only be set by the caller's changed
            // value.
            val dirty = changed or (if (composer.h(state)) 4 else 2) or (if (composer.h(onClick)) 32 else 16)
            if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                // The c0b read from pwd.a is given to xu0.z together with the subtitle text, so it
                // is tied to the subtitle's annotated string.
                val linkHandler = composer.j(pwd.a) as c0b
                val columnModifier = cc0.a0(tjh.Q0(modifier, 15.0f, 0.0f, 2), cc0.t)
                val horizontal = m2g.T
                val vertical = fw0.c
                val columnPolicy = c73.a(vertical, horizontal, composer, 0)
                val hash = java.lang.Long.hashCode(composer.T)
                val locals = composer.l()
                val materialized = tjh.M0(composer, columnModifier)
                // Each node here follows the same sequence: compute the policy, hash, locals and
                // materialized modifier; call i0; then call k(factory) when composer.S is true, or
                // r0() otherwise. The policy, locals, hash and modifier are then applied through
                // the iq7 setters. Four nodes open in this function: outer column, scrolling
                // column, image box and bottom column. Each needs one matching composer.q(true),
                // closed in reverse order.
                composer.i0()
                val inserting = composer.S
                val factory = xy8.y0
                if (inserting) {
                    composer.k(factory)
                } else {
                    composer.r0()
                }
                val setPolicy = iq7.f
                fkj.j(composer, columnPolicy, setPolicy)
                val setLocals = iq7.e
                fkj.j(composer, locals, setLocals)
                val setHash = iq7.i
                fkj.j(composer, hash, setHash)
                fkj.h(composer)
                val setModifier = iq7.d_2
                fkj.j(composer, materialized, setModifier)
                // The same scrollState goes to both ct0.R and ktb.f0, so the pjk edge effect and
                // the scrolling share one position.
                val scrollState = ct0.O(0, 0, 1, composer)
                val base = tgb.a
                val scrollModifier = ct0.R(f73.a(base, 1.0f), scrollState, true, true)
                val fadeColor = y63.e0
                val contentModifier = cc0.a0(
                    ktb.f0(scrollModifier, scrollState, pjk(-9.0f, 110.0f, 30.0f, 16, fadeColor)),
                    cc0.r,
                )
                val innerPolicy = c73.a(vertical, horizontal, composer, 0)
                val innerHash = java.lang.Long.hashCode(composer.T)
                val innerLocals = composer.l()
                val innerModifier = tjh.M0(composer, contentModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.r0()
                }
                fkj.j(composer, innerPolicy, setPolicy)
                fkj.j(composer, innerLocals, setLocals)
                dp2.w(innerHash, composer, setHash, composer)
                fkj.j(composer, innerModifier, setModifier)
                tjh.Q(composer, eqh.e(base, 90.0f))
                val titleText = title.a
                val typographyLocal = b4k.b
                val titleStyle = (composer.j(typographyLocal) as w3k).c
                val titleColor = qx0.q(title.b, composer)
                val centerAlign = m2g.U
                eij.a(
                    titleText, om7(centerAlign), titleColor, null, 0L, 0L, null, fbj(3), 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 130040,
                )
                val subtitle = state.b
                val empty = of3.a
                if (subtitle == null) {
                    composer.e0(1677681460)
                    composer.q(false)
                } else {
                    val subtitleText = subtitle.a
                    ge7.o(15.0f, 1677681461, composer, composer, base)
                    // The annotated subtitle is rebuilt only when the subtitle text changes or the
                    // stored value is of3.a. linkHandler is not compared, so a different handler
                    // on its own keeps the earlier annotated value.
                    val textChanged = composer.f(subtitleText)
                    var annotated = composer.P()
                    if (textChanged || annotated === empty) {
                        annotated = xu0.z(subtitleText, linkHandler)
                        composer.o0(annotated)
                    }
                    val subtitleStyle = (composer.j(typographyLocal) as w3k).l
                    val subtitleColor = qx0.q(subtitle.b, composer)
                    eij.b(
                        annotated as bn0, om7(centerAlign), subtitleColor, 0L, 0L, fbj(3), 0L, 0, false, 0, 0, null,
                        null, subtitleStyle, composer, 0, 0, 261112,
                    )
                    composer.q(false)
                }
                tjh.Q(composer, eqh.e(base, 30.0f))
                val boxPolicy = n02.c(m2g.c, false)
                val boxHash = java.lang.Long.hashCode(composer.T)
                val boxLocals = composer.l()
                val boxModifier = tjh.M0(composer, base)
                composer.i0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.r0()
                }
                fkj.j(composer, boxPolicy, setPolicy)
                fkj.j(composer, boxLocals, setLocals)
                dp2.w(boxHash, composer, setHash, composer)
                fkj.j(composer, boxModifier, setModifier)
                val image = state.c
                val fillWidth = eqh.d(base, 1.0f)
                // The nt2(8) semantics block depends on no input, so it is stored once and never
                // rebuilt.
                var semantics = composer.P()
                if (semantics === empty) {
                    semantics = nt2(8)
                    composer.o0(semantics)
                }
                ntb.p(image, at0.o(fillWidth, semantics as Function1<Any?, Unit>), composer, 8)
                val badge = state.d
                if (badge == null) {
                    composer.e0(1441998651)
                    composer.q(false)
                } else {
                    composer.e0(1441998652)
                    val badgeWidth = badge.b
                    // The badge defaults to 24 by 24 whenever badge.b or badge.c is null.
                    var height = 24
                    val width: Int
                    if (badgeWidth != null) {
                        width = badgeWidth
                    } else {
                        width = 24
                    }
                    val badgeHeight = badge.c
                    if (badgeHeight != null) {
                        height = badgeHeight
                    }
                    // The badge is aligned to the image box's top end, then moved left by (90 -
                    // width) / 2 and up by height - 15. Example: width 24 and height 24 give an
                    // offset of 33 and a shift of (-33, -9). Width 40 gives 25, and width 31 gives
                    // 29 because of integer division.
                    val offset = (90 - width) / 2
                    val badgeIcon = badge.a
                    val badgeModifier = eqh.o(eqh.e(base, height.toFloat()), width.toFloat())
                    val topEnd = m2g.e
                    kqb.a(
                        badgeIcon, null,
                        fmm.D(a12.a.b(badgeModifier, topEnd), -offset.toFloat(), -(height - 15).toFloat()),
                        null, null, null, composer, 48, 0, 2040,
                    )
                    composer.q(false)
                }
                // Closes the image box opened above.
                composer.q(true)
                tjh.Q(composer, f73.a(base, 1.0f))
                if (state.e) {
                    composer.e0(1679371364)
                    wq0.c(state.f, eqh.d(base, 1.0f), composer, 48)
                    composer.q(false)
                } else {
                    composer.e0(1679536656)
                    composer.q(false)
                }
                // Closes the scrolling column, so the bottom column below sits beside it in the
                // outer column and is not part of the scrolled content.
                composer.q(true)
                val bottomModifier = eqh.d(base, 1.0f)
                val bottomPolicy = c73.a(vertical, horizontal, composer, 0)
                val bottomHash = java.lang.Long.hashCode(composer.T)
                val bottomLocals = composer.l()
                val bottomMaterialized = tjh.M0(composer, bottomModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.r0()
                }
                fkj.j(composer, bottomPolicy, setPolicy)
                fkj.j(composer, bottomLocals, setLocals)
                dp2.w(bottomHash, composer, setHash, composer)
                fkj.j(composer, bottomMaterialized, setModifier)
                // The button modifier starts from ge7.k with 10f and 1f. il9.J then receives true
                // only when state.h is j42.Pulse.
                val buttonModifier = il9.J(ge7.k(base, 10.0f, composer, base, 1.0f), state.h == j42.Pulse, composer, 6)
                // onClick's slot (bits 4–6) shifted left by 15 lands at bits 19–21, the position
                // this call reads for its onClick argument.
                l31.o(
                    state.g, o42(k42.a, null, 6), buttonModifier, false, false, false, onClick, false, false, 0L,
                    null, null, composer, (dirty shl 15) and 0x380000, 0, 4024,
                )
                tjh.Q(composer, eqh.e(base, 20.0f))
                // These two closes end the bottom column first and then the outer column.
                composer.q(true)
                composer.q(true)
            } else {
                composer.X()
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                // gy gets the original arguments, because nothing in this function resolves a
                // default.
                restartScope.d = gy(changed, 29, state, onClick, modifier)
            }
        }

        /**
         * Renders one row holding a jtb.g control whose checked state is item.c; activating it
         * runs an in2 built from onToggle and item. The row modifier starts at tgb.a and adds a
         * colour from y63.a's b, a shape from mfh.a, and then tjh.P0 with 20f and 16f.
         */
        @JvmStatic
        fun ToggleRow(item: wf4, onToggle: Function1<Any?, Unit>, modifier: wgb?, composer: d27, changed: Int) {
            composer.g0(1589156797)
            // 0x180 fills the modifier slot without a comparison. item is compared with f and
            // onToggle with h.
            val dirty = changed or (if (composer.f(item)) 4 else 2) or (if (composer.h(onToggle)) 32 else 16) or 0x180
            val currentModifier: wgb?
            if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                val base = tgb.a
                val rowModifier = tjh.P0(
                    n32.h(
                        a83.g(eqh.g(eqh.d(base, 1.0f), 60.0f, 0.0f, 2), (composer.j(mfh.a) as jfh).a),
                        (composer.j(y63.a) as w63).b,
                        n32.e,
                    ),
                    20.0f,
                    16.0f,
                )
                val verticalAlignment = m2g.P
                val rowPolicy = nfg.a(fw0.a, verticalAlignment, composer, 48)
                val hash = java.lang.Long.hashCode(composer.T)
                val locals = composer.l()
                val materialized = tjh.M0(composer, rowModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(xy8.y0)
                } else {
                    composer.r0()
                }
                fkj.j(composer, rowPolicy, iq7.f)
                fkj.j(composer, locals, iq7.e)
                fkj.j(composer, hash, iq7.i)
                fkj.h(composer)
                fkj.j(composer, materialized, iq7.d_2)
                val checked = item.c
                // The click lambda captures both onToggle and item. It is rebuilt when either slot
                // reads 4, or when composer.P() gives back of3.a.
                val callbackChanged = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
                var onClick = composer.P()
                if (callbackChanged || onClick === of3.a) {
                    onClick = in2(onToggle, item, 1)
                    composer.o0(onClick)
                }
                jtb.g(checked, onClick as Function0<Unit>, true, kdg.c0(-880446937, r4(item, 15), composer), composer, 3456)
                composer.q(true)
                currentModifier = base
            } else {
                composer.X()
                currentModifier = modifier
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = ji3(changed, 6, item, onToggle, currentModifier)
            }
        }

        /**
         * Shows content only once a Boolean holder turns true. The holder starts at false and is
         * kept across passes. A u30 effect, given the delay and the holder, is started through
         * l31.j with the key Unit. When bit 1 of defaults is set, delayMillis resolves to 1000.
         */
        @JvmStatic
        fun DelayedContent(delayMillis: Long, content: zb3, composer: d27, changed: Int, defaults: Int) {
            var delay = delayMillis
            composer.g0(-1063567971)
            val delayDefault = defaults and 1
            var dirty: Int
            if (delayDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = changed or (if (composer.e(delay)) 4 else 2)
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(content)) 32 else 16)
            }
            if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
                // The default delay is resolved only on the non-skipping path. On the skip path
                // the passed value is kept, and the restart object captures that value.
                delay = if (delayDefault != 0) 1000L else delay
                var stored = composer.P()
                val empty = of3.a
                // The holder is created once with the value false; on later passes composer.P()
                // returns it, and content is emitted only while its value is true.
                if (stored === empty) {
                    stored = kdg.Y(false)
                    composer.o0(stored)
                }
                val visible: uji = stored as bob
                if (visible.value as Boolean) {
                    composer.e0(-779541812)
                    // content's slot (bits 4–6) is shifted down to bits 1–3 for dp2.v.
                    dp2.v((dirty shr 3) and 0xe, content, composer, false)
                } else {
                    composer.e0(-779517787)
                    composer.q(false)
                }
                val key = Unit
                // The effect object is rebuilt when the delay slot reads 4. The key passed to
                // l31.j stays Unit on every pass.
                val delayChanged = (dirty and 0xe) == 4
                var effect = composer.P()
                if (delayChanged || effect === empty) {
                    val block = u30(delay, visible, null, 2)
                    composer.o0(block)
                    effect = block
                }
                l31.j(composer, key, effect as Function2<Any?, Any?, Any?>)
            } else {
                composer.X()
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = nx4(delay, content, changed, defaults)
            }
        }

        /**
         * Places a block built by co from label, style and text inside ru0.b on tgb.a. All three
         * arguments are compared with f on every call; the slots from changed are combined in, but
         * they never replace a comparison.
         */
        @JvmStatic
        fun StyledLabel(label: mk3, text: String, style: tjj, composer: d27, changed: Int) {
            composer.g0(501525385)
            val dirty = (if (composer.f(label)) 4 else 2) or changed or (if (composer.f(text)) 32 else 16) or
                (if (composer.f(style)) 256 else 128)
            if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                val labelContent = kdg.c0(-1158828065, co(label, style, text, 5), composer)
                ru0.b(tgb.a, null, false, labelContent, composer, 3078, 6)
            } else {
                composer.X()
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = h65(label, text, style, changed, 2)
            }
        }

        /**
         * Renders a clickable avatar whose box starts from tjh.Q0(modifier, 8f) and whose click
         * runs onClick. A yv8 draws its b image with eqh.k 40f and a circular overlay holding its
         * c image. A pqh or wci draws avatar.c as an icon inside a circle with background y63.c0
         * and a 1f y63.V border. Any other type reaches q8j.r, whose result is thrown.
         */
        @JvmStatic
        fun AvatarButton(changed: Int, avatar: s24, composer: d27, modifier: wgb, onClick: Function0<Unit>) {
            composer.g0(1185185277)
            var dirty: Int
            if ((changed and 6) == 0) {
                // Bit 8 of changed selects the comparison used for avatar: f when the bit is
                // clear, h when it is set.
                val avatarChanged = if ((changed and 8) == 0) composer.f(avatar) else composer.h(avatar)
                dirty = (if (avatarChanged) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                val paddedModifier = tjh.Q0(modifier, 8.0f, 0.0f, 2)
                val interaction = composer.P()
                val empty = of3.a
                // The value from composer.P() is used as is unless it equals of3.a, in which case
                // dp2.g(composer) supplies one. onClick goes to d32.j.
                val clickModifier = d32.j(
                    paddedModifier, (if (interaction === empty) dp2.g(composer) else interaction) as ymb, null, false,
                    0L, onClick, 60,
                )
                val topStart = m2g.c
                val boxPolicy = n02.c(topStart, false)
                val hash = java.lang.Long.hashCode(composer.T)
                val locals = composer.l()
                val materialized = tjh.M0(composer, clickModifier)
                composer.i0()
                val inserting = composer.S
                val factory = xy8.y0
                if (inserting) {
                    composer.k(factory)
                } else {
                    composer.r0()
                }
                val setPolicy = iq7.f
                fkj.j(composer, boxPolicy, setPolicy)
                val setLocals = iq7.e
                fkj.j(composer, locals, setLocals)
                val setHash = iq7.i
                fkj.j(composer, hash, setHash)
                fkj.h(composer)
                val setModifier = iq7.d_2
                fkj.j(composer, materialized, setModifier)
                // Each branch opens exactly one extra node: the overlay box for yv8, or the icon
                // box for pqh and wci. That node is closed by the q(true) just before the branch's
                // q(false).
                val isPair = avatar is yv8
                val base = tgb.a
                if (isPair) {
                    composer.e0(-2088009041)
                    val mainSize = eqh.k(base, 40.0f)
                    val circle = weg.a
                    val mainModifier = a83.g(mainSize, circle)
                    val pair = avatar as yv8
                    val mainImage = pair.b
                    val mainUrl = mainImage.d
                    laj.K(mainModifier, null, mainImage.e, mainUrl, null, null, composer, 0, 50)
                    val overlaySize = eqh.k(base, 26.0f)
                    var overlayOffset = composer.P()
                    // The qy3(27) offset block depends on no input, so it is stored once and never
                    // rebuilt.
                    if (overlayOffset === empty) {
                        overlayOffset = qy3(27)
                        composer.o0(overlayOffset)
                    }
                    val overlayModifier = n32.h(
                        a83.g(fmm.C(overlaySize, overlayOffset as Function1<Any?, Any?>), circle),
                        y63.d0,
                        n32.e,
                    )
                    val topEnd = m2g.e
                    val boxScope = a12.a
                    // boxScope.b with m2g.e aligns the overlay inside the outer box. Inside the
                    // overlay, the c image is aligned with m2g.i.
                    val alignedOverlay = boxScope.b(overlayModifier, topEnd)
                    val overlayPolicy = n02.c(topStart, false)
                    val overlayHash = java.lang.Long.hashCode(composer.T)
                    val overlayLocals = composer.l()
                    val overlayMaterialized = tjh.M0(composer, alignedOverlay)
                    composer.i0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.r0()
                    }
                    fkj.j(composer, overlayPolicy, setPolicy)
                    fkj.j(composer, overlayLocals, setLocals)
                    dp2.w(overlayHash, composer, setHash, composer)
                    fkj.j(composer, overlayMaterialized, setModifier)
                    val innerModifier = boxScope.b(eqh.k(base, 20.0f), m2g.i)
                    val overlayImage = pair.c
                    val overlayUrl = overlayImage.d
                    laj.K(innerModifier, null, overlayImage.e, overlayUrl, null, null, composer, 0, 50)
                    composer.q(true)
                    composer.q(false)
                } else if (avatar is pqh) {
                    composer.e0(-2086886128)
                    val iconBoxSize = eqh.k(base, 40.0f)
                    val background = y63.c0
                    val circle = weg.a
                    val iconBoxModifier = tjh.O0(
                        a83.g(borderWithColor(n32.h(iconBoxSize, background, circle), 1.0f, y63.V, circle), circle),
                        8.0f,
                    )
                    val iconPolicy = n02.c(topStart, false)
                    val iconHash = java.lang.Long.hashCode(composer.T)
                    val iconLocals = composer.l()
                    val iconMaterialized = tjh.M0(composer, iconBoxModifier)
                    composer.i0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.r0()
                    }
                    fkj.j(composer, iconPolicy, setPolicy)
                    fkj.j(composer, iconLocals, setLocals)
                    dp2.w(iconHash, composer, setHash, composer)
                    fkj.j(composer, iconMaterialized, setModifier)
                    laj.K(eqh.k(base, 24.0f), null, null, avatar.c, null, null, composer, 6, 54)
                    composer.q(true)
                    composer.q(false)
                } else {
                    // The pqh and wci branches build identical layouts and differ only in the key
                    // passed to e0.
                    if (avatar !is wci) {
                        throw q8j.r(1456665038, composer, false)
                    }
                    composer.e0(-2086315728)
                    val iconBoxSize = eqh.k(base, 40.0f)
                    val background = y63.c0
                    val circle = weg.a
                    val iconBoxModifier = tjh.O0(
                        a83.g(borderWithColor(n32.h(iconBoxSize, background, circle), 1.0f, y63.V, circle), circle),
                        8.0f,
                    )
                    val iconPolicy = n02.c(topStart, false)
                    val iconHash = java.lang.Long.hashCode(composer.T)
                    val iconLocals = composer.l()
                    val iconMaterialized = tjh.M0(composer, iconBoxModifier)
                    composer.i0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.r0()
                    }
                    fkj.j(composer, iconPolicy, setPolicy)
                    fkj.j(composer, iconLocals, setLocals)
                    dp2.w(iconHash, composer, setHash, composer)
                    fkj.j(composer, iconMaterialized, setModifier)
                    laj.K(eqh.k(base, 24.0f), null, null, avatar.c, null, null, composer, 6, 54)
                    composer.q(true)
                    composer.q(false)
                }
                // Closes the outer clickable box opened before the branches.
                composer.q(true)
            } else {
                composer.X()
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = u8(avatar, onClick, modifier, changed, 22)
            }
        }

        /**
         * Shows a greeting line followed by an inline icon inside a padded column, with test tags
         * on both the container and the text. An empty name selects one string resource; any other
         * name becomes the format argument of a second resource.
         */
        @JvmStatic
        fun ForYouGreeting(changed: Int, composer: d27, modifier: wgb?, name: String) {
            composer.g0(1587251364)
            // The modifier slot is fixed at 6 without a comparison, so only name is compared.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(name)) 32 else 16)
            }
            val currentModifier: wgb?
            if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
                val base = tgb.a
                val containerModifier = eqh.d(ff3.d0(base, "ForYouGreetingContainer"), 1.0f)
                val colorsLocal = y63.a
                val paddedModifier = tjh.Q0(
                    tjh.S0(
                        n32.h(containerModifier, (composer.j(colorsLocal) as w63).b, n32.e),
                        0.0f, 10.0f, 0.0f, 20.0f, 5,
                    ),
                    15.0f,
                    0.0f,
                    2,
                )
                val columnPolicy = c73.a(fw0.e, m2g.T, composer, 6)
                val hash = java.lang.Long.hashCode(composer.T)
                val locals = composer.l()
                val materialized = tjh.M0(composer, paddedModifier)
                composer.i0()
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
                // This key and the key passed to pn0.p below are built from the same number. pn0.p
                // inserts the placeholder under that key and inlineMap registers the l28 content
                // under it too, so changing one without the other breaks the match.
                val iconKey = 2131231236.toString()
                val typographyLocal = b4k.b
                val iconWidth = (composer.j(typographyLocal) as w3k).e.a.b
                val iconHeight = (composer.j(typographyLocal) as w3k).e.a.b
                // Width and height both come from the e style's a.b value, so fmd receives the
                // same number for both.
                val placeholder = fmd(iconWidth, 6, iconHeight)
                val iconContent = k6f.e
                val inlineContent = l28(placeholder, iconContent)
                val inlineMap = sza.mapOf(Pair(iconKey, inlineContent))
                val greeting: String
                // Only a zero-length name selects the dp2.m resource. Any other name, even one
                // made only of spaces, goes through um4.W as the format argument.
                if (name.length == 0) {
                    greeting = dp2.m(composer, 871674843, 2131952073, composer, false)
                } else {
                    composer.e0(871676954)
                    greeting = um4.W(2131952072, arrayOf<Any?>(name), composer)
                    composer.q(false)
                }
                // Builds the greeting, then a single space, then the inline placeholder with
                // alternate text [icon].
                val builder = zm0()
                builder.c(greeting)
                builder.c(" ")
                pn0.p(builder, 2131231236.toString(), "[icon]")
                val annotated = builder.j()
                val textStyle = tjj.a(
                    (composer.j(typographyLocal) as w3k).e, (composer.j(colorsLocal) as w63).a, 0L, null, null, 0L,
                    null, null, 0, 0L, null, null, 16777214,
                )
                // The text gets its own test tag, separate from the container's.
                eij.b(
                    annotated, ff3.d0(base, "ForYouGreetingText"), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, inlineMap,
                    null, textStyle, composer, 48, 0, 196604,
                )
                composer.q(true)
                currentModifier = base
            } else {
                composer.X()
                currentModifier = modifier
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = lf7(currentModifier, name, changed)
            }
        }

        /**
         * Lays out a lazily measured list in either orientation. It keeps an item provider built
         * from state and content, a semantics object, a coroutine scope and a z49 measure policy.
         * It then emits fn0.m with a modifier chain that layers state modifiers, semantics, an
         * optional scroll-position modifier, state.o and the scrolling setup. Slots for the first
         * parameters live in changed and dirty; those for the last four live in changed1 and
         * dirty2. The defaults bits 0x200, 0x400, 0x800 and 0x1000 mark horizontalAlignment,
         * verticalArrangement, verticalAlignment and horizontalArrangement as omitted, and an
         * omitted one resolves to null.
         */
        @JvmStatic
        fun LazyListLayout(
            modifier: wgb,
            state: i59,
            contentPadding: fxc,
            reverseLayout: Boolean,
            isVertical: Boolean,
            flingBehavior: dh6,
            userScrollEnabled: Boolean,
            overscrollEffect: uvc?,
            horizontalAlignment: rp1?,
            verticalArrangement: ew0?,
            verticalAlignment: sp1?,
            horizontalArrangement: bw0?,
            content: Function1<Any?, Unit>,
            composer: d27,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            composer.g0(924924659)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(reverseLayout)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(isVertical)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.f(flingBehavior)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.g(userScrollEnabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.f(overscrollEffect)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                // Bits 25–27 are set to 2 without any comparison. The 0xf1ffffff mask clears them
                // again below, so that slot takes no part in the rebuild checks.
                dirty = dirty or 0x2000000
            }
            val horizontalAlignmentDefault = defaults and 0x200
            var currentHorizontalAlignment: rp1?
            if (horizontalAlignmentDefault != 0) {
                dirty = dirty or 0x30000000
                currentHorizontalAlignment = horizontalAlignment
            } else {
                currentHorizontalAlignment = horizontalAlignment
                if ((changed and 0x30000000) == 0) {
                    dirty = dirty or (if (composer.f(horizontalAlignment)) 536870912 else 268435456)
                }
            }
            val verticalArrangementDefault = defaults and 0x400
            var dirty1: Int
            if (verticalArrangementDefault != 0) {
                dirty1 = changed1 or 6
            } else if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composer.f(verticalArrangement)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            val verticalAlignmentDefault = defaults and 0x800
            if (verticalAlignmentDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.f(verticalAlignment)) 32 else 16)
            }
            val horizontalArrangementDefault = defaults and 0x1000
            if (horizontalArrangementDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.f(horizontalArrangement)) 256 else 128)
            }
            // content is compared with h and lands in bits 10–12 of dirty2.
            val dirty2 = if ((changed1 and 0xc00) == 0) dirty1 or (if (composer.h(content)) 2048 else 1024) else dirty1
            val currentVerticalArrangement: ew0?
            val currentVerticalAlignment: sp1?
            val currentHorizontalArrangement: bw0?
            if (composer.U(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty2 and 0x493) != 1170)) {
                composer.Z()
                val stickyHeadersDisabled: mmi? = null
                val dirtyMasked: Int
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.X()
                    currentVerticalArrangement = verticalArrangement
                    currentVerticalAlignment = verticalAlignment
                    // Both branches clear bits 25–27 in the same way.
                    dirtyMasked = dirty and 0xf1ffffff.toInt()
                    currentHorizontalArrangement = horizontalArrangement
                } else {
                    dirtyMasked = dirty and 0xf1ffffff.toInt()
                    if (horizontalAlignmentDefault != 0) {
                        // Omitted alignments and arrangements become null here, and the z49 policy
                        // below receives those nulls.
                        currentHorizontalAlignment = null
                    }
                    currentVerticalArrangement = if (verticalArrangementDefault != 0) null else verticalArrangement
                    if (verticalAlignmentDefault != 0) {
                        currentVerticalAlignment = null
                    } else {
                        currentVerticalAlignment = verticalAlignment
                    }
                    if (horizontalArrangementDefault != 0) {
                        currentHorizontalArrangement = null
                    } else {
                        currentHorizontalArrangement = horizontalArrangement
                    }
                }
                composer.r()
                val dirtyShift3 = dirtyMasked shr 3
                val stateFlag = dirtyShift3 and 0xe
                // contentFlags holds state's slot in bits 1–3 and content's slot in bits 4–6, but
                // the rebuild test below reads only the state part.
                val contentFlags = ((dirty2 shr 6) and 0x70) or stateFlag
                val latestContent = kdg.e0(content, composer)
                // This follows the usual slot rule: slot 0 asks composer.f(state), slot 4 counts
                // as changed, and slots 2 and 6 count as unchanged. So only a new state rebuilds
                // the provider; a new content lambda reaches it through latestContent, which
                // kdg.e0 derives from content on every pass.
                val providerChanged =
                    ((contentFlags and 0xe xor 6) > 4 && composer.f(state)) || (contentFlags and 6) == 4
                var storedProvider = composer.P()
                val empty = of3.a
                if (providerChanged || storedProvider === empty) {
                    val intervals = p19()
                    // Both p19 fields start as p0d(Int.MAX_VALUE).
                    intervals.a = p0d(Int.MAX_VALUE)
                    intervals.b = p0d(Int.MAX_VALUE)
                    val policy = dy7.v
                    val contentFactory = rq(latestContent, 19)
                    val contentState = sz4(contentFactory, policy)
                    val providerFactory = ho1(contentState, state, intervals, 17)
                    val providerState = sz4(providerFactory, policy)
                    // t09 is built over providerState with the name value and the JVM signature of
                    // uji.getValue, so itemProvider reads go through that holder.
                    storedProvider = t09(0, providerState, uji::class.java, "value", "getValue()Ljava/lang/Object;", 2)
                    composer.o0(storedProvider)
                }
                val itemProvider = storedProvider as ym8
                val dirtyShift9 = dirtyMasked shr 9
                val semanticsFlags = stateFlag or (dirtyShift9 and 0x70)
                // The semantics flags take state's slot from bits 1–3 and isVertical's slot, moved
                // from bits 13–15 to bits 4–6. n49 is rebuilt when either one reports a change.
                val semanticsStateChanged =
                    ((semanticsFlags and 0xe xor 6) > 4 && composer.f(state)) || (semanticsFlags and 6) == 4
                val semanticsChanged = (
                    ((semanticsFlags and 0x70 xor 0x30) > 32 && composer.g(isVertical)) ||
                        (semanticsFlags and 0x30) == 32
                    ) or semanticsStateChanged
                var storedSemantics = composer.P()
                if (semanticsChanged || storedSemantics === empty) {
                    storedSemantics = n49(state, isVertical)
                    composer.o0(storedSemantics)
                }
                val semanticState = storedSemantics as l49
                var storedScope = composer.P()
                // The scope from l31.A with EmptyCoroutineContext is created once and never
                // rebuilt.
                if (storedScope === empty) {
                    storedScope = l31.A(EmptyCoroutineContext, composer)
                    composer.o0(storedScope)
                }
                val coroutineScope = storedScope as oz3
                val graphicsContext = composer.j(eh3.g) as cf7
                // When the Boolean read from eh3.x is false, stickyHeaders is ddb.A; when it is
                // true, stickyHeaders is null.
                val stickyHeaders = if (!(composer.j(eh3.x) as Boolean)) ddb.A else stickyHeadersDisabled
                val stateBits = dirtyMasked and 0x70
                val shifted = dirty2 shl 18
                // measureFlags gathers the slots into one word for the policy checks. state,
                // contentPadding, reverseLayout and isVertical stay at bits 4–15.
                // horizontalAlignment moves from bits 28–30 to bits 19–21. From dirty2,
                // verticalAlignment moves to 22–24, horizontalArrangement to 25–27 and
                // verticalArrangement to 28–30.
                val measureFlags = (dirtyMasked and 0xfff0) or (dirtyShift9 and 0x380000) or (shifted and 0x1c00000) or
                    (shifted and 0xe000000) or ((dirty2 shl 27) and 0x70000000)
                val measureStateChanged =
                    ((measureFlags and 0x70 xor 0x30) > 32 && composer.f(state)) || (measureFlags and 0x30) == 32
                // Each term uses the slot rule, except graphicsContext and stickyHeaders, which
                // are always compared. Any true term produces a new z49 from all twelve inputs.
                // Example: a contentPadding slot reading 256, which is 4 in bits 7–9, rebuilds the
                // policy without calling composer.f on contentPadding.
                val measureChanged =
                    (((measureFlags and 0x380 xor 0x180) > 256 && composer.f(contentPadding)) || (measureFlags and 0x180) == 256) or
                        measureStateChanged or
                        (((measureFlags and 0x1c00 xor 0xc00) > 2048 && composer.g(reverseLayout)) || (measureFlags and 0xc00) == 2048) or
                        (((0xe000 and measureFlags xor 0x6000) > 16384 && composer.g(isVertical)) || (measureFlags and 0x6000) == 16384) or
                        composer.d(0) or
                        (((measureFlags and 0x380000 xor 0x180000) > 1048576 && composer.f(currentHorizontalAlignment)) || (measureFlags and 0x380000) == 1048576) or
                        (((measureFlags and 0x1c00000 xor 0xc00000) > 8388608 && composer.f(currentVerticalAlignment)) || (measureFlags and 0xc00000) == 8388608) or
                        (((measureFlags and 0xe000000 xor 0x6000000) > 67108864 && composer.f(currentHorizontalArrangement)) || (measureFlags and 0x6000000) == 67108864) or
                        (((measureFlags and 0x70000000 xor 0x30000000) > 536870912 && composer.f(currentVerticalArrangement)) || (measureFlags and 0x30000000) == 536870912) or
                        composer.f(graphicsContext) or composer.f(stickyHeaders)
                var storedPolicy = composer.P()
                if (measureChanged || storedPolicy === empty) {
                    val policy = z49(
                        state, isVertical, contentPadding, reverseLayout, itemProvider, currentVerticalArrangement,
                        currentHorizontalArrangement, coroutineScope, graphicsContext, stickyHeaders,
                        currentHorizontalAlignment, currentVerticalAlignment,
                    )
                    composer.o0(policy)
                    storedPolicy = policy
                }
                val measurePolicy = storedPolicy as v39
                val orientation = if (isVertical) dtc.Vertical else dtc.Horizontal
                val scrollModifier: wgb
                // Only when user scrolling is enabled is an s49 kept and passed to ugm.F along
                // with state.p, reverseLayout and orientation.
                if (userScrollEnabled) {
                    composer.e0(-2077147368)
                    val positionChanged = (
                        ((dirtyShift3 and 0xe xor 6) > 4 && composer.f(state)) || (dirtyShift3 and 6) == 4
                        ) or composer.d(0)
                    var positionProvider = composer.P()
                    if (positionChanged || positionProvider === empty) {
                        positionProvider = s49(state)
                        composer.o0(positionProvider)
                    }
                    scrollModifier = ugm.F(positionProvider as s49, state.p, reverseLayout, orientation)
                    composer.q(false)
                } else {
                    composer.e0(-2076718545)
                    composer.q(false)
                    scrollModifier = tgb.a
                }
                // gk2 is rebuilt only when state's slot reads exactly 4 (32 after masking with
                // 0x70) or the stored value is of3.a. An uncertain slot does not lead to a
                // comparison here.
                val scrollStateChanged = stateBits == 32
                var scrollableState = composer.P()
                if (scrollStateChanged || scrollableState === empty) {
                    scrollableState = gk2(state, 3)
                    composer.o0(scrollableState)
                }
                // rx0.V receives the reverseLayout and isVertical slots shifted from bits 10–15
                // down to bits 1–6 (dirtyShift9 and 0x7e).
                val beyondBounds = rx0.V(
                    reverseLayout, isVertical, scrollableState as Function0<Any?>, composer, dirtyShift9 and 0x7e,
                )
                // The chain order is: caller modifier, state.m, state.n, the zz1.F semantics
                // layer, the optional scroll modifier, ewm.F with state.o, and finally zz1.H with
                // overscroll, fling, state.g and beyondBounds. Changing this order changes how the
                // layers wrap one another.
                fn0.m(
                    itemProvider,
                    zz1.H(
                        ewm.F(
                            zz1.F(
                                modifier.M(state.m).M(state.n), itemProvider, semanticState, orientation,
                                userScrollEnabled, reverseLayout,
                            ).M(scrollModifier),
                            state.o,
                        ),
                        state, orientation, overscrollEffect, userScrollEnabled, reverseLayout, flingBehavior,
                        state.g, beyondBounds,
                    ),
                    state.q, measurePolicy, composer, 0,
                )
            } else {
                composer.X()
                // The skip path keeps the arguments exactly as passed, nulls included, for the
                // restart object.
                currentVerticalArrangement = verticalArrangement
                currentVerticalAlignment = verticalAlignment
                currentHorizontalArrangement = horizontalArrangement
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = x49(
                    modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
                    overscrollEffect, currentHorizontalAlignment, currentVerticalArrangement, currentVerticalAlignment,
                    currentHorizontalArrangement, content, changed, changed1, defaults,
                )
            }
        }

        /**
         * Shows a row of two texts that share typography style u and one colour. The first is the
         * lesson number, padded as described below; then comes a gap from eqh.o(base, 5f); then
         * lessonType after ff3.i0 converts it. The row is tagged LessonTypeText_ followed by
         * lessonId, giving each lesson a distinct tag.
         */
        @JvmStatic
        fun LessonTypeText(
            modifier: wgb?,
            lessonType: String,
            number: Int,
            lessonId: Long,
            color: Long,
            composer: d27,
            changed: Int,
            defaults: Int,
        ) {
            var textColor = color
            composer.g0(-465269783)
            val modifierDefault = defaults and 1
            var dirty: Int
            var currentModifier: wgb?
            if (modifierDefault != 0) {
                dirty = changed or 6
                currentModifier = modifier
            } else if ((changed and 6) == 0) {
                currentModifier = modifier
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                currentModifier = modifier
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(lessonType)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.d(number)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.e(lessonId)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // An omitted colour is marked as the same whatever value was passed, because the
                // colour is then read from y63.a's a field.
                val colorFlag = if ((defaults and 0x10) == 0 && composer.e(textColor)) 16384 else 8192
                dirty = dirty or colorFlag
            }
            if (composer.U(dirty and 1, (dirty and 0x2493) != 9362)) {
                composer.Z()
                val base = tgb.a
                // When bit 0 of changed is set and composer.B() is false, only the colour slot is
                // cleared and textColor stays as passed.
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.X()
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = base
                    }
                    if ((defaults and 0x10) != 0) {
                        textColor = (composer.j(y63.a) as w63).a
                        dirty = dirty and 0xe000.inv()
                    }
                }
                composer.r()
                val idText = lessonId.toString()
                val taggedModifier = ff3.d0(currentModifier, "LessonTypeText_" + idText)
                val rowPolicy = nfg.a(fw0.a, m2g.I, composer, 0)
                val hash = java.lang.Long.hashCode(composer.T)
                val locals = composer.l()
                val materialized = tjh.M0(composer, taggedModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(xy8.y0)
                } else {
                    composer.r0()
                }
                fkj.j(composer, rowPolicy, iq7.f)
                fkj.j(composer, locals, iq7.e)
                fkj.j(composer, hash, iq7.i)
                fkj.h(composer)
                fkj.j(composer, materialized, iq7.d_2)
                // Numbers below 10 are shown with a leading zero, 0 is shown as "01"
                val numberText = if (number == 0) {
                    "01"
                } else if (1 <= number && number < 10) {
                    // Example: 7 passes 7 and the string 0 to dp2.i. A negative number such as -3
                    // skips both branches and is shown as -3, and 10 or above is shown unchanged.
                    dp2.i(number, "0")
                } else {
                    number.toString()
                }
                val typographyLocal = b4k.b
                val textStyle = (composer.j(typographyLocal) as w3k).u
                // textColor's slot at bits 13–15 is shifted right by 6 to bits 7–9, the colour
                // position both eij.a calls read.
                val colorFlags = (dirty shr 6) and 0x380
                eij.a(
                    numberText, null, textColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composer, colorFlags, 0, 131066,
                )
                tjh.Q(composer, eqh.o(base, 5.0f))
                eij.a(
                    ff3.i0(lessonType, composer), null, textColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.j(typographyLocal) as w3k).u, composer, colorFlags, 0, 131066,
                )
                composer.q(true)
            } else {
                composer.X()
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = fo9(currentModifier, lessonType, number, lessonId, textColor, changed, defaults)
            }
        }

        /**
         * Draws a label inside a box shaped by weg.a(10f), with a background parsed from
         * backgroundColor by qx0.q and padding taken from the style's a. An optional icon is
         * aligned to the outer box's top end and moved by (-20, -13). A c8e shows its text in its
         * own colour, a d8e goes through StyledLabel with the e typography style, and any other
         * content type reaches q8j.r, whose result is thrown.
         */
        @JvmStatic
        fun LabelBadge(
            content: e8e,
            backgroundColor: String,
            icon: dk1?,
            style: zma?,
            composer: d27,
            changed: Int,
            defaults: Int,
        ) {
            composer.g0(674091824)
            var dirty = (if (composer.f(content)) 4 else 2) or changed or (if (composer.f(backgroundColor)) 32 else 16) or
                (if (composer.f(icon)) 256 else 128)
            val styleDefault = defaults and 8
            var currentStyle: zma?
            if (styleDefault != 0) {
                dirty = dirty or 0xc00
                currentStyle = style
            } else if ((changed and 0xc00) == 0) {
                currentStyle = style
                dirty = dirty or (if (composer.f(style)) 2048 else 1024)
            } else {
                currentStyle = style
            }
            if (composer.U(dirty and 1, (dirty and 0x493) != 1170)) {
                if (styleDefault != 0) {
                    // An omitted style resolves to zma.c, and the restart object captures that
                    // resolved value.
                    currentStyle = zma.c
                }
                // A style whose b is null falls back to the e typography style; the two paths use
                // different e0 keys.
                var textStyle = currentStyle!!.b
                if (textStyle == null) {
                    composer.e0(-737811240)
                    textStyle = (composer.j(b4k.b) as w3k).e
                } else {
                    composer.e0(-737812790)
                }
                composer.q(false)
                composer.e0(-737808424)
                val labelStyle = (composer.j(b4k.b) as w3k).e
                composer.q(false)
                val outerPolicy = n02.c(m2g.c, false)
                val hash = java.lang.Long.hashCode(composer.T)
                val locals = composer.l()
                val base = tgb.a
                val outerModifier = tjh.M0(composer, base)
                composer.i0()
                val inserting = composer.S
                val factory = xy8.y0
                if (inserting) {
                    composer.k(factory)
                } else {
                    composer.r0()
                }
                val setPolicy = iq7.f
                fkj.j(composer, outerPolicy, setPolicy)
                val setLocals = iq7.e
                fkj.j(composer, locals, setLocals)
                val setHash = iq7.i
                fkj.j(composer, hash, setHash)
                fkj.h(composer)
                val setModifier = iq7.d_2
                fkj.j(composer, outerModifier, setModifier)
                composer.e0(1549800773)
                val backgroundModifier = n32.h(a83.g(base, weg.a(10.0f)), qx0.q(backgroundColor, composer), n32.e)
                composer.q(false)
                val paddedModifier = tjh.N0(backgroundModifier, currentStyle.a)
                val innerPolicy = n02.c(m2g.i, false)
                val innerHash = java.lang.Long.hashCode(composer.T)
                val innerLocals = composer.l()
                val innerModifier = tjh.M0(composer, paddedModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.r0()
                }
                fkj.j(composer, innerPolicy, setPolicy)
                fkj.j(composer, innerLocals, setLocals)
                dp2.w(innerHash, composer, setHash, composer)
                fkj.j(composer, innerModifier, setModifier)
                if (content is c8e) {
                    composer.e0(-2101321053)
                    val label = content.a
                    eij.a(
                        label.a, null, qx0.q(label.b, composer), null, 0L, 0L, null, fbj(3), 0L, 0, false, 0, 0, null,
                        textStyle, composer, 0, 0, 130042,
                    )
                    composer.q(false)
                } else {
                    if (content !is d8e) {
                        throw q8j.r(1179139850, composer, false)
                    }
                    composer.e0(-2100989229)
                    StyledLabel(content.a, content.b, labelStyle, composer, 0)
                    composer.q(false)
                }
                composer.q(true)
                if (icon != null) {
                    composer.e0(1550817232)
                    val topEnd = m2g.e
                    // Only the icon's slot is passed on, moved from bits 7–9 down to bits 1–3.
                    in0.b(icon, fmm.D(a12.a.b(base, topEnd), -20.0f, -13.0f), composer, (dirty shr 6) and 0xe, 0)
                    composer.q(false)
                } else {
                    composer.e0(1551090156)
                    composer.q(false)
                }
                composer.q(true)
            } else {
                composer.X()
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = vf0(content, backgroundColor, icon, currentStyle, changed, defaults, 7)
            }
        }

        /**
         * Shows a jqb.h dialog built from four string resources. The confirm action is a y1b made
         * from the current Context and onConfirm. onDismiss is passed in both of its argument
         * positions.
         */
        @JvmStatic
        fun InfoDialog(onConfirm: Function0<Unit>?, onDismiss: Function0<Unit>, composer: d27, changed: Int, defaults: Int) {
            var confirm = onConfirm
            composer.g0(-1870055277)
            val confirmDefault = defaults and 1
            var dirty: Int
            if (confirmDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = changed or (if (composer.h(confirm)) 4 else 2)
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onDismiss)) 32 else 16)
            }
            if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
                val empty = of3.a
                // An omitted onConfirm becomes an xpa(24) stored once, so the fallback stays the
                // same object across passes.
                if (confirmDefault != 0) {
                    var stored = composer.P()
                    if (stored === empty) {
                        stored = xpa(24)
                        composer.o0(stored)
                    }
                    confirm = stored as Function0<Unit>
                }
                val context = composer.j(dc0.b) as Context
                val title = um4.V(2131953480, composer)
                val message = um4.V(2131953479, composer)
                val confirmText = um4.V(2131953354, composer)
                val dismissText = um4.V(2131953478, composer)
                // The confirm handler is rebuilt when onConfirm's slot reads 4 or when the Context
                // differs; the strings play no part in it.
                val confirmChanged = ((dirty and 0xe) == 4) or composer.h(context)
                var onConfirmClick = composer.P()
                if (confirmChanged || onConfirmClick === empty) {
                    onConfirmClick = y1b(4, context, confirm)
                    composer.o0(onConfirmClick)
                }
                // onDismiss's slot (bits 4–6) is copied to bits 16–18 and to bits 19–21, matching
                // its two positions in this call.
                jqb.h(
                    title, message, confirmText, onConfirmClick as Function0<Unit>, dismissText, onDismiss, onDismiss,
                    composer, ((dirty shl 12) and 0x70000) or ((dirty shl 15) and 0x380000), 0,
                )
            } else {
                composer.X()
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = zj1(changed, defaults, 2, confirm, onDismiss)
            }
        }

        /**
         * Draws icon through kqb.m, centred inside a clickable box whose background is background
         * with shape weg.a, and tints it with tint. Clicks run the resolved onClick.
         */
        @JvmStatic
        fun CircleIconButton(
            icon: tv7,
            modifier: wgb?,
            size: Long,
            tint: Long,
            background: Long,
            onClick: Function0<Unit>?,
            composer: d27,
            changed: Int,
        ) {
            var iconSize = size
            composer.g0(742663847)
            // Only icon, tint and background are compared. 0x1b0 fills the modifier and size
            // slots, and 0xdb0000 fills the onClick slot and the two above it, all without
            // comparison.
            val dirty = changed or (if (composer.f(icon)) 4 else 2) or 0x1b0 or (if (composer.e(tint)) 2048 else 1024) or
                (if (composer.e(background)) 16384 else 8192) or 0xdb0000
            val currentOnClick: Function0<Unit>?
            val currentModifier: wgb?
            if (composer.U(dirty and 1, (0x492493 and dirty) != 4793490)) {
                composer.Z()
                val base = tgb.a
                val empty = of3.a
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.X()
                    currentModifier = modifier
                    currentOnClick = onClick
                } else {
                    iconSize = co0.h(24.0f, 24.0f)
                    var stored = composer.P()
                    if (stored === empty) {
                        stored = b87(27)
                        composer.o0(stored)
                    }
                    currentOnClick = stored as Function0<Unit>
                    currentModifier = base
                }
                composer.r()
                val backgroundModifier = n32.h(currentModifier, background, weg.a)
                val interaction = composer.P()
                val clickModifier = androidx.compose.foundation.b.b(
                    backgroundModifier, (if (interaction === empty) dp2.g(composer) else interaction) as ymb, null,
                    false, null, currentOnClick, 24,
                )
                val boxPolicy = n02.c(m2g.c, false)
                val hash = java.lang.Long.hashCode(composer.T)
                val locals = composer.l()
                val materialized = tjh.M0(composer, clickModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(xy8.y0)
                } else {
                    composer.r0()
                }
                fkj.j(composer, boxPolicy, iq7.f)
                fkj.j(composer, locals, iq7.e)
                fkj.j(composer, hash, iq7.i)
                fkj.h(composer)
                fkj.j(composer, materialized, iq7.d_2)
                val sizeModifier = eqh.l(iconSize, base)
                val center = m2g.i
                // Passes on icon's slot, the fixed 0x180, and tint's slot at bits 10–12 as they
                // stand.
                kqb.m(
                    (dirty and 0xe) or 0x180 or (dirty and 0x1c00), 0, tint, composer, icon,
                    a12.a.b(sizeModifier, center), null,
                )
                composer.q(true)
            } else {
                composer.X()
                currentModifier = modifier
                currentOnClick = onClick
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = ws7(icon, currentModifier, iconSize, tint, background, currentOnClick, changed)
            }
        }

        /**
         * Suspends until future completes and returns its value. A future that is already done is
         * read at once without suspending. If reading it throws an ExecutionException, only its
         * cause is rethrown, so callers see the future's own failure type.
         */
        @JvmStatic
        suspend fun awaitFuture(future: i1a): Any? {
            try {
                if (future.isDone) {
                    return o4.h(future)
                }
            } catch (e: ExecutionException) {
                throw e.cause!!
            }
            // Otherwise an hh2 is created over the intercepted continuation from ca8.b. A j17
            // listener is attached to the future on y55.INSTANCE, a b5 handler is registered on
            // the hh2, and hh2.r() is returned. suspendCoroutineUninterceptedOrReturn treats that
            // value as either the result or the suspension marker.
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                val cancellable = hh2(1, ca8.b(continuation))
                cancellable.t()
                future.a(j17(6, future, cancellable), y55.INSTANCE)
                cancellable.v(b5(future, 19))
                cancellable.r()
            }
        }

        /**
         * Wraps the solid colour in a g1i brush so that it follows the same path as
         * borderWithBrush.
         */
        @JvmStatic
        fun borderWithColor(modifier: wgb, width: Float, color: Long, shape: ceh): wgb {
            return borderWithBrush(modifier, width, g1i(color), shape)
        }

        /**
         * Fixed at width 1f and shape n32.e. Note that color comes before modifier here, the
         * reverse of borderWithColor's order.
         */
        @JvmStatic
        fun thinBorder(color: Long, modifier: wgb): wgb {
            return borderWithColor(modifier, 1.0f, color, n32.e)
        }

        /**
         * M appends the ey1 element after the existing chain, so every earlier element comes
         * before the border.
         */
        @JvmStatic
        fun borderWithBrush(modifier: wgb, width: Float, brush: b22, shape: ceh): wgb {
            return modifier.M(ey1(width, brush, shape))
        }

        /**
         * Creates a new rqf around source on every call.
         */
        @JvmStatic
        fun wrapSource(source: zfd): rqf {
            return rqf(source)
        }

        /**
         * Compares the size of callable.a() with args.size and returns quietly when they match.
         * Otherwise the message begins with Callable expects 2 arguments, but, jy8.i adds
         * args.size and the words were provided., and the result goes to sc5.q.
         */
        @JvmStatic
        fun checkArgumentCount(callable: ua2, args: Array<Any?>) {
            if (callable.a().size == args.size) {
                return
            }
            val builder = StringBuilder("Callable expects ").append(callable.a().size).append(" arguments, but ")
            sc5.q(jy8.i(args.size, " were provided.", builder))
        }

        /**
         * Returns the other input unchanged when one of them is empty, so eo0 is created only when
         * both have content. first always stays ahead of second.
         */
        @JvmStatic
        fun combine(first: do0, second: do0): do0 {
            if (first.isEmpty()) {
                return second
            }
            if (second.isEmpty()) {
                return first
            }
            return eo0(1, lx0.R(arrayOf(first, second)))
        }

        /**
         * createDefault and createAlternate differ only in the wrapper: ni2 here, sq3 there. Both
         * return a u48.
         */
        @JvmStatic
        fun createDefault(source: oi2): u48 {
            val wrapped = ni2(source)
            return u48(wrapped)
        }

        @JvmStatic
        fun createAlternate(source: oi2): u48 {
            val wrapped = sq3(source)
            return u48(wrapped)
        }

        /**
         * Mode 1 gives ee4(10); mode 0 and every other value give xeg(10).
         */
        @JvmStatic
        fun createForMode(mode: Int): mp0 {
            if (mode != 0) {
                if (mode != 1) {
                    return xeg(10)
                }
                return ee4(10)
            }
            return xeg(10)
        }

        /**
         * Collects stored crash report files into a JSONArray and passes it to mp0.J under the key
         * error_reports, together with an mp5 built from the full report list. Nothing happens
         * unless u0.c() is true and p0.u() is false.
         */
        @JvmStatic
        fun uploadCrashReports() {
            val sdk = com.facebook.a0.a
            if (!com.facebook.u0.c() || com.facebook.internal.p0.u()) {
                return
            }
            val reportDir = mp0.x()
            // A null directory produces an empty array, so the loop below does nothing.
            val reportFiles = if (reportDir == null) {
                arrayOf<File>()
            } else {
                reportDir.listFiles(e54(1))!!
            }
            val reports = ArrayList<lp5>()
            for (file in reportFiles) {
                val report = lp5()
                val name = file.name
                report.a = name
                // mp0.I(name) may return null; in that case neither timestamp nor message is set
                // from the file.
                val reportJson = mp0.I(name)
                if (reportJson != null) {
                    // A missing timestamp becomes 0, while a missing error_message stays null.
                    report.c = reportJson.optLong("timestamp", 0L)
                    report.b = reportJson.optString("error_message", null)
                }
                // A report whose JSON lacks error_message is dropped here even though its
                // timestamp defaulted to 0.
                if (report.b != null && report.c != null) {
                    reports.add(report)
                }
            }
            // Sorting happens before the cap, so the order s(7) defines decides which reports fit.
            w53.sortWith(reports, s(7))
            val array = JSONArray()
            var i = 0
            // At most 1000 reports go into the array. For example, 1200 valid files send only the
            // first 1000 after sorting.
            while (i < reports.size && i < 1000) {
                array.put(reports.get(i))
                i++
            }
            // mp5 receives the whole list, including any reports beyond the first 1000.
            mp0.J("error_reports", array, mp5(reports, 0))
        }

        /**
         * Turns each 3-byte descriptor whose standard is 2 into one Int flag mask, sorts the masks
         * with s(2) and wraps them with vw7.p. Below API 34, or for a null list, it returns sxf.e.
         */
        @JvmStatic
        fun parseAudioDescriptors(list: List<AudioDescriptor>?): vw7<*> {
            if (Build.VERSION.SDK_INT < 34 || list == null) {
                return sxf.e
            }
            val result = ArrayList<Int>()
            for (descriptor in list) {
                if (descriptor.standard != 2) {
                    continue
                }
                val bytes = descriptor.descriptor
                // A descriptor of any other length is logged and adds nothing.
                if (bytes.size != 3) {
                    ff3.j0("AudioDescriptorUtil", "Invalid SADB length: ${bytes.size}")
                } else {
                    // Speaker allocation bits are mapped to channel mask flags
                    var flags = 0
                    // Kotlin bytes are signed, so a byte with bit 7 set turns negative in toInt().
                    // Each test below checks a single bit of that value, so the sign does not
                    // affect the result.
                    val b0 = bytes.get(0).toInt()
                    // Each set bit ORs a fixed mask into flags, and masks can overlap, so the
                    // result is their union. Example: a first byte of 0x03 with the other two
                    // bytes 0 gives 12 or 32 = 44.
                    if ((b0 and 1) != 0) flags = flags or 12
                    if ((b0 and 2) != 0) flags = flags or 32
                    if ((b0 and 4) != 0) flags = flags or 16
                    if ((b0 and 8) != 0) flags = flags or 192
                    if ((b0 and 16) != 0) flags = flags or 1024
                    if ((b0 and 32) != 0) flags = flags or 768
                    if ((b0 and 128) != 0) flags = flags or 201326592
                    val b1 = bytes.get(1).toInt()
                    if ((b1 and 1) != 0) flags = flags or 81920
                    if ((b1 and 2) != 0) flags = flags or 8192
                    if ((b1 and 4) != 0) flags = flags or 32768
                    if ((b1 and 8) != 0) flags = flags or 6144
                    if ((b1 and 16) != 0) flags = flags or 33554432
                    if ((b1 and 32) != 0) flags = flags or 262144
                    if ((b1 and 64) != 0) flags = flags or 6144
                    if ((b1 and 128) != 0) flags = flags or 3145728
                    val b2 = bytes.get(2).toInt()
                    if ((b2 and 1) != 0) flags = flags or 655360
                    if ((b2 and 2) != 0) flags = flags or 8388608
                    if ((b2 and 4) != 0) flags = flags or 20971520
                    // Duplicates are kept, so two identical descriptors add the same value twice.
                    result.add(flags)
                }
            }
            result.sortWith(s(2))
            return vw7.p(result)
        }

        /**
         * Collects values from 3-byte descriptors whose standard is 1 and whose first byte carries
         * format 1. Each value is what ofk.r returns for that descriptor's channel count, kept in
         * a TreeSet ordered by the s21(0) key in reverse. Below API 31, or for a null list, it
         * returns sxf.e.
         */
        @JvmStatic
        fun parseAudioChannels(list: List<AudioDescriptor>?): vw7<*> {
            if (Build.VERSION.SDK_INT < 31 || list == null) {
                return sxf.e
            }
            // The TreeSet compares only through this comparator, so of two values with an equal
            // s21(0) key, only the first one added stays.
            val result = TreeSet<Int>(Comparator.comparing(s21(0)).reversed())
            for (descriptor in list) {
                if (descriptor.standard != 1) {
                    continue
                }
                val bytes = descriptor.descriptor
                if (bytes.size != 3) {
                    // A descriptor of any other length is logged and skipped.
                    ff3.j0("AudioDescriptorUtil", "Invalid SAD length: ${bytes.size}")
                } else {
                    val b0 = bytes.get(0).toInt()
                    // The low three bits hold the channel count minus one, and bits 3–6 hold the
                    // format. Example: 0x0F gives 7 + 1 = 8 channels with format 1, so ofk.r(8) is
                    // added. 0x11 gives 2 channels with format 2, so it is skipped.
                    val channels = (b0 and 0x07) + 1
                    val format = (b0 shr 3) and 0x0F
                    if (format == 1) {
                        result.add(ofk.r(channels))
                    }
                }
            }
            return vw7.p(result)
        }

        /**
         * Returns the same k03.e instance on every call.
         */
        @JvmStatic
        fun getEmptyValue(): u3c<*> {
            return k03.e
        }
    }
}
