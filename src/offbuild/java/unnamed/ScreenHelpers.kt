/*
 * Gathers unrelated helpers under one abstract class: four abstract hooks a subclass must
 * implement, and a companion of static functions. The non-UI helpers feed each other.
 * getPacketDurationUs serves the Ogg and Opus sample counters, and getPreSkipSamples serves
 * buildOpusInitializationData. parseQueryString hands each parameter to appendParameter, which
 * trims with trimStartIndex and trimEndIndex. The screen functions all take a d27 composer and a
 * changed bitmask and fold per-argument comparison results into a dirty mask. They run their body
 * only when composer.U allows, cache values read through composer.P and stored through
 * composer.o0, and finally store an object built from their arguments in scope.d.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.graphics.RenderEffect
import android.graphics.RenderNode
import android.graphics.Typeface
import android.telephony.TelephonyManager
import com.cyrirel.words.payment_flow_presentation.PaymentFlowActivity
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Holds no state of its own. The abstract members are the only part a subclass supplies, and
 * nothing in the companion calls them, so every static helper works without an instance.
 */
abstract class ScreenHelpers {

    @Throws(wc8::class)
    abstract fun decodeUtf8(bytes: ByteArray, index: Int, size: Int): String

    abstract fun encodeUtf8(text: String, bytes: ByteArray, offset: Int, length: Int): Int

    /**
     * Both font callbacks are abstract with no default body, so every concrete subclass must
     * handle the failure code as well as the delivered Typeface.
     */
    abstract fun onFontRetrievalFailed(reason: Int)

    abstract fun onFontRetrieved(typeface: Typeface, force: Boolean)

    companion object {

        // Height used for a number, chosen by how many digits it has.
        @JvmStatic
        fun heightForDigitCount(number: Int): Float {
            // number.toString() of a negative value starts with '-', so only digit characters are
            // kept before counting. For example, -42 becomes "42", two digits, and yields 150. The
            // parsed digit list is built, but only its size is used below. Values 0 to 9 give 173,
            // 10 to 99 give 150, 100 to 999 give 130, and anything longer gives 100, including
            // Int.MIN_VALUE with its ten digits. DigitImages uses the same four heights when no
            // explicit height is passed.
            val text = number.toString()
            val builder = StringBuilder()
            for (c in text) {
                if (Character.isDigit(c)) {
                    builder.append(c)
                }
            }
            val digitsText = builder.toString()
            val digits = ArrayList<Int>(digitsText.length)
            for (c in digitsText) {
                digits.add(c.toString().toInt())
            }
            return when (digits.size) {
                1 -> 173.0f
                2 -> 150.0f
                3 -> 130.0f
                else -> 100.0f
            }
        }

        // Registers and immediately unregisters a telephony callback; reports code 5 when that is not allowed.
        @JvmStatic
        fun probeTelephonyCallback(context: Context, listener: zac) {
            try {
                // A null from getSystemService makes the cast to the non-null TelephonyManager
                // type throw NullPointerException. That is a RuntimeException, so it also ends in
                // code 5 below.
                val telephonyManager = context.getSystemService("phone") as TelephonyManager
                val callback = xac(listener)
                // After this pair returns normally, nothing stays registered. If
                // registerTelephonyCallback throws, the unregister call is skipped, so the catch
                // has nothing to clean up.
                telephonyManager.registerTelephonyCallback(listener.a, callback)
                telephonyManager.unregisterTelephonyCallback(callback)
            } catch (e: RuntimeException) {
                // Only RuntimeException is caught, which includes SecurityException and
                // ClassCastException; any other Throwable reaches the caller. Code 5 is the single
                // value this method reports, and success reports nothing through listener.
                listener.c(5)
            }
        }

        // Duration of an Opus packet in microseconds, read from its TOC byte.
        @JvmStatic
        fun getPacketDurationUs(toc: Byte, secondByte: Byte): Long {
            // The mask gives 0 to 255, so the shift below sees an unsigned value. Without it, a
            // byte such as 0xFC would be negative and shr 3 would produce a negative config.
            val tocValue = toc.toInt() and 0xff
            // The low two bits choose how frames are counted: 0 means one frame, 1 or 2 mean two,
            // and 3 takes the count from the low six bits of secondByte, which gives 0 to 63
            // frames.
            val frameCountCode = toc.toInt() and 3
            val frameCount = when (frameCountCode) {
                0 -> 1
                1, 2 -> 2
                else -> secondByte.toInt() and 0x3f
            }
            // config is the top five bits of the TOC, 0 to 31. It selects the per-frame duration
            // in microseconds from three bands.
            val config = tocValue shr 3
            val configLow = config and 3
            // From 16 up, 2500 shifted by configLow gives 2500, 5000, 10000 or 20000. Values 12 to
            // 15 use only the lowest bit, giving 10000 or 20000. Below 12, configLow 3 means
            // 60000, and otherwise the result is 10000, 20000 or 40000.
            val frameDurationUs = if (config >= 16) {
                2500 shl configLow
            } else if (config >= 12) {
                10000 shl (config and 1)
            } else if (configLow == 3) {
                60000
            } else {
                10000 shl configLow
            }
            // Toc 0xFC is config 31 with code 0: one frame of 20000, so 20000 microseconds. Toc
            // 0x03 with secondByte 0x05 is config 0 with code 3: five frames of 10000, so 50000.
            // The largest case, 63 frames of 60000, gives 3780000.
            return frameCount.toLong() * frameDurationUs
        }

        // Reads a little-endian unsigned 16-bit value from header bytes 10 and 11, so the result
        // lies in 0 to 65535; for example, 0x38 then 0x01 gives 0x0138, which is 312. The header
        // needs at least 12 bytes, or the indexing throws ArrayIndexOutOfBoundsException.
        // buildOpusInitializationData turns this sample count into nanoseconds.
        @JvmStatic
        fun getPreSkipSamples(header: ByteArray): Int {
            val high = (header[11].toInt() and 0xff) shl 8
            return (header[10].toInt() and 0xff) or high
        }

        // Starting maxRank at -1 lets the first shortcut with rank 0 or more win. The strict
        // comparison keeps the earliest of equal ranks, so ranks 2, 5, 5 return the id of the
        // first 5. An empty list, or one whose ranks are all below 0, returns null.
        @JvmStatic
        fun getHighestRankShortcutId(shortcuts: List<ShortcutInfo>): String? {
            var maxRank = -1
            var id: String? = null
            for (info in shortcuts) {
                if (info.rank > maxRank) {
                    id = info.id
                    maxRank = info.rank
                }
            }
            return id
        }

        // Character.getType takes a full code point, so characters beyond the 16-bit range are
        // classified too. The result is true only for the seven category values compared below and
        // false for every other category.
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        // Interpolates field by field: a and b of the two ohj values are each passed with the same
        // fraction to c5i.c, and a new ohj is built from the two results.
        @JvmStatic
        fun lerp(start: ohj, stop: ohj, fraction: Float): ohj {
            return ohj(c5i.c(fraction, start.a, stop.a), c5i.c(fraction, start.b, stop.b))
        }

        // The difference is signed, so any timeUs earlier than referenceUs also returns true. With
        // referenceUs 30000, a timeUs of 110000 gives 80000 and is inside; 110001 is not. These
        // 80000 microseconds equal the 80000000 nanoseconds that buildOpusInitializationData
        // writes as its third entry.
        @JvmStatic
        fun isWithinPreRoll(timeUs: Long, referenceUs: Long): Boolean {
            return timeUs - referenceUs <= 80000L
        }

        // Sample count of the first audio packet of an Ogg page, skipping the header pages on the first page.
        @JvmStatic
        fun getOggPageSampleCount(buffer: ByteBuffer): Int {
            // offset is where the page holding audio starts inside buffer. Every read uses
            // absolute get, so the buffer position is ignored and only its limit is checked.
            val offset: Int
            // When bit value 2 of header byte 5 is set, two whole pages are skipped before the
            // page that holds audio. When it is clear, the audio page starts at 0.
            if ((buffer.get(5).toInt() and 2) == 0) {
                offset = 0
            } else {
                // Byte 26 of a page is its segment count, and the lacing values follow from byte
                // 27. Each page size is taken as 28 plus the sum of its lacing values. That counts
                // the 27 fixed bytes plus one lacing byte, which matches pages whose segment table
                // has a single entry.
                val firstSegmentCount = buffer.get(26).toInt() and 0xff
                var secondPageSize = 28
                var firstPageSize = 28
                for (index in 0 until firstSegmentCount) {
                    firstPageSize += buffer.get(index + 27).toInt() and 0xff
                }
                // The second page is read where the first ends. For example, a first page with
                // lacing 19 is 47 bytes and a second with lacing 60 is 88 bytes, so the audio page
                // starts at 135.
                val secondSegmentCount = buffer.get(firstPageSize + 26).toInt() and 0xff
                for (index in 0 until secondSegmentCount) {
                    secondPageSize += buffer.get(firstPageSize + 27 + index).toInt() and 0xff
                }
                offset = firstPageSize + secondPageSize
            }
            // packetStart skips the audio page's 27 fixed bytes and its segment table, using that
            // page's own segment count. For a page at 0 with one segment, the first packet's TOC
            // byte is at 28.
            val packetStart = buffer.get(offset + 26) + 27 + offset
            // When fewer than two bytes remain after packetStart, a zero second byte stands in. A
            // frame-count code of 3 then yields zero frames and zero samples instead of reading
            // past the limit.
            val secondByte = if (buffer.limit() - packetStart > 1) buffer.get(packetStart + 1) else 0.toByte()
            // Microseconds become samples at 48000 per second: 20000 gives 20000 * 48000 / 1000000
            // = 960. Multiplying before dividing keeps short frames exact; for example, 2500 gives
            // 120.
            return (getPacketDurationUs(buffer.get(packetStart), secondByte) * 48000L / 1000000L).toInt()
        }

        // Treats absolute index 0 as the TOC byte of a bare packet, ignoring the buffer position,
        // and uses the same 48 kHz conversion as getOggPageSampleCount. A one-byte buffer
        // substitutes zero for the second byte. An empty buffer makes get(0) throw
        // IndexOutOfBoundsException.
        @JvmStatic
        fun getOpusSampleCount(buffer: ByteBuffer): Int {
            val secondByte = if (buffer.limit() > 1) buffer.get(1) else 0.toByte()
            return (getPacketDurationUs(buffer.get(0), secondByte) * 48000L / 1000000L).toInt()
        }

        // Parses at most 1000 parameters of a query string.
        @JvmStatic
        fun parseQueryString(query: String): f0d {
            // True only for an empty string, which returns e0d.b without creating a builder.
            if (query.length - 1 < 0) {
                return e0d.b
            }
            val builder = nj7(1)
            // The scan runs from 0 to lastIndex inclusive. Because the empty case already
            // returned, the lastIndex >= 0 guard below always holds.
            val lastIndex = query.length - 1
            var count = 0
            // equalsIndex remembers only the first '=' of the current parameter, and start marks
            // where that parameter began. Both are reset after each '&', so a later '=' in the
            // same parameter stays part of its value.
            var equalsIndex = -1
            var start = 0
            if (lastIndex >= 0) {
                var index = 0
                while (true) {
                    // Checked before each character is read. After 1000 '&'-terminated parameters,
                    // the rest of the string is ignored, and the check after the loop also drops
                    // the trailing parameter.
                    if (count == 1000) {
                        break
                    }
                    val c = query[index]
                    if (c != '&') {
                        if (c == '=' && equalsIndex == -1) {
                            equalsIndex = index
                        }
                    } else {
                        // Each '&' closes the parameter from start up to the '&'. An empty
                        // segment, as in "a&&b", produces a zero-length name, which
                        // appendParameter drops.
                        appendParameter(builder, query, start, equalsIndex, index)
                        start = index + 1
                        count++
                        equalsIndex = -1
                    }
                    if (index == lastIndex) {
                        break
                    }
                    index++
                }
            }
            // The text after the last '&' has no terminator, so it is added here. For "a=1&b& c =
            // 2 " the three calls yield name a with value 1, name b with an empty list, and name c
            // with value 2 after trimming.
            if (count != 1000) {
                appendParameter(builder, query, start, equalsIndex, query.length)
            }
            return g0d(builder.a as Map<*, *>, true)
        }

        // With no style: no ids give null, and one id returns the looked-up global entry itself,
        // which is null for an unknown id. Several ids build a new uyj and pass each lookup, nulls
        // included, to its a in array order. With a style, each lookup goes to that style's a and
        // the same instance is returned, so whatever a does lands on the caller's object. An empty
        // array returns style as given, which is null when none was passed.
        @JvmStatic
        fun resolveStyle(style: uyj?, styleIds: Array<String>?, globalStyles: Map<String, uyj>): uyj? {
            if (style == null) {
                if (styleIds == null) {
                    return null
                }
                if (styleIds.size == 1) {
                    return globalStyles[styleIds[0]]
                }
                if (styleIds.size > 1) {
                    val chained = uyj()
                    for (id in styleIds) {
                        chained.a(globalStyles[id])
                    }
                    return chained
                }
            } else {
                if (styleIds != null && styleIds.size == 1) {
                    style.a(globalStyles[styleIds[0]])
                    return style
                }
                if (styleIds != null && styleIds.size > 1) {
                    for (id in styleIds) {
                        style.a(globalStyles[id])
                    }
                }
            }
            return style
        }

        // Field a of effect serves as a cache. When it is null, a() is called and its result
        // stored back, so later calls with the same k3g reuse it while that result is non-null. A
        // null effect passes null straight to p3g.q without touching any cache.
        @JvmStatic
        fun setRenderEffect(node: RenderNode, effect: k3g?) {
            val renderEffect: RenderEffect?
            if (effect != null) {
                var cached = effect.a
                if (cached == null) {
                    cached = effect.a()
                    effect.a = cached
                }
                renderEffect = cached
            } else {
                renderEffect = null
            }
            p3g.q(node, renderEffect)
        }

        // Maps exactly the four values 0 to 3 to display names. Negative or larger values give
        // "Unknown" rather than throwing.
        @JvmStatic
        fun tileModeName(mode: Int): String {
            if (mode == 0) {
                return "Clamp"
            }
            if (mode == 1) {
                return "Repeated"
            }
            if (mode == 2) {
                return "Mirror"
            }
            if (mode == 3) {
                return "Decal"
            }
            return "Unknown"
        }

        // Builds a new mwi from the fields of source in order and changes only four of them. b
        // always goes through qx0.K with value, c through co0.d0, and f through qx0.K. j is
        // rebuilt as a qec whose first part goes through qx0.K while its b is kept. Each of c, f
        // and j stays null when it was null, so these helpers never see a null c, f or j.
        @JvmStatic
        fun resolveWith(source: fwi, value: String): mwi {
            val accent: yj1? = source.c
            val overlay: ik3? = source.f
            val pairSource: mec? = source.j
            return mwi(
                source.a, qx0.K(source.b, value), if (accent != null) co0.d0(accent, value) else null, source.d, source.e,
                if (overlay != null) qx0.K(overlay, value) else null, source.g, source.h, source.i,
                if (pairSource != null) qec(qx0.K(pairSource.a, value), pairSource.b) else null, source.k, source.l,
                source.m, source.n, source.p, source.q, source.r
            )
        }

        // Works on the half-open range from start to end and walks back over whitespace, returning
        // start when every character is whitespace. For "  ab " with start 2 and end 5, it returns
        // 4. Callers pass the already trimmed start, so the two scans never cross.
        @JvmStatic
        fun trimEndIndex(start: Int, end: Int, text: String): Int {
            var index = end
            while (index > start && text[index - 1].isWhitespace()) {
                index--
            }
            return index
        }

        // Advances over characters for which Char.isWhitespace is true, which includes Unicode
        // spaces. It returns end for a blank range; for "  ab " with start 0 and end 5, it returns
        // 2.
        @JvmStatic
        fun trimStartIndex(start: Int, end: Int, text: String): Int {
            var index = start
            while (index < end && text[index].isWhitespace()) {
                index++
            }
            return index
        }

        // Resolves a kvg for the current owner, collects its state and events, and passes the uug
        // state with a postEvent reference to cmb.l. Each argument adds two bits to dirty:
        // modifier 4 or 2, args 32 or 16, onNavigate 256 or 128. Which value is added depends on
        // the comparison call. (dirty and 0x93) equals 146 only when bit 0 is clear and bits 1, 4
        // and 7, the ones set by failed comparisons, are all set. Only then does composer.U get
        // false as its second argument.
        @JvmStatic
        fun ViewModelScreen(modifier: wgb, args: tug, onNavigate: Function1<*, *>, composer: d27, changed: Int) {
            composer.g0(1054068398)
            val dirty = changed or (if (composer.f(modifier)) 4 else 2) or (if (composer.f(args)) 32 else 16) or
                (if (composer.h(onNavigate)) 256 else 128)
            if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                val controller = composer.j(jda.a) as ida
                val dispatcher = composer.j(oqe.a) as tz1
                // argsChanged is true only when the args pair of dirty holds exactly 32. The
                // creation callback bdg(args, 3) is then rebuilt; otherwise the stored one is
                // reused unless composer.P returned the value held in empty.
                val argsChanged = (dirty and 0x70) == 32
                var creation = composer.P()
                val empty = of3.a
                if (argsChanged || creation == empty) {
                    creation = bdg(args, 3)
                    composer.o0(creation)
                }
                val creationCallback = creation as Function1<*, *>
                val owner = gda.a(composer)
                // Without an owner, the function reports through sc5.p and returns at once. This
                // early return, like the one for a missing factory below, skips the scope.d
                // assignment at the end.
                if (owner == null) {
                    sc5.p("No ViewModelStoreOwner in composition")
                    return
                }
                // The factory is looked up by kvg::class in the map returned by
                // d32.i(composer).a(). A missing entry, and a result that is not a bvg, both lead
                // to the message below.
                val factoryProvider = d32.i(composer).a().get(kvg::class) as swe?
                val factory = factoryProvider?.invoke()
                val assistedFactory = factory as? bvg
                if (assistedFactory == null) {
                    val simpleName = kvg::class.simpleName
                    val simpleName1 = kvg::class.simpleName
                    val simpleName2 = kvg::class.simpleName
                    sc5.p(
                        jy8.m(
                            dp2.s(
                                "No Metro assisted factory bound for ", simpleName,
                                ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                                simpleName1, "::class) val "
                            ), simpleName2, ".Factory.bind: Any }"
                        )
                    )
                    return
                }
                // The initializer registered under kvg::class combines the creation callback with
                // the assisted factory. wjj.f receives these extras with the defaults from
                // ulj.c(owner), and its result is cast to kvg, so any other type throws
                // ClassCastException.
                val initializers = t18(0)
                val initializer = xif(5, creationCallback, assistedFactory)
                initializers.a(kvg::class, initializer)
                val extras = initializers.c()
                val defaultExtras = ulj.c(owner)
                val viewModel: ym1 = wjj.f(kvg::class, owner, extras, defaultExtras, composer) as kvg
                // State comes from viewModel.c_2 through kr0.w, and its value is cast to uug
                // further down. Events come from viewModel.f, and gj1.f routes them to the
                // handler.
                val state = kr0.w(viewModel.c_2, composer)
                val events = viewModel.f
                // The events handler jj0 captures dispatcher, controller, onNavigate and
                // viewModel. It is rebuilt when any of the first three comparisons reports a
                // change, when the onNavigate pair reads exactly 256, or when nothing was stored
                // yet.
                val effectChanged = composer.f(dispatcher) or composer.h(controller) or composer.h(viewModel) or
                    ((dirty and 0x380) == 256)
                var effectHandler = composer.P()
                if (effectChanged || effectHandler == empty) {
                    val handler = jj0(20, dispatcher, controller, onNavigate, viewModel)
                    composer.o0(handler)
                    effectHandler = handler
                }
                gj1.f(events, effectHandler as Function1<*, *>, composer, 0)
                val uiState = state.value as uug
                val viewModelChanged = composer.h(viewModel)
                var postEvent = composer.P()
                // postEvent is a jce reference bound to the postEvent method of this viewModel. It
                // is rebuilt when composer.h(viewModel) reports a change, so a new kvg instance
                // gets a fresh reference.
                if (viewModelChanged || postEvent == empty) {
                    val reference = jce(
                        1, viewModel, kvg::class.java, "postEvent",
                        "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 8
                    )
                    composer.o0(reference)
                    postEvent = reference
                }
                // The flags passed on keep only the modifier pair of dirty and add 0x40.
                cmb.l(modifier, uiState, postEvent as Function1<*, *>, composer, (dirty and 0xe) or 0x40)
            } else {
                composer.X()
            }
            // Reached after either branch, but not after the two early returns above. The mvg
            // built here holds changed and the three original arguments, not the dirty value.
            val scope = composer.u()
            if (scope != null) {
                scope.d = mvg(changed, 0, modifier, args, onNavigate)
            }
        }

        // Draws a full-width card with horizontal padding 15, a rounded shape of 20 with a shadow
        // colored y63.T, a title from the title argument, and a full-width button that reaches
        // onJumpTomorrow through eyb. The dirty pairs are title 4 or 2, onJumpTomorrow 32 or 16,
        // and modifier 256 or 128. They are tested with the same 0x93 and 146 rule as
        // ViewModelScreen.
        @JvmStatic
        fun NextLessonCard(title: String, onJumpTomorrow: Function1<*, *>, modifier: wgb, composer: d27, changed: Int) {
            composer.g0(2094340270)
            val dirty = changed or (if (composer.f(title)) 4 else 2) or (if (composer.h(onJumpTomorrow)) 32 else 16) or
                (if (composer.f(modifier)) 256 else 128)
            if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                val dispatcher = composer.j(oqe.a) as tz1
                // The same radius of 20 is used for the shadow shape and for the background shape,
                // so the two outlines match. The background color is read from the colors provided
                // under y63.a.
                val paddedModifier = tjh.Q0(eqh.d(modifier, 1.0f), 15.0f, 0.0f, 2)
                val shape = weg.a(20.0f)
                val shadow = wdh(30.0f, y63.T, 0.0f, 0L, 1.0f, 3)
                val shadowModifier = paddedModifier.M(snh(shape, shadow))
                val colorsLocal = y63.a
                val cardModifier = ff3.d0(
                    tjh.R0(
                        n32.h(shadowModifier, (composer.j(colorsLocal) as w63).b, weg.a(20.0f)),
                        15.0f, 25.0f, 15.0f, 15.0f
                    ),
                    "MyPlanNewNextLessonCard"
                )
                val columnPolicy = c73.a(cw0(20.0f, true, sc5(3)), m2g.T, composer, 6)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = tjh.M0(composer, cardModifier)
                composer.i0()
                // composer.S decides between composer.k with the xy8.y0 constructor and
                // composer.r0. The fkj.j calls that follow set the column policy, local map, key
                // hash and materialized modifier in that order, with fkj.h between the key hash
                // and the modifier.
                if (composer.S) {
                    composer.k(xy8.y0)
                } else {
                    composer.r0()
                }
                fkj.j(composer, columnPolicy, iq7.f)
                fkj.j(composer, localMap, iq7.e)
                fkj.j(composer, compositeKeyHash, iq7.i)
                fkj.h(composer)
                fkj.j(composer, materialized, iq7.d_2)
                val base = tgb.a
                val titleModifier = ff3.d0(eqh.d(base, 1.0f), "MyPlanNewNextLessonTitleText")
                val titleStyle = (composer.j(b4k.b) as w3k).g
                eij.a(
                    title, titleModifier, (composer.j(colorsLocal) as w63).a, null, 0L, 0L, null, fbj(3), 0L, 2, false,
                    2, 0, null, titleStyle, composer, (dirty and 0xe) or 0x30, 24960, 109560
                )
                val buttonModifier = ff3.d0(eqh.d(base, 1.0f), "MyPlanNewJumpTomorrowButton")
                val buttonText = um4.V(2131952685, composer)
                val buttonStyle = p42(l42.a, null, null, 6)
                // onClick is rebuilt when the onJumpTomorrow pair reads exactly 32 or dispatcher
                // compares as changed. The title and modifier pairs play no part, since eyb does
                // not capture them.
                val clickChanged = ((dirty and 0x70) == 32) or composer.f(dispatcher)
                var onClick = composer.P()
                if (clickChanged || onClick == of3.a) {
                    onClick = eyb(onJumpTomorrow, dispatcher, 1)
                    composer.o0(onClick)
                }
                l31.o(
                    buttonText, buttonStyle, buttonModifier, false, false, false, onClick as Function0<*>, false, false,
                    0L, null, null, composer, 384, 0, 4024
                )
                // This single composer.q(true) balances the one composer.i0() above. A further
                // child node added here needs its own composer.i0() and composer.q(true) pair.
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = uw3(title, onJumpTomorrow, modifier, changed, 1)
            }
        }

        // Lays out a row with the remembered dn0(6) policy, holding two boxes tagged "text" and
        // "action" through cgm.H. The boxes are filled by dp2.v and of7.y. The pairs are text 4 or
        // 2 and action 32 or 16, and the body is skipped only when bits 1 and 4 are set and bit 0
        // is clear under the 0x13 mask.
        @JvmStatic
        fun TextActionRow(text: zb3, action: Function2<*, *, *>, composer: d27, changed: Int) {
            composer.g0(1302703572)
            val dirty = (if (composer.h(text)) 4 else 2) or changed or (if (composer.h(action)) 32 else 16)
            if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
                val base = tgb.a
                val rowModifier = tjh.S0(base, 16.0f, 0.0f, 8.0f, 0.0f, 10)
                var policy = composer.P()
                // The measure policy depends on no argument, so it is created on first use and
                // never rebuilt.
                if (policy == of3.a) {
                    policy = dn0(6)
                    composer.o0(policy)
                }
                val measurePolicy = policy as q4b
                val compositeKeyHash = tb5.A(composer)
                val localMap = composer.l()
                val materialized = tjh.M0(composer, rowModifier)
                composer.i0()
                val inserting = composer.S
                val constructor = xy8.y0
                if (inserting) {
                    composer.k(constructor)
                } else {
                    composer.r0()
                }
                val setMeasurePolicy = iq7.f
                fkj.j(composer, measurePolicy, setMeasurePolicy)
                val setLocalMap = iq7.e
                fkj.j(composer, localMap, setLocalMap)
                val setKeyHash = iq7.i
                // Unlike the fkj.j setters, the key hash goes through ez3.o only when composer.S
                // is set or the stored value differs from tb5.A(composer), so an unchanged hash is
                // not written again.
                if (composer.S || composer.P() != compositeKeyHash) {
                    ez3.o(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                val setModifier = iq7.d_2
                fkj.j(composer, materialized, setModifier)
                val textModifier = tjh.Q0(cgm.H(base, "text"), 0.0f, 6.0f, 1)
                val topStart = m2g.c
                val textPolicy = n02.c(topStart, false)
                val textKeyHash = tb5.A(composer)
                val textLocalMap = composer.l()
                val textMaterialized = tjh.M0(composer, textModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.r0()
                }
                fkj.j(composer, textPolicy, setMeasurePolicy)
                fkj.j(composer, textLocalMap, setLocalMap)
                if (composer.S || composer.P() != textKeyHash) {
                    ez3.o(textKeyHash, composer, textKeyHash, setKeyHash)
                }
                fkj.j(composer, textMaterialized, setModifier)
                // Only the text pair, dirty and 0xe, is passed to dp2.v. For the action, (dirty
                // shr 3) and 0xe moves its 32 or 16 down to 4 or 2, so of7.y sees it in the first
                // slot.
                dp2.v(dirty and 0xe, text, composer, true)
                val actionModifier = cgm.H(base, "action")
                val actionPolicy = n02.c(topStart, false)
                val actionKeyHash = tb5.A(composer)
                val actionLocalMap = composer.l()
                val actionMaterialized = tjh.M0(composer, actionModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.r0()
                }
                fkj.j(composer, actionPolicy, setMeasurePolicy)
                fkj.j(composer, actionLocalMap, setLocalMap)
                if (composer.S || composer.P() != actionKeyHash) {
                    ez3.o(actionKeyHash, composer, actionKeyHash, setKeyHash)
                }
                fkj.j(composer, actionMaterialized, setModifier)
                of7.y((dirty shr 3) and 0xe, action, composer, true, true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = txh(text, action, changed)
            }
        }

        // Draws a rounded full-width row with a background from card.d, an image clamped to
        // maxSize, a 15 spacer, and a weighted column holding a title and an optional subtitle.
        // defaults bits 4, 8, 0x10 and 0x20 select the defaults for titleStyle, subtitleStyle,
        // contentPadding and cornerRadius. The mask 0x12493 against 74898 covers six pairs: card,
        // maxSize, title, subtitle, padding and radius.
        @JvmStatic
        fun PlanSummaryCard(
            card: yzd,
            maxSize: Int,
            titleStyle: tjj?,
            subtitleStyle: tjj?,
            contentPadding: fxc?,
            cornerRadius: Float,
            composer: d27,
            changed: Int,
            defaults: Int,
        ) {
            composer.g0(-2051545232)
            var dirty = (if (composer.h(card)) 4 else 2) or changed
            // A pair already present in changed is kept as given, and the comparison call for it
            // is skipped. maxSize is compared with composer.d and the float radius with
            // composer.c.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.d(maxSize)) 32 else 16)
            }
            var title = titleStyle
            val titleBits = if ((defaults and 4) == 0 && composer.f(titleStyle)) 256 else 128
            var subtitle = subtitleStyle
            val subtitleBits = if ((defaults and 8) == 0 && composer.f(subtitleStyle)) 2048 else 1024
            dirty = dirty or titleBits or subtitleBits
            val paddingDefault = defaults and 0x10
            var padding: fxc? = contentPadding
            // A defaulted argument sets both bits of its pair, 0x6000 for padding and 0x30000 for
            // radius. Bits 13 and 16 are then set, so in the 0x12493 test a defaulted argument
            // counts like an unchanged one.
            if (paddingDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 16384 else 8192)
            }
            val radiusDefault = defaults and 0x20
            var radius = cornerRadius
            if (radiusDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.c(cornerRadius)) 131072 else 65536)
            }
            if (composer.U(dirty and 1, (0x12493 and dirty) != 74898)) {
                composer.Z()
                // When bit 0 of changed is set and composer.B() is false, no default is
                // recomputed, and only the title and subtitle bits are cleared. Otherwise each
                // defaulted argument is replaced here: title by typography g, subtitle by
                // typography o, padding by 15 on all four sides, and radius by 20.
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.X()
                    if ((defaults and 4) != 0) {
                        // Clearing 0x380 or 0x1c00 drops that style's pair, so the later shift
                        // into eij.a passes zero for a defaulted style.
                        dirty = dirty and 0x380.inv()
                    }
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                } else {
                    if ((defaults and 4) != 0) {
                        title = (composer.j(b4k.b) as w3k).g
                        dirty = dirty and 0x380.inv()
                    }
                    if ((defaults and 8) != 0) {
                        subtitle = (composer.j(b4k.b) as w3k).o
                        dirty = dirty and 0x1c00.inv()
                    }
                    if (paddingDefault != 0) {
                        padding = hxc(15.0f, 15.0f, 15.0f, 15.0f)
                    }
                    if (radiusDefault != 0) {
                        radius = 20.0f
                    }
                }
                composer.r()
                val shape = weg.a(radius)
                val base = tgb.a
                val rowModifier = tjh.N0(
                    n32.h(eqh.d(a83.g(base, shape), 1.0f), qx0.q(card.d, composer), n32.e),
                    padding
                )
                val verticalAlignment = m2g.P
                val rowPolicy = nfg.a(fw0.a, verticalAlignment, composer, 48)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = tjh.M0(composer, rowModifier)
                composer.i0()
                val inserting = composer.S
                val constructor = xy8.y0
                if (inserting) {
                    composer.k(constructor)
                } else {
                    composer.r0()
                }
                val setMeasurePolicy = iq7.f
                fkj.j(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = iq7.e
                fkj.j(composer, localMap, setLocalMap)
                val setKeyHash = iq7.i
                fkj.j(composer, compositeKeyHash, setKeyHash)
                fkj.h(composer)
                val setModifier = iq7.d_2
                fkj.j(composer, materialized, setModifier)
                val image = card.c
                composer.e0(-342630400)
                // Each image dimension is clamped to maxSize: a width of 300 with maxSize 120
                // becomes 120, while 80 stays 80. A null dimension falls back to eqh.d with 1.0f
                // instead of a fixed size.
                val widthValue = image.b
                val width: m95?
                if (widthValue != null) {
                    val value = widthValue.toFloat()
                    val limit = maxSize.toFloat()
                    width = m95(if (value > limit) limit else value)
                } else {
                    width = null
                }
                val heightValue = image.c
                val height: m95?
                if (heightValue != null) {
                    val value = heightValue.toFloat()
                    val limit = maxSize.toFloat()
                    height = m95(if (value > limit) limit else value)
                } else {
                    height = null
                }
                val widthModifier = if (width != null) {
                    eqh.o(base, width.a)
                } else {
                    eqh.d(base, 1.0f)
                }
                val imageModifier = if (height != null) eqh.e(widthModifier, height.a) else eqh.d(widthModifier, 1.0f)
                // The group opened by composer.e0 before the sizing is closed by the
                // composer.q(false) after the 15 spacer, so the image and the spacer both sit
                // inside it.
                kqb.a(image.a, null, imageModifier, null, null, null, composer, 48, 0, 2040)
                tjh.Q(composer, eqh.o(base, 15.0f))
                composer.q(false)
                val weight = e09(1.0f, true)
                val columnPolicy = c73.a(fw0.c, m2g.T, composer, 0)
                val columnKeyHash = composer.T.hashCode()
                val columnLocalMap = composer.l()
                val columnMaterialized = tjh.M0(composer, weight)
                composer.i0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.r0()
                }
                fkj.j(composer, columnPolicy, setMeasurePolicy)
                fkj.j(composer, columnLocalMap, setLocalMap)
                dp2.w(columnKeyHash, composer, setKeyHash, composer)
                fkj.j(composer, columnMaterialized, setModifier)
                val titleText = card.a
                // (dirty shl 15) and 0x1c00000 moves the title pair from bits 7 to 9 up to bits 22
                // to 24. The subtitle call uses shl 12 to move its pair from bits 10 to 12 into
                // the same place, so eij.a reads each style's bits from one slot.
                eij.a(
                    titleText.a, null, qx0.q(titleText.b, composer), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    title, composer, 0, (dirty shl 15) and 0x1c00000, 131066
                )
                val subtitleText = card.b
                // A null subtitle opens and immediately closes an empty group under its own key.
                // The non-null branch starts with ge7.o, which receives a spacing of 5 and a key
                // one above the empty group's key, before drawing the text.
                if (subtitleText == null) {
                    composer.e0(-1820047389)
                    composer.q(false)
                } else {
                    ge7.o(5.0f, -1820047388, composer, composer, base)
                    eij.a(
                        subtitleText.a, null, qx0.q(subtitleText.b, composer), null, 0L, 0L, null, null, 0L, 0, false, 0,
                        0, null, subtitle, composer, 0, (dirty shl 12) and 0x1c00000, 131066
                    )
                    composer.q(false)
                }
                // These two composer.q(true) calls close the column and then the row, matching the
                // two composer.i0() calls above.
                composer.q(true)
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                // uzd receives the resolved title, subtitle, padding and radius rather than the
                // raw arguments, with changed and defaults as passed.
                scope.d = uzd(card, maxSize, title, subtitle, padding, radius, changed, defaults)
            }
        }

        // Places label and value in one full-width row with 8 horizontal padding. Both use the
        // color from y63.a, in typography k when highlighted and l otherwise. The pairs are label
        // 4 or 2, value 32 or 16, and highlighted 256 or 128. defaults bit 4 forces highlighted to
        // false and sets 0x180, so that argument counts as unchanged in the 0x93 test.
        @JvmStatic
        fun LabeledValue(label: String, value: String, highlighted: Boolean, composer: d27, changed: Int, defaults: Int) {
            composer.g0(2038913559)
            var dirty = (if (composer.f(label)) 4 else 2) or changed or (if (composer.f(value)) 32 else 16)
            val highlightedDefault = defaults and 4
            var isHighlighted = highlighted
            if (highlightedDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(highlighted)) 256 else 128)
            }
            if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                if (highlightedDefault != 0) {
                    isHighlighted = false
                }
                val rowModifier = tjh.Q0(eqh.d(tgb.a, 1.0f), 8.0f, 0.0f, 2)
                val rowPolicy = nfg.a(fw0.g, m2g.I, composer, 6)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = tjh.M0(composer, rowModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(xy8.y0)
                } else {
                    composer.r0()
                }
                fkj.j(composer, rowPolicy, iq7.f)
                fkj.j(composer, localMap, iq7.e)
                fkj.j(composer, compositeKeyHash, iq7.i)
                fkj.h(composer)
                fkj.j(composer, materialized, iq7.d_2)
                val colorsLocal = y63.a
                val labelColor = (composer.j(colorsLocal) as w63).a
                // typographyLocal is assigned the same b4k.b in both branches, so the value text
                // below can read it regardless of which branch ran.
                val labelStyle: tjj
                val typographyLocal: qe5
                if (isHighlighted) {
                    composer.e0(-1736196708)
                    typographyLocal = b4k.b
                    labelStyle = (composer.j(typographyLocal) as w3k).k
                } else {
                    composer.e0(-1736195458)
                    typographyLocal = b4k.b
                    labelStyle = (composer.j(typographyLocal) as w3k).l
                }
                composer.q(false)
                eij.a(
                    label, null, labelColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                    dirty and 0xe, 0, 131066
                )
                val valueColor = (composer.j(colorsLocal) as w63).a
                val valueStyle: tjj
                if (isHighlighted) {
                    composer.e0(-1736190148)
                    valueStyle = (composer.j(typographyLocal) as w3k).k
                } else {
                    composer.e0(-1736188898)
                    valueStyle = (composer.j(typographyLocal) as w3k).l
                }
                composer.q(false)
                // (dirty shr 3) and 0xe moves the value pair from 32 or 16 to 4 or 2 for eij.a,
                // just as the label passes dirty and 0xe.
                eij.a(
                    value, null, valueColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer,
                    (dirty shr 3) and 0xe, 0, 131066
                )
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                // c1b receives isHighlighted, so a defaulted call stores false rather than the
                // argument passed in.
                scope.d = c1b(label, value, isHighlighted, changed, defaults, 1)
            }
        }

        // Stacks a centered full-width column containing a rounded badge with a pay-once text, a 5
        // gap, a price built by zvb.F from plan.b.i, a 30 gap, and two LabeledValue rows. Each
        // row's value is built by of7.n from a price, " / " and a per-test string. Only plan is
        // compared, as 4 or 2. The body is skipped only when bit 1 is set and bit 0 is clear.
        @JvmStatic
        fun ProgressPriceBlock(plan: hm, composer: d27, changed: Int) {
            composer.g0(920737757)
            val dirty = changed or (if (composer.h(plan)) 4 else 2)
            if (composer.U(dirty and 1, (dirty and 3) != 2)) {
                val base = tgb.a
                val columnModifier = eqh.d(base, 1.0f)
                val horizontalAlignment = m2g.U
                val columnPolicy = c73.a(fw0.c, horizontalAlignment, composer, 48)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = tjh.M0(composer, columnModifier)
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
                val setLocalMap = iq7.e
                fkj.j(composer, localMap, setLocalMap)
                val setKeyHash = iq7.i
                fkj.j(composer, compositeKeyHash, setKeyHash)
                fkj.h(composer)
                val setModifier = iq7.d_2
                fkj.j(composer, materialized, setModifier)
                val badgeModifier = tjh.P0(n32.h(a83.g(base, weg.a(10.0f)), y63.a0, n32.e), 8.0f, 4.0f)
                val badgePolicy = n02.c(m2g.c, false)
                val badgeKeyHash = composer.T.hashCode()
                val badgeLocalMap = composer.l()
                val badgeMaterialized = tjh.M0(composer, badgeModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.r0()
                }
                fkj.j(composer, badgePolicy, setMeasurePolicy)
                fkj.j(composer, badgeLocalMap, setLocalMap)
                dp2.w(badgeKeyHash, composer, setKeyHash, composer)
                fkj.j(composer, badgeMaterialized, setModifier)
                val payOnceText = um4.V(zvb.J(wfd.ProgressPayOnce), composer)
                val colorsLocal = y63.a
                val payOnceColor = (composer.j(colorsLocal) as w63).a
                val typographyLocal = b4k.b
                val payOnceStyle = (composer.j(typographyLocal) as w3k).j
                eij.a(
                    payOnceText, null, payOnceColor, null, 0L, 0L, null, fbj(3), 0L, 0, false, 0, 0, null, payOnceStyle,
                    composer, 0, 0, 130042
                )
                ez3.q(composer, true, base, 5.0f, composer)
                val justPrice = wfd.ProgressJustPrice
                val prices = plan.b
                val priceArgs = arrayOf<Any?>(prices.i)
                val priceText = zvb.F(justPrice, priceArgs, composer)
                val priceColor = (composer.j(colorsLocal) as w63).a
                val priceStyle = (composer.j(typographyLocal) as w3k).j
                eij.a(
                    priceText, null, priceColor, null, 0L, 0L, null, fbj(3), 0L, 0, false, 0, 0, null, priceStyle,
                    composer, 0, 0, 130042
                )
                tjh.Q(composer, eqh.e(base, 30.0f))
                val firstYearLabel = um4.V(zvb.J(wfd.ProgressFirstYear), composer)
                val firstYearPrice = prices.j
                val perTest = wfd.ProgressPerTest
                // First row: defaults 4 forces highlighted to false, so the explicit false is not
                // compared. changed 0 lets LabeledValue compare label and value itself.
                LabeledValue(
                    firstYearLabel, of7.n(firstYearPrice, " / ", um4.V(zvb.J(perTest), composer)), false, composer, 0, 4
                )
                tjh.Q(composer, eqh.e(base, 10.0f))
                // Second row: changed 384 is 0x180, both bits of the highlighted pair.
                // LabeledValue therefore skips its own comparison for that argument and treats it
                // as unchanged, while defaults 0 keeps true.
                LabeledValue(
                    um4.V(zvb.J(wfd.ProgressEveryYear), composer),
                    of7.n(prices.k, " / ", um4.V(zvb.J(perTest), composer)), true, composer, 384, 0
                )
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = iz5(plan, changed, 1)
            }
        }

        // Shows an optional row with label, a colon and a string formatted with progress, then a
        // full-width bar 5 high drawn by cgm.l from progress, 10, color and brush. The modifier
        // pair is always 6, and label, progress, showLabel, color and brush each add their own
        // pair. onClick is neither compared nor used by the body. In the 0x492493 test, bits 10
        // and 13 are set only when changed supplies them.
        @JvmStatic
        fun MyPlanProgressTracker(
            modifier: wgb,
            label: String,
            progress: Int,
            onClick: Function0<*>,
            showLabel: Boolean,
            color: Long,
            brush: b22,
            composer: d27,
            changed: Int,
        ) {
            composer.g0(-521713268)
            val dirty = changed or 6 or (if (composer.f(label)) 32 else 16) or (if (composer.d(progress)) 256 else 128) or
                (if (composer.g(showLabel)) 131072 else 65536) or (if (composer.e(color)) 1048576 else 524288) or
                (if (composer.f(brush)) 8388608 else 4194304)
            val resolvedModifier: wgb
            if (composer.U(dirty and 1, (0x492493 and dirty) != 4793490)) {
                composer.Z()
                val base = tgb.a
                // If bit 0 of changed is set and composer.B() is false, the given modifier is
                // used. On the other path it is replaced by tgb.a, and that resolved value is what
                // jke stores at the end.
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.X()
                    resolvedModifier = modifier
                } else {
                    resolvedModifier = base
                }
                composer.r()
                val columnModifier = tjh.Q0(ff3.d0(resolvedModifier, "MyPlanProgressTracker"), 15.0f, 0.0f, 2)
                val columnPolicy = c73.a(fw0.c, m2g.T, composer, 0)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = tjh.M0(composer, columnModifier)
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
                val setLocalMap = iq7.e
                fkj.j(composer, localMap, setLocalMap)
                val setKeyHash = iq7.i
                fkj.j(composer, compositeKeyHash, setKeyHash)
                fkj.h(composer)
                val setModifier = iq7.d_2
                fkj.j(composer, materialized, setModifier)
                // With showLabel false, an empty group under its own key takes the place of the
                // label row and its 15 spacing.
                if (showLabel) {
                    composer.e0(-2022241552)
                    val verticalAlignment = m2g.P
                    composer.e0(-2021912084)
                    composer.q(false)
                    val rowPolicy = nfg.a(fw0.a, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocalMap = composer.l()
                    val rowMaterialized = tjh.M0(composer, base)
                    composer.i0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.r0()
                    }
                    fkj.j(composer, rowPolicy, setMeasurePolicy)
                    fkj.j(composer, rowLocalMap, setLocalMap)
                    dp2.w(rowKeyHash, composer, setKeyHash, composer)
                    fkj.j(composer, rowMaterialized, setModifier)
                    val text = of7.n(label, ": ", um4.W(2131953162, arrayOf<Any?>(progress), composer))
                    val textStyle = (composer.j(b4k.b) as w3k).l
                    eij.a(
                        text, ff3.d0(base, "MyPlanProgressTrackerText"), 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                        null, textStyle, composer, 48, 0, 131068
                    )
                    composer.e0(240952075)
                    composer.q(false)
                    composer.q(true)
                    jy8.y(base, 15.0f, composer, false)
                } else {
                    composer.e0(-2021046068)
                    composer.q(false)
                }
                val barModifier = eqh.e(eqh.d(ff3.d0(base, "MyPlanProgressTrackerBar"), 1.0f), 5.0f)
                // The shifts line the pairs up for cgm.l. (dirty shr 3) and 0x70 moves progress
                // from 0x180 to 0x30. dirty shr 9 moves color from 0x180000 to 0xc00 inside
                // 0x1c00, and brush from 0xc00000 to 0x6000 inside 0xe000. 0x186 is added as a
                // constant.
                val shifted = dirty shr 9
                cgm.l(
                    barModifier, progress, 10.0f, color, brush, null, composer,
                    ((dirty shr 3) and 0x70) or 0x186 or (shifted and 0x1c00) or (shifted and 0xe000), 32
                )
                composer.q(true)
            } else {
                composer.X()
                resolvedModifier = modifier
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = jke(resolvedModifier, label, progress, onClick, showLabel, color, brush, changed)
            }
        }

        // Emits a node from mfg.a, sets the modifier, then c60 of verticalAlignment, then b60 of
        // horizontalAlignment through the cec setters, and calls content with rfg.a and 54. Unlike
        // the other functions here, it skips when (dirty and 0x493) equals 1170 and composer.E()
        // is true. Bit 10 of that mask is set only when changed supplies it.
        @JvmStatic
        fun RowLayout(
            modifier: ha7,
            horizontalAlignment: Int,
            verticalAlignment: Int,
            content: zb3,
            composer: d27,
            changed: Int,
        ) {
            composer.g0(-1618370649)
            val dirty = (if (composer.f(modifier)) 4 else 2) or changed or
                (if (composer.d(horizontalAlignment)) 32 else 16) or (if (composer.d(verticalAlignment)) 256 else 128)
            if ((dirty and 0x493) == 1170 && composer.E()) {
                composer.X()
            } else {
                val factory = mfg.a
                composer.f0(578571862)
                composer.f0(-548224868)
                // When composer.a is not a dv0, tb5.M() is called and a NullPointerException is
                // thrown, so nothing is emitted.
                if (composer.a !is dv0) {
                    tb5.M()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.r0()
                }
                fkj.j(composer, modifier, cec.f)
                fkj.j(composer, c60(verticalAlignment), cec.i)
                fkj.j(composer, b60(horizontalAlignment), cec.v)
                content.invoke(rfg.a, composer, 54)
                // One composer.q(true) and two composer.q(false) follow content, after composer.c0
                // and the two composer.f0 calls made before it.
                composer.q(true)
                composer.q(false)
                composer.q(false)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = l21(modifier, horizontalAlignment, verticalAlignment, content, changed)
            }
        }

        // Passes state to rx0.f together with a content block built by kdg.c0 from lvg(14,
        // onEvent). Bit 8 of changed selects composer.h instead of composer.f for comparing state.
        // The onEvent pair is compared only when changed leaves 0x30 empty. rx0.f receives the
        // state pair with 0x6000 added.
        @JvmStatic
        fun ContentHolder(state: rah, onEvent: Function1<*, *>, composer: d27, changed: Int) {
            composer.g0(-1663200644)
            var dirty = (if (if ((changed and 8) == 0) composer.f(state) else composer.h(state)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onEvent)) 32 else 16)
            }
            if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
                rx0.f(
                    state, null, null, null, kdg.c0(-1303962151, lvg(14, onEvent), composer), composer,
                    (dirty and 0xe) or 0x6000, 14
                )
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                // The same s9h class builds the scope value in UserBlock; the third argument, 2
                // here and 1 there, is the only difference in how the two are constructed.
                scope.d = s9h(state, changed, 2, onEvent)
            }
        }

        // Builds a full-width row with a 60 circular box holding a 45 image from user.a, a star at
        // its top end for premium or trial users, a weighted column with a status label and user.b
        // as the name, and an edit button. user.c must equal g6e.a, i6e.a or k6e.a. Any other
        // value throws whatever q8j.r returns, in both the avatar part and the label part.
        @JvmStatic
        fun UserBlock(user: oah, onEdit: Function1<*, *>, composer: d27, changed: Int) {
            composer.g0(-2068158132)
            val withUser = if ((changed and 6) == 0) {
                changed or (if (if ((changed and 8) == 0) composer.f(user) else composer.h(user)) 4 else 2)
            } else {
                changed
            }
            val dirty = if ((changed and 0x30) == 0) withUser or (if (composer.h(onEdit)) 32 else 16) else withUser
            if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
                val base = tgb.a
                val rowModifier = ff3.d0(tjh.Q0(eqh.d(base, 1.0f), 15.0f, 0.0f, 2), "ProfileUserBlockContainer")
                val verticalAlignment = m2g.P
                val rowPolicy = nfg.a(fw0.a, verticalAlignment, composer, 48)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = tjh.M0(composer, rowModifier)
                composer.i0()
                val inserting = composer.S
                val constructor = xy8.y0
                if (inserting) {
                    composer.k(constructor)
                } else {
                    composer.r0()
                }
                val setMeasurePolicy = iq7.f
                fkj.j(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = iq7.e
                fkj.j(composer, localMap, setLocalMap)
                val setKeyHash = iq7.i
                fkj.j(composer, compositeKeyHash, setKeyHash)
                fkj.h(composer)
                val setModifier = iq7.d_2
                fkj.j(composer, materialized, setModifier)
                val avatarBoxSize = eqh.k(base, 60.0f)
                val circle = weg.a
                val avatarBoxModifier = n32.h(avatarBoxSize, y63.c0, circle)
                val avatarBoxPolicy = n02.c(m2g.i, false)
                val avatarKeyHash = composer.T.hashCode()
                val avatarLocalMap = composer.l()
                val avatarMaterialized = tjh.M0(composer, avatarBoxModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.r0()
                }
                fkj.j(composer, avatarBoxPolicy, setMeasurePolicy)
                fkj.j(composer, avatarLocalMap, setLocalMap)
                dp2.w(avatarKeyHash, composer, setKeyHash, composer)
                fkj.j(composer, avatarMaterialized, setModifier)
                val avatarModifier = ff3.d0(a83.g(eqh.k(base, 45.0f), weg.a(10.0f)), "ProfileUserBlockAvatarImage")
                val avatarUrl = user.a
                val status = user.c
                laj.K(avatarModifier, null, null, avatarUrl, null, null, composer, 0, 54)
                val premiumStatus = g6e.a
                // The star branch covers both premium and trial; only basic takes the empty group.
                // Status is compared by equality against the three shared values.
                val isPremium = status == premiumStatus
                val basicStatus = k6e.a
                val trialStatus = i6e.a
                if (!isPremium && status != trialStatus) {
                    if (status != basicStatus) {
                        throw q8j.r(621851884, composer, false)
                    }
                    composer.e0(621868858)
                    composer.q(false)
                } else {
                    composer.e0(2097668027)
                    val topEnd = m2g.e
                    laj.K(
                        ff3.d0(eqh.k(a12.a.b(base, topEnd), 24.0f), "ProfileUserBlockPremiumStarImage"), 2131231282,
                        null, null, null, null, composer, 0, 60
                    )
                    composer.q(false)
                }
                composer.q(true)
                tjh.Q(composer, eqh.o(base, 10.0f))
                val weight = e09(1.0f, true)
                val columnPolicy = c73.a(fw0.c, m2g.T, composer, 0)
                val columnKeyHash = composer.T.hashCode()
                val columnLocalMap = composer.l()
                val columnMaterialized = tjh.M0(composer, weight)
                composer.i0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.r0()
                }
                fkj.j(composer, columnPolicy, setMeasurePolicy)
                fkj.j(composer, columnLocalMap, setLocalMap)
                dp2.w(columnKeyHash, composer, setKeyHash, composer)
                fkj.j(composer, columnMaterialized, setModifier)
                if (status != premiumStatus && status != trialStatus) {
                    if (status != basicStatus) {
                        throw q8j.r(-647004376, composer, false)
                    }
                    composer.e0(-646987030)
                    composer.q(false)
                } else {
                    composer.e0(1417850215)
                    val labelModifier = ff3.d0(base, "ProfileUserBlockPremiumLabelText")
                    // The label text comes from the resource id returned by status.a(), passed
                    // through um4.V and then ff3.i0, and is drawn in typography u with color
                    // y63.M.
                    val labelText = ff3.i0(um4.V(status.a(), composer), composer)
                    val labelStyle = (composer.j(b4k.b) as w3k).u
                    eij.a(
                        labelText, labelModifier, y63.M, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                        composer, 48, 0, 131064
                    )
                    composer.q(false)
                }
                val nameModifier = ff3.d0(base, "ProfileAuthorizationNameText")
                eij.a(
                    user.b, nameModifier, (composer.j(y63.a) as w63).a, null, 0L, 0L, null, null, 0L, 2, false, 1, 0, null,
                    (composer.j(b4k.b) as w3k).k, composer, 48, 24960, 110584
                )
                tuc.m(composer, true, base, 10.0f, composer)
                val editModifier = ff3.d0(base, "ProfileAuthorizationEditButton")
                val editIcon = chd.a.value as tv7
                // onEditClick captures onEdit and user. It is rebuilt when the onEdit pair is
                // exactly 32, when the user pair is exactly 4, or when bit 8 of dirty is set and
                // composer.h(user) reports a change.
                val clickChanged = ((dirty and 0x70) == 32) or
                    ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.h(user)))
                var onEditClick = composer.P()
                if (clickChanged || onEditClick == of3.a) {
                    onEditClick = y1b(29, onEdit, user)
                    composer.o0(onEditClick)
                }
                l31.h(editIcon, editModifier, false, false, 0.0f, false, null, onEditClick as Function0<*>, composer, 48, 124)
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = s9h(user, changed, 1, onEdit)
            }
        }

        // Draws a full-width container padded 40, with a 120 avatar image, a prompt text and two
        // full-width buttons. The buttons send onAction different w9h values: 3 for the email
        // button and 4 for the second. Only onAction is compared, as 4 or 2.
        @JvmStatic
        fun AuthorizationSection(onAction: Function1<*, *>, composer: d27, changed: Int) {
            composer.g0(1243868179)
            val dirty = changed or (if (composer.h(onAction)) 4 else 2)
            if (composer.U(dirty and 1, (dirty and 3) != 2)) {
                val base = tgb.a
                val containerModifier = ff3.d0(
                    tjh.O0(
                        n32.h(tjh.Q0(eqh.d(base, 1.0f), 15.0f, 0.0f, 2), y63.D, (composer.j(mfh.a) as jfh).a),
                        40.0f
                    ),
                    "ProfileAuthorizationContainer"
                )
                val horizontalAlignment = m2g.U
                val columnPolicy = c73.a(fw0.e, horizontalAlignment, composer, 54)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = tjh.M0(composer, containerModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(xy8.y0)
                } else {
                    composer.r0()
                }
                fkj.j(composer, columnPolicy, iq7.f)
                fkj.j(composer, localMap, iq7.e)
                fkj.j(composer, compositeKeyHash, iq7.i)
                fkj.h(composer)
                fkj.j(composer, materialized, iq7.d_2)
                laj.K(
                    ff3.d0(eqh.k(base, 120.0f), "ProfileAuthorizationAvatarImage"), null, jh1.a.value as tv7, null, null,
                    null, composer, 6, 58
                )
                // The prompt's modifier gets a 20 spacing through ge7.k and an om7 built from the
                // same horizontalAlignment as the column.
                val promptModifier = ff3.d0(
                    ge7.k(base, 20.0f, composer, base, 1.0f).M(om7(horizontalAlignment)),
                    "ProfileAuthorizationSignUpPromptText"
                )
                val promptText = um4.V(2131953212, composer)
                val typographyLocal = b4k.b
                val promptStyle = (composer.j(typographyLocal) as w3k).o
                eij.a(
                    promptText, promptModifier, 0L, null, 0L, 0L, null, fbj(3), 0L, 0, false, 0, 0, null, promptStyle,
                    composer, 0, 0, 130044
                )
                val emailModifier = ff3.d0(ge7.k(base, 20.0f, composer, base, 1.0f), "ProfileAuthorizationEmailSignUpButton")
                val emailText = um4.V(2131953413, composer)
                val emailStyle = (composer.j(typographyLocal) as w3k).x
                val buttonType = l42.a
                val emailButtonStyle = o42(buttonType, emailStyle, 4)
                // Both button callbacks depend only on onAction. Each is rebuilt when that pair
                // reads exactly 4 or when nothing was stored yet, and the two are remembered
                // separately in call order.
                val actionBits = dirty and 0xe
                val emailChanged = actionBits == 4
                var onEmailClick = composer.P()
                val empty = of3.a
                if (emailChanged || onEmailClick == empty) {
                    onEmailClick = w9h(3, onAction)
                    composer.o0(onEmailClick)
                }
                l31.o(
                    emailText, emailButtonStyle, emailModifier, false, false, false, onEmailClick as Function0<*>, false,
                    false, 0L, ksc.m, null, composer, 3456, 6, 2992
                )
                // The second button differs from the first only in its 10 spacing, its p42 style,
                // its ksc.n argument, and the value 4 passed to w9h.
                val googleModifier = ff3.d0(ge7.k(base, 10.0f, composer, base, 1.0f), "ProfileAuthorizationGoogleSignUpButton")
                val googleText = um4.V(2131953414, composer)
                val googleStyle = (composer.j(typographyLocal) as w3k).x
                val googleButtonStyle = p42(buttonType, googleStyle, null, 4)
                val googleChanged = actionBits == 4
                var onGoogleClick = composer.P()
                if (googleChanged || onGoogleClick == empty) {
                    onGoogleClick = w9h(4, onAction)
                    composer.o0(onGoogleClick)
                }
                l31.o(
                    googleText, googleButtonStyle, googleModifier, false, false, false, onGoogleClick as Function0<*>,
                    false, false, 0L, ksc.n, null, composer, 3456, 6, 2992
                )
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = rr(changed, 22, onAction)
            }
        }

        // Draws placeholders shaped like the two real layouts. For c5h.INSTANCE it draws a row
        // like UserBlock: a 60 circle, a weighted box with the literal "Student", and a 24 circle.
        // For e5h.INSTANCE it draws a column like AuthorizationSection: a 120 circle, the same
        // prompt resource, and two boxes 50 high spaced 20 and 10. Any other state.a throws
        // whatever q8j.r returns.
        @JvmStatic
        fun LoadingUserBlock(state: qah, composer: d27, changed: Int) {
            val setModifier = iq7.d_2
            val setKeyHash = iq7.i
            val setLocalMap = iq7.e
            val setMeasurePolicy = iq7.f
            val topStart = m2g.c
            composer.g0(1820530725)
            // When changed already carries the state pair, no comparison is made. Otherwise bit 8
            // picks composer.h over composer.f.
            val dirty = if ((changed and 6) == 0) {
                changed or (if (if ((changed and 8) == 0) composer.f(state) else composer.h(state)) 4 else 2)
            } else {
                changed
            }
            if (composer.U(dirty and 1, (dirty and 3) != 2)) {
                val authState = state.a
                val isAuthorized = authState == c5h.INSTANCE
                val base = tgb.a
                val constructor = xy8.y0
                if (isAuthorized) {
                    composer.e0(-1415942867)
                    val rowModifier = ff3.d0(
                        eqh.d(tjh.Q0(base, 15.0f, 0.0f, 2), 1.0f),
                        "ProfileUserBlockLoadingAuthorizedContainer"
                    )
                    val verticalAlignment = m2g.P
                    val rowPolicy = nfg.a(fw0.a, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocalMap = composer.l()
                    val rowMaterialized = tjh.M0(composer, rowModifier)
                    composer.i0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.r0()
                    }
                    fkj.j(composer, rowPolicy, setMeasurePolicy)
                    fkj.j(composer, rowLocalMap, setLocalMap)
                    dp2.w(rowKeyHash, composer, setKeyHash, composer)
                    fkj.j(composer, rowMaterialized, setModifier)
                    val avatarSize = eqh.k(base, 60.0f)
                    val circle = weg.a
                    val placeholderColor = y63.c0
                    // Placeholder shapes are empty n02.a boxes whose modifiers pass through zil.y.
                    // Here they are filled with y63.c0, while the other branch uses y63.P and
                    // y63.b0.
                    n02.a(zil.y(n32.h(avatarSize, placeholderColor, circle), composer, 0), composer, 0)
                    tjh.Q(composer, eqh.o(base, 10.0f))
                    val nameBoxModifier = zil.y(n32.h(e09(1.0f, true), placeholderColor, weg.a(10.0f)), composer, 0)
                    val nameBoxPolicy = n02.c(topStart, false)
                    val nameBoxKeyHash = composer.T.hashCode()
                    val nameBoxLocalMap = composer.l()
                    val nameBoxMaterialized = tjh.M0(composer, nameBoxModifier)
                    composer.i0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.r0()
                    }
                    fkj.j(composer, nameBoxPolicy, setMeasurePolicy)
                    fkj.j(composer, nameBoxLocalMap, setLocalMap)
                    dp2.w(nameBoxKeyHash, composer, setKeyHash, composer)
                    fkj.j(composer, nameBoxMaterialized, setModifier)
                    // The literal "Student" is drawn with modifier hm3.H(base) and typography k,
                    // where UserBlock draws user.b.
                    eij.a(
                        "Student", hm3.H(base), 0L, null, 0L, 0L, null, null, 0L, 2, false, 1, 0, null,
                        (composer.j(b4k.b) as w3k).k, composer, 54, 24960, 110588
                    )
                    tuc.m(composer, true, base, 10.0f, composer)
                    n02.a(zil.y(n32.h(eqh.k(base, 24.0f), placeholderColor, circle), composer, 0), composer, 0)
                    composer.q(true)
                    composer.q(false)
                } else {
                    if (authState != e5h.INSTANCE) {
                        throw q8j.r(1478344635, composer, false)
                    }
                    composer.e0(-1414141426)
                    val columnModifier = ff3.d0(
                        tjh.O0(
                            n32.h(tjh.Q0(eqh.d(base, 1.0f), 15.0f, 0.0f, 2), y63.D, (composer.j(mfh.a) as jfh).a),
                            40.0f
                        ),
                        "ProfileUserBlockLoadingNotAuthorizedContainer"
                    )
                    val horizontalAlignment = m2g.U
                    val columnPolicy = c73.a(fw0.e, horizontalAlignment, composer, 54)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocalMap = composer.l()
                    val columnMaterialized = tjh.M0(composer, columnModifier)
                    composer.i0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.r0()
                    }
                    fkj.j(composer, columnPolicy, setMeasurePolicy)
                    fkj.j(composer, columnLocalMap, setLocalMap)
                    dp2.w(columnKeyHash, composer, setKeyHash, composer)
                    fkj.j(composer, columnMaterialized, setModifier)
                    val avatarSize = eqh.k(base, 120.0f)
                    val placeholderColor = y63.P
                    val circle = weg.a
                    n02.a(zil.y(a83.g(n32.h(avatarSize, placeholderColor, circle), circle), composer, 0), composer, 0)
                    val promptBoxModifier = ge7.k(base, 20.0f, composer, base, 1.0f)
                    val promptBoxPolicy = n02.c(topStart, false)
                    val promptBoxKeyHash = composer.T.hashCode()
                    val promptBoxLocalMap = composer.l()
                    val promptBoxMaterialized = tjh.M0(composer, promptBoxModifier)
                    composer.i0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.r0()
                    }
                    fkj.j(composer, promptBoxPolicy, setMeasurePolicy)
                    fkj.j(composer, promptBoxLocalMap, setLocalMap)
                    dp2.w(promptBoxKeyHash, composer, setKeyHash, composer)
                    fkj.j(composer, promptBoxMaterialized, setModifier)
                    val promptModifier = hm3.H(eqh.d(base, 1.0f))
                    val promptText = um4.V(2131953212, composer)
                    val promptStyle = (composer.j(b4k.b) as w3k).o
                    eij.a(
                        promptText, promptModifier, 0L, null, 0L, 0L, null, fbj(3), 0L, 0, false, 0, 0, null, promptStyle,
                        composer, 48, 0, 130044
                    )
                    ez3.q(composer, true, base, 20.0f, composer)
                    val buttonSize = eqh.e(eqh.d(base, 1.0f), 50.0f)
                    val rectangle = n32.e
                    n02.a(zil.y(n32.h(buttonSize, placeholderColor, rectangle), composer, 0), composer, 0)
                    n02.a(
                        zil.y(n32.h(eqh.e(ge7.k(base, 10.0f, composer, base, 1.0f), 50.0f), y63.b0, rectangle), composer, 0),
                        composer, 0
                    )
                    composer.q(true)
                    composer.q(false)
                }
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = uz1(state, changed, 17)
            }
        }

        // Wraps content and an optional label in lqb.s with the given shape, container color,
        // content color and elevation. defaults bit 2 sets the label to null, 0x20 takes the
        // content color from (composer.j(z63.a) as x63).d(), and 0x40 sets elevation to 6. Bit 4
        // governs a slot at 0x180 that is filled by composer.g(false), a constant with no
        // parameter behind it. The 0x492493 test spans eight pairs.
        @JvmStatic
        fun styledLabel(
            modifier: wgb,
            label: Function2<*, *, *>?,
            shape: ceh,
            containerColor: Long,
            contentColor: Long,
            elevation: Float,
            content: zb3,
            composer: d27,
            changed: Int,
            defaults: Int,
        ) {
            composer.g0(-662779944)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            val labelDefault = defaults and 2
            var resolvedLabel = label
            if (labelDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(label)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(false)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(shape)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.e(containerColor)) 16384 else 8192)
            }
            var resolvedContentColor = contentColor
            if ((0x30000 and changed) == 0) {
                // The contentColor pair is compared only when defaults bit 0x20 is clear. A
                // defaulted color leaves 65536, which counts as unchanged in the skip test.
                dirty = dirty or (if ((defaults and 0x20) == 0 && composer.e(contentColor)) 131072 else 65536)
            }
            val elevationDefault = defaults and 0x40
            var resolvedElevation = elevation
            if (elevationDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.c(elevation)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.h(content)) 8388608 else 4194304)
            }
            if (composer.U(dirty and 1, (dirty and 0x492493) != 4793490)) {
                composer.Z()
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.X()
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                } else {
                    if (labelDefault != 0) {
                        resolvedLabel = null
                    }
                    if ((defaults and 0x20) != 0) {
                        resolvedContentColor = (composer.j(z63.a) as x63).d()
                        dirty = dirty and 0x70000.inv()
                    }
                    if (elevationDefault != 0) {
                        resolvedElevation = 6.0f
                    }
                }
                composer.r()
                // txh joins resolvedLabel and content into one block wrapped by kdg.c0. The same
                // txh class builds the scope value in TextActionRow.
                val labeledContent = kdg.c0(-1429068516, txh(resolvedLabel, content, 0), composer)
                val shifted = dirty shr 6
                // Flags for lqb.s: shifted, which is dirty shr 6, moves shape from 0xc00 to 0x30,
                // containerColor from 0x6000 to 0x180 and contentColor from 0x30000 to 0xc00.
                // Elevation moves by 3, from 0x180000 to 0x30000, and 0x180000 is added as a
                // constant.
                lqb.s(
                    modifier, shape, containerColor, resolvedContentColor, resolvedElevation, labeledContent, composer,
                    (dirty and 0xe) or 0x180000 or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or
                        ((dirty shr 3) and 0x70000)
                )
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                // g95 keeps the resolved label, content color and elevation, not the raw
                // arguments.
                scope.d = g95(
                    modifier, resolvedLabel, shape, containerColor, resolvedContentColor, resolvedElevation, content,
                    changed, defaults
                )
            }
        }

        // Draws one letter in a box tagged with its index, colored by its kind. w4i uses w63.c and
        // gets a width of 20 converted through the density's O. u4i uses w63.d, v4i uses w63.e,
        // and any other x4i throws whatever q8j.r returns. A bdg(letter, 19) callback is attached
        // through at0.m and rebuilt when the letter pair reads exactly 32.
        @JvmStatic
        fun SpacedMissingLetter(index: Int, letter: x4i, textStyle: tjj, modifier: wgb, composer: d27, changed: Int) {
            composer.g0(-2078640505)
            val dirty = changed or (if (composer.d(index)) 4 else 2) or (if (composer.f(letter)) 32 else 16) or
                (if (composer.f(textStyle)) 256 else 128)
            if (composer.U(dirty and 1, (dirty and 0x493) != 1170)) {
                val minWidth = (composer.j(eh3.h) as zy4).O(fkj.e(20))
                val isMissing = letter is w4i
                val color: Long
                if (isMissing) {
                    composer.e0(-413723342)
                    color = (composer.j(y63.a) as w63).c
                    composer.q(false)
                } else if (letter is u4i) {
                    composer.e0(-413721042)
                    color = (composer.j(y63.a) as w63).d
                    composer.q(false)
                } else {
                    if (letter !is v4i) {
                        throw q8j.r(-413725494, composer, false)
                    }
                    composer.e0(-413718897)
                    color = (composer.j(y63.a) as w63).e
                    composer.q(false)
                }
                val base = tgb.a
                // Only the w4i kind gets the eqh.o width modifier; the other kinds keep the plain
                // tgb.a.
                val widthModifier = if (!isMissing) base else eqh.o(base, minWidth)
                val letterModifier = gj1.c(
                    ff3.d0(modifier, "QuizConstructorSpacedMissingLetter_" + index).M(widthModifier), null, 3
                )
                val letterChanged = (dirty and 0x70) == 32
                var onPlaced = composer.P()
                if (letterChanged || onPlaced == of3.a) {
                    onPlaced = bdg(letter, 19)
                    composer.o0(onPlaced)
                }
                val boxModifier = at0.m(letterModifier, onPlaced as Function1<*, *>)
                val boxPolicy = n02.c(m2g.c, false)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = tjh.M0(composer, boxModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(xy8.y0)
                } else {
                    composer.r0()
                }
                fkj.j(composer, boxPolicy, iq7.f)
                fkj.j(composer, localMap, iq7.e)
                fkj.j(composer, compositeKeyHash, iq7.i)
                fkj.h(composer)
                fkj.j(composer, materialized, iq7.d_2)
                val centered = a12.a.b(base, m2g.i)
                // textStyle's pair moves from bits 7 to 9 to bits 22 to 24 through shl 15, the
                // same slot PlanSummaryCard uses for its styles.
                eij.a(
                    letter.text, centered, color, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                    0, (dirty shl 15) and 0x1c00000, 131064
                )
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = beh(index, letter, textStyle, modifier, changed, 8)
            }
        }

        // Hands phrase, positions and letters to a q4i content block drawn by pl6.b inside a
        // tagged container. The modifier is never compared: 0xc00 is forced into dirty and the
        // body uses tgb.a. The stored resolvedModifier is therefore tgb.a whenever the body runs,
        // and the passed modifier only when the body is skipped.
        @JvmStatic
        fun SpacedPhraseText(
            phrase: String,
            letters: List<*>,
            positions: Map<*, *>,
            modifier: wgb,
            composer: d27,
            changed: Int,
        ) {
            composer.g0(177127885)
            val dirty = changed or (if (composer.f(phrase)) 4 else 2) or (if (composer.f(letters)) 32 else 16) or
                (if (composer.f(positions)) 256 else 128) or 0xc00
            val resolvedModifier: wgb
            if (composer.U(dirty and 1, (dirty and 0x493) != 1170)) {
                val base = tgb.a
                pl6.b(
                    gj1.c(ff3.d0(base, "QuizConstructorSpacedPhraseText"), null, 3), null, null, null, 0, 0,
                    kdg.c0(-1790008888, q4i(phrase, positions, letters, 1), composer), composer, 1572864, 62
                )
                resolvedModifier = base
            } else {
                composer.X()
                resolvedModifier = modifier
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = r4i(phrase, letters, positions, resolvedModifier, changed, 1)
            }
        }

        // Draws text whose outline depends on its layout. Holders for a resized flag, the current
        // style and the last layout result feed a path computed by jzh.b from d30. An ay1 draw
        // block paints that path with a stroke width and an alpha that rises while speakingState
        // is a jsf. The modifier is not compared, so bit 1 of the 0x93 test comes only from
        // changed.
        @JvmStatic
        fun SpeakerIndicator(modifier: wgb, text: String, speakingState: lsf, composer: d27, changed: Int) {
            composer.g0(-1184956086)
            val dirty = changed or (if (composer.f(text)) 32 else 16) or (if (composer.f(speakingState)) 256 else 128)
            if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                val colors = composer.j(y63.a) as w63
                val typographyLocal = b4k.b
                val baseFontSize = (composer.j(typographyLocal) as w3k).f.a.b
                val density = composer.j(eh3.h) as zy4
                val maxHeight = density.O(fkj.e(55))
                val strokeWidth = density.S0(fkj.e(1))
                val textChanged = (dirty and 0x70) == 32
                var resized = composer.P()
                val empty = of3.a
                // The resized holder is recreated as false whenever the text pair reads exactly
                // 32. The style and layout holders are created once and kept across text changes.
                if (textChanged || resized == empty) {
                    resized = kdg.Y(false)
                    composer.o0(resized)
                }
                val textResized = resized as bob
                val defaultStyle = (composer.j(typographyLocal) as w3k).d
                var style = composer.P()
                if (style == empty) {
                    style = kdg.Y(defaultStyle)
                    composer.o0(style)
                }
                val textStyleState = style as bob
                var layout = composer.P()
                if (layout == empty) {
                    layout = kdg.Y(null)
                    composer.o0(layout)
                }
                val textLayout: uji = layout as bob
                // isSpeaking needs both a non-null layout result and a jsf state. Before the first
                // layout result is stored, layoutResult is null and isSpeaking is false.
                val layoutResult = textLayout.value as kij?
                val isSpeaking = (textLayout.value as kij?) != null && speakingState is jsf
                val pathChanged = composer.f(layoutResult) or composer.g(isSpeaking)
                var path = composer.P()
                if (pathChanged || path == empty) {
                    val calculation = d30(speakingState, density, textLayout, textStyleState, 11, false)
                    path = jzh.b(calculation)
                    composer.o0(path)
                }
                val outline = path as uji
                // The alpha target is 1 for a jsf state and 0 otherwise. izj receives 300, a delay
                // of 400 for a ksf state and 0 for any other state, and easing hf3.b.
                val targetAlpha = if (speakingState is jsf) 1.0f else 0.0f
                val easing = hf3.b
                val delay = if (speakingState is ksf) 400 else 0
                val alpha = ak0.b(targetAlpha, izj(300, delay, easing), "speaking alpha", null, composer, 3072, 20)
                val currentStyle = textStyleState.value as tjj
                // eqh.g receives 0 and the 55 converted by density as its two bounds for the
                // modifier.
                val heightModifier = eqh.g(modifier, 0.0f, maxHeight, 1)
                val drawChanged = composer.f(outline) or composer.f(colors) or composer.f(alpha) or composer.c(strokeWidth)
                var drawBlock = composer.P()
                if (drawChanged || drawBlock == empty) {
                    drawBlock = ay1(outline, colors, strokeWidth, textStyleState, alpha)
                    composer.o0(drawBlock)
                }
                val textModifier = at0.m(heightModifier, drawBlock as Function1<*, *>)
                // The text layout callback is rebuilt when baseFontSize or the resized holder
                // changes. Because the resized holder is replaced on every text change, new text
                // also yields a new callback.
                val layoutChanged = composer.e(baseFontSize) or composer.f(textResized)
                var onTextLayout = composer.P()
                if (layoutChanged || onTextLayout == empty) {
                    val callback = dk0(baseFontSize, textLayout, textStyleState, textResized, 5)
                    composer.o0(callback)
                    onTextLayout = callback
                }
                eij.a(
                    text, textModifier, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, onTextLayout as Function1<*, *>,
                    currentStyle, composer, (dirty shr 3) and 0xe, 0, 65532
                )
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = mvg(changed, 7, modifier, text, speakingState)
            }
        }

        // Renders a non-negative number as one drawable per decimal digit in a row, with
        // resolvedSpacing between neighbours but not after the last digit. The default height
        // follows the same table as heightForDigitCount, spacing defaults to 10 and tint to null.
        // defaults bits 4, 8 and 0x10 select those defaults. For 42 with no height given, it draws
        // two images 150 high with one 10 spacer.
        @JvmStatic
        fun DigitImages(
            number: Int,
            modifier: wgb,
            height: m95?,
            spacing: Float,
            tint: a63?,
            composer: d27,
            changed: Int,
            defaults: Int,
        ) {
            composer.g0(-1094455183)
            var dirty = if ((changed and 6) == 0) (if (composer.d(number)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            val heightDefault = defaults and 4
            var resolvedHeight = height
            if (heightDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(height)) 256 else 128)
            }
            val spacingDefault = defaults and 8
            var resolvedSpacing = spacing
            if (spacingDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.c(spacing)) 2048 else 1024)
            }
            val tintDefault = defaults and 0x10
            var resolvedTint = tint
            if (tintDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(tint)) 16384 else 8192)
            }
            if (composer.U(dirty and 1, (dirty and 0x2493) != 9362)) {
                if (heightDefault != 0) {
                    resolvedHeight = null
                }
                if (spacingDefault != 0) {
                    resolvedSpacing = 10.0f
                }
                if (tintDefault != 0) {
                    resolvedTint = null
                }
                // Negative numbers return early after storing doi with 0 as its last argument.
                // Without this guard, the '-' from toString would reach toInt and throw
                // NumberFormatException.
                if (number < 0) {
                    val earlyScope = composer.u()
                    if (earlyScope != null) {
                        earlyScope.d = doi(number, modifier, resolvedHeight, resolvedSpacing, resolvedTint, changed, defaults, 0)
                    }
                    return
                }
                val digitsText = number.toString()
                val digits = ArrayList<Int>(digitsText.length)
                for (c in digitsText) {
                    digits.add(c.toString().toInt())
                }
                val rowHeight = if (resolvedHeight != null) {
                    resolvedHeight.a
                } else {
                    when (digits.size) {
                        1 -> 173.0f
                        2 -> 150.0f
                        3 -> 130.0f
                        else -> 100.0f
                    }
                }
                val rowModifier = eqh.e(modifier, rowHeight)
                val rowPolicy = nfg.a(fw0.a, m2g.I, composer, 0)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = tjh.M0(composer, rowModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(xy8.y0)
                } else {
                    composer.r0()
                }
                fkj.j(composer, rowPolicy, iq7.f)
                fkj.j(composer, localMap, iq7.e)
                fkj.j(composer, compositeKeyHash, iq7.i)
                fkj.h(composer)
                fkj.j(composer, materialized, iq7.d_2)
                composer.e0(1678656688)
                digits.forEachIndexed { index, digit ->
                    val drawable: Int? = when (digit) {
                        0 -> 2131231284
                        1 -> 2131231285
                        2 -> 2131231286
                        3 -> 2131231287
                        4 -> 2131231288
                        5 -> 2131231289
                        6 -> 2131231290
                        7 -> 2131231291
                        8 -> 2131231292
                        9 -> 2131231293
                        else -> null
                    }
                    // Every digit from 0 to 9 maps to a drawable, so parsed digits always take the
                    // else branch. The null branch opens and closes an empty group.
                    if (drawable == null) {
                        composer.e0(655196913)
                        composer.q(false)
                    } else {
                        composer.e0(655196914)
                        // tint's pair moves from 0x6000 to 0x180000 through shl 6 and is masked by
                        // 0x380000; 0x38 is added as a constant.
                        tb5.c(
                            cc0.F(drawable, 0, composer), null, null, null, null, 0.0f, resolvedTint, composer,
                            0x38 or (0x380000 and (dirty shl 6)), 60
                        )
                        if (index != digits.size - 1) {
                            composer.e0(2091561245)
                            tjh.Q(composer, eqh.o(tgb.a, resolvedSpacing))
                            composer.q(false)
                        } else {
                            composer.e0(2091655423)
                            composer.q(false)
                        }
                        composer.q(false)
                    }
                }
                composer.q(false)
                composer.q(true)
            } else {
                composer.X()
            }
            // Reached after the body or the skip. Here doi gets 1 as its last argument, unlike the
            // 0 of the early return.
            val scope = composer.u() ?: return
            scope.d = doi(number, modifier, resolvedHeight, resolvedSpacing, resolvedTint, changed, defaults, 1)
        }

        // Wraps content in a box padded 16 and 6 inside an outer node that uses the constant
        // measure policy xxh.a. content is invoked with the composer and only its own pair, dirty
        // and 0xe. The two composer.q(true) calls close the box and then the outer node.
        @JvmStatic
        fun EditRowContent(content: zb3, composer: d27, changed: Int) {
            composer.g0(343813818)
            val dirty = (if (composer.h(content)) 4 else 2) or changed
            if (composer.U(dirty and 1, (dirty and 3) != 2)) {
                var policy = composer.P()
                if (policy == of3.a) {
                    policy = xxh.a
                    composer.o0(policy)
                }
                val measurePolicy = policy as q4b
                val compositeKeyHash = tb5.A(composer)
                val localMap = composer.l()
                val base = tgb.a
                val materialized = tjh.M0(composer, base)
                composer.i0()
                val inserting = composer.S
                val constructor = xy8.y0
                if (inserting) {
                    composer.k(constructor)
                } else {
                    composer.r0()
                }
                val setMeasurePolicy = iq7.f
                fkj.j(composer, measurePolicy, setMeasurePolicy)
                val setLocalMap = iq7.e
                fkj.j(composer, localMap, setLocalMap)
                val setKeyHash = iq7.i
                if (composer.S || composer.P() != compositeKeyHash) {
                    ez3.o(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                val setModifier = iq7.d_2
                fkj.j(composer, materialized, setModifier)
                val boxModifier = tjh.P0(base, 16.0f, 6.0f)
                val boxPolicy = n02.c(m2g.c, false)
                val boxKeyHash = tb5.A(composer)
                val boxLocalMap = composer.l()
                val boxMaterialized = tjh.M0(composer, boxModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.r0()
                }
                fkj.j(composer, boxPolicy, setMeasurePolicy)
                fkj.j(composer, boxLocalMap, setLocalMap)
                if (composer.S || composer.P() != boxKeyHash) {
                    ez3.o(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                fkj.j(composer, boxMaterialized, setModifier)
                content.invoke(composer, dirty and 0xe)
                composer.q(true)
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = ol6(content, changed, 10)
            }
        }

        // Passes modifier through fn0.u with y63.m when selected and y63.o otherwise, then draws
        // x5k built from selected and a width taken from the p95 under ch3.a. The pairs are
        // selected 4 or 2 and modifier 32 or 16.
        @JvmStatic
        fun ContainerCard(selected: Boolean, modifier: ha7, composer: d27, changed: Int) {
            composer.g0(1153891563)
            val dirty = (if (composer.g(selected)) 4 else 2) or changed or (if (composer.f(modifier)) 32 else 16)
            if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
                val width = p95.a((composer.j(ch3.a) as p95).a)
                bu0.c(
                    fn0.u(modifier, if (selected) y63.m else y63.o), null,
                    kdg.c0(1701329229, x5k(width, selected), composer), composer, 384, 2
                )
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = kaa(selected, modifier, changed, 1)
            }
        }

        // Builds a clickable column over background item.e, shaped by the value under mfh.a. It
        // holds a weighted box whose content is placed by a measurer and constraint objects, an
        // icon from item.i at the top end, and a second icon when item.j is true. Both callbacks
        // come from vnk with onSelect and item, told apart by 0 and 1. Bit 0x40 of changed selects
        // composer.h over composer.f for item.
        @JvmStatic
        fun SelectableItem(modifier: wgb, item: k26, onSelect: Function1<*, *>, composer: d27, changed: Int) {
            composer.g0(1442087407)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.f(item) else composer.h(item)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onSelect)) 256 else 128)
            }
            if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                val background = item.e
                val itemId = item.a
                val shapesLocal = mfh.a
                val backgroundModifier = n32.h(modifier, background, (composer.j(shapesLocal) as jfh).a)
                val remembered = composer.P()
                val empty = of3.a
                // The interaction source is the value from composer.P when it differs from the one
                // held in empty; otherwise it comes from dp2.g(composer).
                val interactionSource = (if (remembered == empty) dp2.g(composer) else remembered) as ymb
                val callbackBits = dirty and 0x380
                val itemBits = dirty and 0x70
                // The click callback is rebuilt when the onSelect pair reads exactly 256, when the
                // item pair reads exactly 32, or when bit 0x40 is set and composer.h(item) reports
                // a change.
                val clickChanged = (callbackBits == 256) or
                    (itemBits == 32 || ((dirty and 0x40) != 0 && composer.h(item)))
                var onClick = composer.P()
                if (clickChanged || onClick == empty) {
                    onClick = vnk(onSelect, item, 0)
                    composer.o0(onClick)
                }
                val clickableModifier = a83.g(
                    androidx.compose.foundation.b.b(
                        backgroundModifier, interactionSource, null, false, null, onClick as Function0<*>, 28
                    ),
                    (composer.j(shapesLocal) as jfh).a
                )
                val columnPolicy = c73.a(fw0.g, m2g.T, composer, 6)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = tjh.M0(composer, clickableModifier)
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
                val setLocalMap = iq7.e
                fkj.j(composer, localMap, setLocalMap)
                val setKeyHash = iq7.i
                fkj.j(composer, compositeKeyHash, setKeyHash)
                fkj.h(composer)
                val setModifier = iq7.d_2
                fkj.j(composer, materialized, setModifier)
                val weight = e09(1.0f, true)
                val boxPolicy = n02.c(m2g.c, false)
                val boxKeyHash = composer.T.hashCode()
                val boxLocalMap = composer.l()
                val boxMaterialized = tjh.M0(composer, weight)
                composer.i0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.r0()
                }
                fkj.j(composer, boxPolicy, setMeasurePolicy)
                fkj.j(composer, boxLocalMap, setLocalMap)
                dp2.w(boxKeyHash, composer, setKeyHash, composer)
                fkj.j(composer, boxMaterialized, setModifier)
                val contentModifier = eqh.d(modifier, 1.0f)
                composer.e0(-1003410150)
                composer.e0(212064437)
                composer.q(false)
                val density = composer.j(eh3.h) as zy4
                // The measurer, the hn3 scope, the remeasure flag, the un3 built on that scope and
                // the tracker are each created on first use and kept. Density is read on every
                // pass but only reaches the first d5b.
                var measurer = composer.P()
                if (measurer == empty) {
                    measurer = d5b(density)
                    composer.o0(measurer)
                }
                val layoutMeasurer = measurer as d5b
                var scopeHolder = composer.P()
                if (scopeHolder == empty) {
                    scopeHolder = hn3()
                    composer.o0(scopeHolder)
                }
                val constraintScope = scopeHolder as hn3
                var remeasure = composer.P()
                if (remeasure == empty) {
                    remeasure = kdg.Y(false)
                    composer.o0(remeasure)
                }
                val remeasureRequested = remeasure as bob
                var constraints = composer.P()
                if (constraints == empty) {
                    constraints = un3(constraintScope)
                    composer.o0(constraints)
                }
                val constraintSet = constraints as un3
                var tracker = composer.P()
                if (tracker == empty) {
                    val trackerState = s0d(Unit, elg.e)
                    composer.o0(trackerState)
                    tracker = trackerState
                }
                val contentTracker = tracker as bob
                // The policy is rebuilt when the measurer changes or composer.d(257) reports a
                // change. mr4 ties the tracker, measurer, constraint set and remeasure flag
                // together; nr4 takes the flag with the set, and or4 takes the measurer.
                val policyChanged = composer.h(layoutMeasurer) or composer.d(257)
                var policy = composer.P()
                if (policyChanged || policy == empty) {
                    policy = mr4(contentTracker, layoutMeasurer, constraintSet, remeasureRequested, 12)
                    composer.o0(policy)
                }
                val measurePolicy = policy as q4b
                var helpers = composer.P()
                if (helpers == empty) {
                    helpers = nr4(remeasureRequested, constraintSet, 12)
                    composer.o0(helpers)
                }
                val onHelpersChanged = helpers as Function0<*>
                val measurerChanged = composer.h(layoutMeasurer)
                var semantics = composer.P()
                if (measurerChanged || semantics == empty) {
                    semantics = or4(layoutMeasurer, 12)
                    composer.o0(semantics)
                }
                rr0.m(
                    uwg.a(contentModifier, false, semantics as Function1<*, *>),
                    kdg.c0(1200550679, znk(contentTracker, constraintScope, onHelpersChanged, item, 0), composer),
                    measurePolicy, composer, 48
                )
                composer.q(false)
                val icon = item.i
                val showAction = item.j
                val iconId = itemId.toString()
                val topEnd = m2g.e
                val boxScope = a12.a
                val base = tgb.a
                // The first icon is drawn whether or not item.j is set, with item.j passed in and
                // the item id as a string. The optional second icon below uses the same id.
                wq0.r(icon, showAction, iconId, tjh.O0(boxScope.b(base, topEnd), 15.0f), null, composer, 0, 16)
                composer.q(true)
                if (item.j) {
                    composer.e0(-1835861802)
                    val actionIcon = item.i
                    val actionId = itemId.toString()
                    val actionModifier = tjh.O0(base, 15.0f)
                    val actionChanged = (callbackBits == 256) or
                        (itemBits == 32 || ((dirty and 0x40) != 0 && composer.h(item)))
                    var onAction = composer.P()
                    if (actionChanged || onAction == empty) {
                        onAction = vnk(onSelect, item, 1)
                        composer.o0(onAction)
                    }
                    mt8.b(actionIcon, onAction as Function0<*>, actionId, actionModifier, l42.a, composer, 27648, 0)
                    composer.q(false)
                } else {
                    composer.e0(-1835587607)
                    composer.q(false)
                }
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = wnk(modifier, item, onSelect, changed, 0)
            }
        }

        // Shows a word with each occurrence of query highlighted, an optional transcription, and a
        // 32 play button from word.e that calls onPlay. An optional translation from word.b, a 15
        // gap and a wx0.l line in y63.d0 follow. The modifier is neither compared nor used: 0xc00
        // is forced into dirty, and resolvedModifier is tgb.a whenever the body runs.
        @JvmStatic
        fun HighlightedText(word: xwk, query: String, onPlay: Function0<*>, modifier: wgb, composer: d27, changed: Int) {
            composer.g0(143606722)
            val dirty = changed or (if (composer.f(word)) 4 else 2) or (if (composer.f(query)) 32 else 16) or
                (if (composer.h(onPlay)) 256 else 128) or 0xc00
            val resolvedModifier: wgb
            if (composer.U(dirty and 1, (dirty and 0x493) != 1170)) {
                val base = tgb.a
                val columnModifier = tjh.Q0(eqh.d(base, 1.0f), 15.0f, 0.0f, 2)
                val columnPolicy = c73.a(fw0.c, m2g.T, composer, 0)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = tjh.M0(composer, columnModifier)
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
                val setLocalMap = iq7.e
                fkj.j(composer, localMap, setLocalMap)
                val setKeyHash = iq7.i
                fkj.j(composer, compositeKeyHash, setKeyHash)
                fkj.h(composer)
                val setModifier = iq7.d_2
                fkj.j(composer, materialized, setModifier)
                val rowModifier = eqh.d(base, 1.0f)
                val verticalAlignment = m2g.P
                val rowPolicy = nfg.a(fw0.g, verticalAlignment, composer, 54)
                val rowKeyHash = composer.T.hashCode()
                val rowLocalMap = composer.l()
                val rowMaterialized = tjh.M0(composer, rowModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.r0()
                }
                fkj.j(composer, rowPolicy, setMeasurePolicy)
                fkj.j(composer, rowLocalMap, setLocalMap)
                dp2.w(rowKeyHash, composer, setKeyHash, composer)
                val weight = tuc.h(composer, rowMaterialized, setModifier, 1.0f, true)
                val textRowPolicy = nfg.a(fw0.a, verticalAlignment, composer, 54)
                val textRowKeyHash = composer.T.hashCode()
                val textRowLocalMap = composer.l()
                val textRowMaterialized = tjh.M0(composer, weight)
                composer.i0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.r0()
                }
                fkj.j(composer, textRowPolicy, setMeasurePolicy)
                fkj.j(composer, textRowLocalMap, setLocalMap)
                dp2.w(textRowKeyHash, composer, setKeyHash, composer)
                fkj.j(composer, textRowMaterialized, setModifier)
                val builder = StringBuilder(16)
                ArrayList<Any?>()
                val styles = ArrayList<ym0>()
                ArrayList<Any?>()
                val wordText = word.a
                // A blank query yields no matches, so the word is drawn without spans. Otherwise
                // each element bvb.B returns is read as a start index.
                val matches: Iterable<*> = if (!query.isBlank()) bvb.B(wordText, query) else emptyList<Int>()
                builder.append(wordText)
                // Highlight every occurrence of the query inside the word.
                for (match in matches) {
                    val start = (match as Number).toInt()
                    // Each span runs from start to start plus query.length, colored y63.z. If
                    // bvb.B gives 1 and 3 for the word "banana" and the query "an", the spans are
                    // 1 to 3 and 3 to 5.
                    val end = query.length + start
                    val highlight = b5i(0L, 0L, null, null, null, null, null, 0L, null, null, null, y63.z, null, null, 63487)
                    styles.add(ym0(highlight, start, end, null, 8))
                }
                val annotatedText = builder.toString()
                val spanStyles = ArrayList<Any?>(styles.size)
                val size = styles.size
                for (index in 0 until size) {
                    // Each collected span is converted with the final text length before it is
                    // passed with the text to bn0.
                    spanStyles.add(styles[index].a(builder.length))
                }
                val annotated = bn0(annotatedText, spanStyles)
                val typographyLocal = b4k.b
                eij.b(
                    annotated, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    (composer.j(typographyLocal) as w3k).g, composer, 0, 0, 262142
                )
                val transcription = word.c
                // The transcription is drawn only when it is non-null and not blank, after a 5
                // spacer. The translation word.b is checked only for blankness.
                if (transcription != null && !transcription.isBlank()) {
                    composer.e0(-1351228130)
                    tjh.Q(composer, eqh.o(base, 5.0f))
                    val transcriptionText = word.c
                    val transcriptionStyle = (composer.j(typographyLocal) as w3k).o
                    eij.a(
                        transcriptionText, null, y63.M, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                        transcriptionStyle, composer, 0, 0, 131066
                    )
                    composer.q(false)
                } else {
                    composer.e0(-1350951362)
                    composer.q(false)
                }
                composer.q(true)
                // The play button receives the onPlay pair, dirty and 0x380, with 0x30 added.
                tnb.z(word.e, eqh.k(base, 32.0f), onPlay, composer, (dirty and 0x380) or 0x30)
                composer.q(true)
                if (!word.b.isBlank()) {
                    ge7.o(5.0f, -2098361296, composer, composer, base)
                    val translation = word.b
                    val translationStyle = (composer.j(typographyLocal) as w3k).q
                    eij.a(
                        translation, null, y63.M, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, translationStyle,
                        composer, 0, 0, 131066
                    )
                    composer.q(false)
                } else {
                    composer.e0(-2098140266)
                    composer.q(false)
                }
                tjh.Q(composer, eqh.e(base, 15.0f))
                wx0.l(null, 0.0f, y63.d0, composer, 0, 3)
                composer.q(true)
                resolvedModifier = base
            } else {
                composer.X()
                resolvedModifier = modifier
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = z7l(word, query, onPlay, resolvedModifier, changed)
            }
        }

        // Adds one parameter spanning start to end. Without '=', the trimmed text becomes a name
        // with an empty value list. With '=', the trimmed text before it is the name and the
        // trimmed text after it the value, so "a=b=c" gives name a and value "b=c". A blank name
        // adds nothing, so " =x" and "   " are dropped, while "a=" is added with an empty value.
        @JvmStatic
        fun appendParameter(builder: nj7, query: String, start: Int, equalsIndex: Int, end: Int) {
            if (equalsIndex == -1) {
                val nameStart = trimStartIndex(start, end, query)
                val nameEnd = trimEndIndex(nameStart, end, query)
                if (nameEnd > nameStart) {
                    builder.C(query.substring(nameStart, nameEnd), emptyList<String>())
                    return
                }
            } else {
                val nameStart = trimStartIndex(start, equalsIndex, query)
                val nameEnd = trimEndIndex(nameStart, equalsIndex, query)
                if (nameEnd > nameStart) {
                    val name = query.substring(nameStart, nameEnd)
                    // The value range starts just after the first '=', and both ends are trimmed,
                    // so "a = 1 " gives value "1".
                    val valueStart = trimStartIndex(equalsIndex + 1, end, query)
                    builder.v0(name, query.substring(valueStart, trimEndIndex(valueStart, end, query)))
                }
            }
        }

        // Opus initialization data: the header, the pre-skip in nanoseconds and the seek pre-roll in nanoseconds.
        @JvmStatic
        fun buildOpusInitializationData(header: ByteArray): ArrayList<ByteArray> {
            // Pre-skip samples at 48 kHz become nanoseconds, with the multiplication done first to
            // keep whole values: 312 samples give 312 * 1000000000 / 48000 = 6500000. The Long
            // literal makes the product 64-bit, so even 65535 samples do not overflow.
            val preSkipNs = getPreSkipSamples(header) * 1000000000L / 48000L
            val data = ArrayList<ByteArray>(3)
            data.add(header)
            // Both 8-byte entries use the platform's native byte order, so readers must use the
            // same order. The list order is header, pre-skip, then 80000000 nanoseconds, which
            // matches isWithinPreRoll's 80000 microseconds.
            data.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNs).array())
            data.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array())
            return data
        }

        // Passes null as the cancellation cause to channel.cancel.
        @JvmStatic
        fun cancel(channel: gp2) {
            channel.cancel(null)
        }

        // When registry.b(request.a) is false, block is not run. Instead registry.c() is scanned
        // for an entry with the same a, giving lhd(null) if one exists and jhd.a if not. Otherwise
        // block runs with the continuation. A result whose a is not a g7g returns jhd.b without
        // touching the registry. A g7g value is passed to shouldRetry, registry.a(request) is
        // called, and the value is wrapped in lhd when shouldRetry returned true and in khd when
        // it returned false.
        @JvmStatic
        suspend fun executeRequest(registry: nhd, request: yhd, shouldRetry: fcd, block: r90): Any {
            if (!registry.b(request.a)) {
                val key = request.a
                val lock = registry.c_2
                // The lock is released in finally, so an exception from registry.c() or from the
                // yhd cast still unlocks. The result is chosen only after unlocking.
                lock.lock()
                var existing: yhd? = null
                try {
                    for (candidate in registry.c()) {
                        if ((candidate as yhd).a == key) {
                            existing = candidate
                            break
                        }
                    }
                } finally {
                    lock.unlock()
                }
                if (existing == null) {
                    return jhd.a
                }
                return lhd(null)
            }
            // suspendCoroutineUninterceptedOrReturn lets block either return a value at once or
            // suspend and resume the continuation later. Either way the result is cast to h7g, so
            // any other type throws ClassCastException.
            val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(continuation) }
            val outcome = (result as h7g).a
            if (outcome !is g7g) {
                return jhd.b
            }
            if (shouldRetry.invoke(h7g.a(outcome)) as Boolean) {
                registry.a(request)
                return lhd(h7g.a(outcome))
            }
            registry.a(request)
            return khd(h7g.a(outcome))
        }

        // Targets PaymentFlowActivity explicitly and stores its extras under fixed keys: source,
        // on_purchase_behavior, on_close_behavior and from_cache, plus callback_key only when it
        // is not null. The receiving side has to read these same keys, and an absent callback_key
        // means no key is written at all.
        @JvmStatic
        fun createPaymentFlowIntent(
            context: Context,
            source: c6d,
            onPurchaseBehavior: elc,
            onCloseBehavior: pkc,
            fromCache: Boolean,
            callbackKey: String?,
        ): Intent {
            val intent = Intent(context, PaymentFlowActivity::class.java).putExtra("source", source)
                .putExtra("on_purchase_behavior", onPurchaseBehavior).putExtra("on_close_behavior", onCloseBehavior)
                .putExtra("from_cache", fromCache)
            if (callbackKey != null) {
                intent.putExtra("callback_key", callbackKey)
            }
            return intent
        }
    }
}
