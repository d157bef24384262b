/*
 * Static helpers live on the companion of an abstract class; the companion holds no fields, so no
 * state is shared between calls. The metadata readers check a data-atom header on a z0d and build
 * sp0, phj or r73 entries, logging through ff3.j0 and returning null or -1 when the check fails.
 * createHashTable, getArrayValue, setArrayValue, mergeBits and removeFromHashTable together form a
 * compact hash table whose bucket slots and entry links hold 1-based indices. Theme lookups are
 * layered on resolveThemeValue. Each render function builds dirty bits from the caller's changed
 * value and calls such as f() and h(), runs its body when U() returns true and otherwise calls
 * X(), and ends by storing a restart lambda in u().d.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.net.Uri
import android.os.Environment
import android.util.TypedValue
import android.view.View
import java.util.Locale
import java.util.Objects
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Subclasses must supply provide() and test(); consume() defaults to doing nothing. None of the
 * companion functions below call these three members.
 */
abstract class ComposeUtils {

    abstract fun provide(): Any?

    open fun consume(value: Any?) {}

    abstract fun test(value: Any?): Boolean

    companion object {

        /**
         * The checks run in a fixed order. A throwable from b() is rethrown first, so a failed
         * buffer never reaches the size check or c(). When i() is false and the c field of e().b()
         * is below 1048576 (2^20), the function returns without calling c(). In every other case,
         * including whenever i() is true, it ends by calling c().
         */
        @JvmStatic
        suspend fun awaitBufferSpace(buffer: o72) {
            buffer.b()?.let { throw it }
            if (!buffer.i()) {
                val state = buffer.e()
                // c is converted with toInt() before the comparison. A value of 1048575 returns
                // early, while 1048576 falls through to c().
                if (state.b().c.toInt() < 1048576) return
            }
            buffer.c()
        }

        /**
         * A null argument does nothing. Otherwise h() is called on y() first and then on x().
         * Nothing is returned, so the caller gets no signal about either call.
         */
        @JvmStatic
        fun releaseResources(kue: kue?) {
            kue?.let {
                it.y().h()
                it.x().h()
            }
        }

        /**
         * Nests block inside an e1a whose first argument is 0, then pairs that with lambda in a
         * blc whose first argument is 11. Neither function is invoked here; they run only when the
         * returned blc is used.
         */
        @JvmStatic
        fun wrapSuspendFunction(block: Function2<*, *, *>, lambda: Function1<*, *>): blc {
            val wrapped = e1a(0, block)
            return blc(11, wrapped, lambda)
        }

        /**
         * Splices bits: positions set in bits are taken from mask, and all other positions keep
         * value. For example, value 0b1111_0000, mask 0b0000_0101 and bits 0b0000_1111 give
         * 0b1111_0101. removeFromHashTable uses this to rewrite only the link bits of an entry
         * while its prefix bits stay as they were.
         */
        @JvmStatic
        fun mergeBits(value: Int, mask: Int, bits: Int): Int = (value and bits.inv()) or (mask and bits)

        /**
         * Reads a length, then a type that must match the data-atom value. The low 24 bits of the
         * next value choose the MIME type, and the rest of the atom is copied as raw image bytes
         * into an sp0 with that MIME type and 3. A wrong type, or a format other than 13 or 14, is
         * logged and gives null.
         */
        @JvmStatic
        fun parseCoverArt(rem: z0d): sp0? {
            // The first m() result is kept as the atom's recorded length. The header size is
            // subtracted from it later to size the image array.
            var bytesRemaining = rem.m()
            // 1684108385 is the "data" atom type
            if (rem.m() != 1684108385) return null.also {
                ff3.j0("MetadataUtil", "Failed to parse cover art attribute")
            }

            val intVal = rem.m()
            // Masking with 0x00FFFFFF drops the top byte. For example, 0x0100000D gives 13, which
            // maps to image/jpeg.
            val flags = intVal and 0x00FFFFFF
            val mime = when (flags) {
                13 -> "image/jpeg"
                14 -> "image/png"
                else -> null
            }
            if (mime == null) {
                jy8.u(flags, "Unrecognized cover art flags: ", "MetadataUtil")
                return null
            }

            // N(4) runs before the copy, and 16 is subtracted from the recorded length to size the
            // array. A length of 1016 gives a 1000-byte array filled by k(). A recorded length
            // below 16 makes the size negative, and ByteArray then throws
            // NegativeArraySizeException.
            rem.N(4)
            bytesRemaining -= 16
            val coverArt = ByteArray(bytesRemaining)
            rem.k(coverArt, 0, bytesRemaining)
            return sp0(mime, null, 3, coverArt)
        }

        /**
         * This succeeds only when the type matches and the recorded length is at least 22. After
         * N(10), G() gives the index, and a positive index leads to a second G() for the count.
         * The value is the index text from dp2.i alone, or index/count when the count is positive:
         * if dp2.i gives "3" and the count is 12, the value is "3/12"; with a count of 0 it stays
         * "3". A wrong type, a short length or an index of 0 or less is logged with sj2.a(type)
         * and gives null.
         */
        @JvmStatic
        fun parseIndexCount(type: Int, rem: z0d, name: String): phj? {
            val length = rem.m()
            // Both m() calls happen before the length is tested, so the length and type are
            // consumed even when the length is too small.
            if (rem.m() == 1684108385 && length >= 22) {
                rem.N(10)
                val index = rem.G()
                if (index > 0) {
                    val indexText = dp2.i(index, "")
                    val count = rem.G()
                    val value = if (count > 0) StringBuilder(indexText).append("/").append(count).toString() else indexText
                    return phj(name, null, vw7.x(value))
                }
            }
            ff3.j0("MetadataUtil", "Failed to parse index/count attribute: ${sj2.a(type)}")
            return null
        }

        /**
         * The payload size is the recorded length minus 16, and it chooses the reader: 1 uses z(),
         * 2 uses G(), 3 uses C() and 4 uses D(). Any other size yields -1. For example, a length
         * of 18 gives size 2 and reads through G(). Because -1 is the failure sentinel, a read
         * that itself returns -1 is also logged and reported as -1.
         */
        @JvmStatic
        fun parseDataInt(rem: z0d): Int {
            val length = rem.m()
            if (rem.m() == 1684108385) {
                rem.N(8)
                val value = when (length - 16) {
                    1 -> rem.z()
                    2 -> rem.G()
                    3 -> rem.C()
                    // For a 4-byte payload, j() is checked first. A result with bit 0x80 set is
                    // rejected as -1 without calling D().
                    4 -> if (rem.j() and 0x80 == 0) rem.D() else -1
                    else -> -1
                }
                if (value != -1) return value
            }
            ff3.j0("MetadataUtil", "Failed to parse data atom to int")
            return -1
        }

        /**
         * Builds on parseDataInt, so any -1 from it ends in the log and null. With scaleToUnity
         * the value is capped by minOf(1, value): 5 becomes 1, 0 stays 0, and -1 stays -1 and
         * still fails. A non-negative value becomes a phj text frame when asTextFrame is true, and
         * otherwise an r73 with "und" and name.
         */
        @JvmStatic
        fun parseUint8Attribute(format: Int, name: String, rem: z0d, asTextFrame: Boolean, scaleToUnity: Boolean): ct7? {
            var value = parseDataInt(rem)
            // The cap applies only an upper bound, so negative results still reach the value >= 0
            // test below.
            if (scaleToUnity) value = minOf(1, value)
            if (value >= 0) {
                return if (asTextFrame) {
                    phj(name, null, vw7.x(value.toString()))
                } else {
                    r73("und", name, value.toString())
                }
            }
            ff3.j0("MetadataUtil", "Failed to parse uint8 attribute: ${sj2.a(format)}")
            return null
        }

        /**
         * After N(8), v() reads length minus 16 units of text; a length of 26 reads 10. The text
         * is wrapped in a phj under name. A type mismatch is logged with sj2.a(type) and returns
         * null without reading the payload.
         */
        @JvmStatic
        fun parseTextAttribute(type: Int, rem: z0d, name: String): phj? {
            val length = rem.m()
            if (rem.m() == 1684108385) {
                rem.N(8)
                val value = rem.v(length - 16)
                return phj(name, null, vw7.x(value))
            }
            ff3.j0("MetadataUtil", "Failed to parse text attribute: ${sj2.a(type)}")
            return null
        }

        /**
         * Only the a field of viewModel is handed to fq8, so the request built here holds no
         * reference to viewModel itself.
         */
        @JvmStatic
        fun createRequest(source: oh8, launchedEffect: kq1, viewModel: j32): fq8 {
            return fq8(source, launchedEffect, viewModel.a)
        }

        /**
         * Reuses a pia across calls while the content hash of states stays the same. A new pia
         * built from lx0.R(states) replaces it when d(hash) returns true or when P() gives of3.a.
         * Because the key is contentHashCode, a new array with equal elements keeps the old pia.
         * The two f0 calls are balanced by the two q(false) calls before the return.
         */
        @JvmStatic
        fun rememberStateArray(states: Array<out ria>, composer: d27): pia {
            composer.f0(-395574495)
            val hashCode = states.contentHashCode()
            composer.f0(34468001)
            val changed = composer.d(hashCode)
            var remembered = composer.P()
            if (changed || remembered === of3.a) {
                remembered = pia(lx0.R(states))
                composer.o0(remembered)
            }
            val result = remembered as pia
            composer.q(false)
            composer.q(false)
            return result
        }

        /**
         * Runs two chained reuse steps. First an xn8 list is built from strArray and rebuilt when
         * f(strArray) returns true. Then an ria is built from modifier, that list and b5(key, 21),
         * and rebuilt when f(list) or f(key) returns true, so a new list also forces a new ria.
         * modifier is checked in neither step, so a changed modifier alone keeps the previous ria.
         */
        @JvmStatic
        fun rememberStringArrayState(modifier: Any?, key: Any?, strArray: Array<out String>, composer: d27): ria {
            composer.f0(-1788530187)
            composer.f0(1613443961)
            val arrayChanged = composer.f(strArray)
            var rememberedList = composer.P()
            // of3.a is compared by identity here and in every later function; a match forces the
            // value to be built and passed to o0.
            val empty = of3.a
            if (arrayChanged || rememberedList === empty) {
                rememberedList = xn8(*strArray)
                composer.o0(rememberedList)
            }
            val list = rememberedList as xn8
            composer.q(false)
            composer.f0(1613444012)
            val changed = composer.f(list) or composer.f(key)
            var rememberedState = composer.P()
            if (changed || rememberedState === empty) {
                rememberedState = ria(modifier, Objects.requireNonNull(list), b5(key, 21))
                composer.o0(rememberedState)
            }
            val result = rememberedState as ria
            composer.q(false)
            composer.q(false)
            return result
        }

        // Looks up the key (and value) in a compact hash table and unlinks the matching entry
        @JvmStatic
        fun removeFromHashTable(
            key: Any?,
            value: Any?,
            mask: Int,
            table: Any,
            entries: IntArray,
            keys: Array<Any?>,
            values: Array<Any?>?
        ): Int {
            // mask splits the hash. The low bits choose the bucket, and the high bits, mask.inv(),
            // form the prefix stored in each entry. For example, mask 7 and hash 0x2B give bucket
            // 3 and prefix 0x28.
            val hash = d32.F(key)
            val tableIndex = hash and mask
            var next = getArrayValue(tableIndex, table)
            // Bucket and link values are 1-based: 0 means an empty bucket or the end of a chain.
            // Each step subtracts 1 to reach the index in entries, keys and values.
            if (next != 0) {
                val hashPrefixMask = mask.inv()
                val hashPrefix = hash and hashPrefixMask
                var lastEntryIndex = -1
                while (true) {
                    next--
                    val entry = entries[next]
                    // An entry matches only when its prefix bits, its key through jqb.A and, when
                    // values is non-null, its value through jqb.A all agree. A null values array
                    // makes the lookup match on the key alone.
                    if ((entry and hashPrefixMask) == hashPrefix && jqb.A(key, keys[next]) &&
                        (values == null || jqb.A(value, values[next]))
                    ) {
                        val newNext = entry and mask
                        // The unlink step depends on position in the chain. The first entry is
                        // removed by writing its successor link into the bucket slot. A later
                        // entry is removed by splicing that link into the predecessor's low bits
                        // with mergeBits, which leaves the predecessor's prefix intact. The
                        // returned index is the removed slot; nothing at that index in entries,
                        // keys or values is cleared here.
                        if (lastEntryIndex == -1) {
                            setArrayValue(tableIndex, newNext, table)
                            return next
                        }
                        entries[lastEntryIndex] = mergeBits(entries[lastEntryIndex], newNext, mask)
                        return next
                    }
                    val newNext = entry and mask
                    // A zero link ends the chain without a match and gives -1, the same result as
                    // an empty bucket.
                    if (newNext == 0) {
                        return -1
                    }
                    lastEntryIndex = next
                    next = newNext
                }
            }
            return -1
        }

        /**
         * Returns true at once unless the value from q0().a() is null, fails d28.a, or has f15.g
         * equal to cii.g. In those cases the same value is cast to e2k and the function recurses
         * on jtb.H of it. A value that is not an e2k, including null, or a false result from the
         * recursion gives false.
         */
        @JvmStatic
        fun isUnitReturning(viewModel: ks8): Boolean {
            val descriptor = viewModel.q0().a()
            if (descriptor == null || !d28.a(descriptor) || f15.g(descriptor as hx2) == cii.g) {
                val typeParameter = viewModel.q0().a() as? e2k
                if (typeParameter == null || !isUnitReturning(jtb.H(typeParameter))) {
                    return false
                }
            }
            return true
        }

        /**
         * Theme.resolveAttribute is called with resolveRefs true, so references are followed to
         * the final value. A missing attribute gives null rather than an empty TypedValue, and
         * each call allocates a fresh TypedValue.
         */
        @JvmStatic
        fun resolveThemeValue(id: Resources.Theme, name: Int): TypedValue? {
            val value = TypedValue()
            return if (id.resolveAttribute(name, value, true)) value else null
        }

        /**
         * Only type 18, TypedValue.TYPE_INT_BOOLEAN, is read, and any nonzero data counts as true.
         * A missing attribute or any other type returns fallback.
         */
        @JvmStatic
        fun resolveThemeBoolean(id: Resources.Theme, attrId: Int, fallback: Boolean): Boolean {
            val value = resolveThemeValue(id, attrId)
            return if (value != null && value.type == 18) value.data != 0 else fallback
        }

        /**
         * The raw data word is returned only when the type field equals 16. A missing attribute or
         * any other type returns fallback unchanged.
         */
        @JvmStatic
        fun resolveThemeColor(attrId: Int, context: Context, fallback: Int): Int {
            val value = resolveThemeValue(context.theme, attrId)
            return if (value != null && value.type == 16) value.data else fallback
        }

        /**
         * Looks the attribute up in the context's theme. On a miss it formats a message from name
         * and the attribute's resource name, passes it to ewj.i, and returns null if that call
         * returns. getResourceName runs only on this miss path, and it throws
         * Resources.NotFoundException for an id that Resources cannot name.
         */
        @JvmStatic
        fun resolveRequiredThemeValue(attr: Int, id: Context, name: String?): TypedValue? {
            val value = resolveThemeValue(id.theme, attr)
            if (value != null) return value
            ewj.i("%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", name, id.resources.getResourceName(attr))
            return null
        }

        /**
         * Uses the view's context, and the view class's canonical name as the component name in
         * the message. canonicalName is null for anonymous and local classes, so the message then
         * carries null.
         */
        @JvmStatic
        fun resolveViewThemeAttribute(content: View, attrId: Int): TypedValue? {
            return resolveRequiredThemeValue(attrId, content.context, content.javaClass.canonicalName)
        }

        /**
         * Acts only when type is 1 and neither gaplessInfo.a nor gaplessInfo.b is -1. In that case
         * a is copied to format.M and b to format.N. Every other case leaves format untouched, so
         * values set earlier are kept.
         */
        @JvmStatic
        fun applySizeConstraints(type: Int, gaplessInfo: k27, format: nv6) {
            if (type == 1) {
                val delay = gaplessInfo.a
                if (delay != -1) {
                    val padding = gaplessInfo.b
                    if (padding != -1) {
                        format.M = delay
                        format.N = padding
                    }
                }
            }
        }

        /**
         * Starts from base or an empty xcb. Each k4b entry of source is added through a(), except
         * that an entry whose a field is "com.android.capture.fps" is added only when type is 2.
         * The extra entries are added afterwards through b(), so they follow the source entries.
         */
        @JvmStatic
        fun applyCaptureFilters(type: Int, source: xcb?, format: nv6, base: xcb?, vararg extra: xcb) {
            var result = base ?: xcb()
            source?.let { metadata ->
                val builder = vw7.n()
                // Entries that are not k4b are dropped while filling the builder. A null source
                // skips this whole block, leaving only base and extra.
                metadata.a.forEach {
                    if (it is k4b) builder.b(it)
                }
                val filters = builder.g()
                filters.forEach { item ->
                    val filter = item as k4b
                    // For example, with type 1 the capture-fps entry is left out while all other
                    // k4b entries are still added; with type 2 every k4b entry is added.
                    if (filter.a != "com.android.capture.fps" || type == 2) {
                        result = result.a(filter)
                    }
                }
            }

            extra.forEach { additionalFilter ->
                result = result.b(additionalFilter)
            }

            // format.l is written only when the result has entries, so an empty result leaves any
            // earlier format.l in place.
            if (result.a.isNotEmpty()) {
                format.l = result
            }
        }

        /**
         * Reads a slot as unsigned: a byte 0xFF gives 255 and a short 0xFFFF gives 65535, not -1.
         * Any array that is not a ByteArray or ShortArray is cast to IntArray, so another type
         * throws ClassCastException.
         */
        @JvmStatic
        fun getArrayValue(index: Int, hq: Any): Int {
            return when (hq) {
                is ByteArray -> hq[index].toInt() and 0xFF
                is ShortArray -> hq[index].toInt() and 0xFFFF
                else -> (hq as IntArray)[index]
            }
        }

        /**
         * Narrows value to the slot width and keeps only its low 8 or 16 bits; for example, 300
         * stored in a ByteArray reads back through getArrayValue as 44. Callers must keep values
         * within the width chosen by createHashTable.
         */
        @JvmStatic
        fun setArrayValue(index: Int, value: Int, hq: Any) {
            when (hq) {
                is ByteArray -> hq[index] = value.toByte()
                is ShortArray -> hq[index] = value.toShort()
                else -> (hq as IntArray)[index] = value
            }
        }

        /**
         * Applies each bfg from the list in extras, in order. Each pass draws the previous bitmap
         * into a new one at the target size, rounding the bottom-right corner when the radius is
         * nonzero. The result keeps b, c and d from the input and replaces a with an is1 around
         * the last bitmap. The input is returned unchanged when the list is empty, or when the
         * image is not an is1 and the flag under gv7.d_2 is false.
         */
        @JvmStatic
        suspend fun transformImageBitmap(result: xm5, extras: dv7, options: xsc, listener: k2g): xm5 {
            val transformations = qx0.G(extras, gv7.a) as List<*>
            if (transformations.isEmpty()) return result
            val image = result.a
            val isBitmapImage = image is is1
            if (!isBitmapImage && !(qx0.G(extras, gv7.d_2) as Boolean)) return result
            // An is1 bitmap is used as it is only when lx0.s accepts its config, with a null
            // config treated as ARGB_8888. Otherwise wq0.y renders the image into a new bitmap
            // using the config, size and scale options, with its last argument true when options.d
            // is INEXACT.
            var bitmap: Bitmap = if (image is is1 &&
                lx0.s(image.a.config ?: Bitmap.Config.ARGB_8888, cgk.a)
            ) {
                image.a
            } else {
                wq0.y(
                    bu0.r(image, options.a.resources), qx0.H(options, jv7.b) as Bitmap.Config, options.b, options.c,
                    qx0.H(options, gv7.b) as lph, options.d == v3e.INEXACT
                )
            }
            val count = transformations.size
            for (index in 0 until count) {
                val transformation = transformations[index] as bfg
                // The size comes from options.b on every pass. All passes aim at the same target,
                // while the source is the previous pass's output.
                val size = options.b
                // There are three cases. lph.c keeps the current bitmap size. Two l55 dimensions
                // are used exactly. In a mixed case, Int.MIN_VALUE is passed for each side that is
                // not l55, and both bitmap sides are scaled by dx0.u's factor and rounded through
                // z3b.a. For example, a 400x200 bitmap with a factor of 0.5 gives 200x100.
                val target: Long = if (size == lph.c) {
                    kr0.x(bitmap.width, bitmap.height)
                } else {
                    val width = size.a
                    val height = size.b
                    if (width is l55 && height is l55) {
                        kr0.x(width.a, height.a)
                    } else {
                        val fitScale = dx0.u(
                            bitmap.width, bitmap.height, if (width is l55) width.a else Int.MIN_VALUE,
                            if (height is l55) height.a else Int.MIN_VALUE, nng.FILL, lph.c
                        )
                        kr0.x(z3b.a(bitmap.width * fitScale), z3b.a(fitScale * bitmap.height))
                    }
                }
                // The packed target is read back with the width in the high 32 bits and the height
                // in the low 32 bits. For example, 0x0000012C_000000C8 gives 300 by 200.
                val outWidth = (target shr 32).toInt()
                val outHeight = (target and 0xffffffffL).toInt()
                val config = bitmap.config ?: Bitmap.Config.ARGB_8888
                val output = Bitmap.createBitmap(outWidth, outHeight, config)
                val canvas = Canvas(output)
                val matrix = Matrix()
                // The translation centres the scaled source in the output. With a 400x200 bitmap,
                // a 100x100 output and a scale of 0.5, dx is (100 - 200) / 2 = -50 and dy is (100
                // - 100) / 2 = 0, so equal parts are cut from the left and right edges.
                val scale = dx0.u(bitmap.width, bitmap.height, outWidth, outHeight, nng.FILL, lph.c).toFloat()
                val right = outWidth.toFloat()
                val dx = (right - bitmap.width * scale) / 2.0f
                val bottom = outHeight.toFloat()
                matrix.setTranslate(dx, (bottom - bitmap.height * scale) / 2.0f)
                matrix.preScale(scale, scale)
                // Paint flags 3 combine ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG. CLAMP repeats the
                // edge pixels wherever the scaled source does not cover the output.
                val paint = Paint(3)
                val mode = Shader.TileMode.CLAMP
                val shader = BitmapShader(bitmap, mode, mode)
                shader.setLocalMatrix(matrix)
                paint.shader = shader
                val radius = transformation.a
                // A radius of exactly 0 fills the whole output rectangle, with zero corner radii
                // passed to drawRoundRect.
                if (0.0f == radius) {
                    canvas.drawRoundRect(0.0f, 0.0f, right, bottom, 0.0f, 0.0f, paint)
                } else {
                    // Only the bottom-right corner is rounded
                    val radii = floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f, radius, radius, 0.0f, 0.0f)
                    val rect = RectF(0.0f, 0.0f, right, bottom)
                    val path = Path()
                    path.addRoundRect(rect, radii, Path.Direction.CW)
                    canvas.drawPath(path, paint)
                }
                // The new bitmap becomes the source of the next pass. laj.g0 is then called with
                // the current coroutine context before the next transformation.
                bitmap = output
                laj.g0(coroutineContext)
            }
            return xm5(is1(bitmap), result.b, result.c, result.d)
        }

        /**
         * Each parameter gets a 3-bit slot in dirty, starting at bit 1. When the caller's changed
         * leaves a slot at 0, the slot is filled from a call: 4 when it returns true and 2 when it
         * returns false. For example, onChange at bits 10-12 gets 2048 or 1024. isEnabled has its
         * own slot in dirty1. Masked with 0x12492493, dirty equals 306783378 (0x12492492) only
         * when bit 0 is clear and each of the ten slots has its 2-bit set. The body also runs
         * whenever dirty1's low two bits are not 2.
         */
        @JvmStatic
        fun renderLabeledChip(
            chip: x01,
            label: String,
            modifier: wgb,
            onChange: Function1<*, *>,
            onResult: Function1<*, *>,
            textStyle: e60,
            colors: nu3,
            size: Float,
            shape: a63,
            isEnabled: Boolean,
            composer: d27,
            changed: Int,
            changed1: Int
        ) {
            composer.g0(1236588022)
            var dirty = if ((changed and 6) == 0) (if (composer.f(chip)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.f(label)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.h(onChange)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.h(onResult)) 16384 else 8192)
            if ((0x30000 and changed) == 0) dirty = dirty or (if (composer.f(textStyle)) 131072 else 65536)
            if ((0x180000 and changed) == 0) dirty = dirty or (if (composer.f(colors)) 1048576 else 524288)
            if ((0xc00000 and changed) == 0) dirty = dirty or (if (composer.c(size)) 8388608 else 4194304)
            if ((0x6000000 and changed) == 0) dirty = dirty or (if (composer.f(shape)) 67108864 else 33554432)
            // This slot is filled from d(1), a constant, rather than from a parameter.
            if ((0x30000000 and changed) == 0) dirty = dirty or (if (composer.d(1)) 536870912 else 268435456)
            val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (!composer.g(isEnabled)) 2 else 4) else changed1
            if (composer.U(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2)) {
                // (dirty shr 15) and 0x70 moves the colors slot from bits 19-21 down to bits 4-6,
                // which is the form yfk.d receives.
                val border = yfk.d(chip.a, colors, composer, (dirty shr 15) and 0x70)
                yfk.g(border)
                val content = chip.c
                val layout = chip.b
                val value = yfk.a(composer)
                // Every input except chip is captured in a single hu3 element appended to
                // modifier. The element also receives chip's c and b fields and the border from
                // yfk.d.
                val chipModifier = modifier.M(
                    hu3(border, content, layout, onChange, onResult, textStyle, colors, size, shape, isEnabled, value, label)
                )
                val measurePolicy = dn0.f
                // The node block is emitted in the same way in every render function below. It
                // starts with i0(), then calls k(xy8.y0) when S is true or r0() otherwise, and
                // sets the measure policy, locals, key hash and materialized modifier through
                // fkj.j, with fkj.h in between. A q(true) closes it. Where fkj.h falls relative to
                // the hash setter differs between functions.
                val compositeKeyHash = composer.T.hashCode()
                val materialized = tjh.M0(composer, chipModifier)
                val localMap = composer.l()
                composer.i0()
                if (composer.S) {
                    composer.k(xy8.y0)
                } else {
                    composer.r0()
                }
                fkj.j(composer, measurePolicy, iq7.f)
                fkj.j(composer, localMap, iq7.e)
                fkj.h(composer)
                fkj.j(composer, materialized, iq7.d_2)
                fkj.j(composer, compositeKeyHash, iq7.i)
                composer.q(true)
            } else {
                // When U() returns false, X() is called and no node is emitted.
                composer.X()
            }
            // Whether or not the body ran, a non-null u() gets a k01 in its d field. The k01 is
            // built from all the original arguments, including changed and changed1 rather than
            // the computed dirty bits.
            val scope = composer.u()
            if (scope != null) {
                scope.d = k01(chip, label, modifier, onChange, onResult, textStyle, colors, size, shape, isEnabled, changed, changed1)
            }
        }

        /**
         * Bit 2 of defaults marks modifier as omitted: its slot is forced to 0x30, and tgb.a
         * replaces the passed modifier inside the body. The badge slot is filled from f() or h(),
         * depending on bit 8 of changed. The box modifier combines the chosen modifier with the
         * color from badge.c, weg.a(5.0f), and tjh.P0 with 5 and 3. The text comes from
         * ff3.i0(text.a) and is colored through text.b.
         */
        @JvmStatic
        fun renderNamedBadge(badge: dk1, modifier: wgb, composer: d27, changed: Int, defaults: Int) {
            composer.g0(-1780648990)
            var dirty: Int
            if ((changed and 6) == 0) {
                val badgeChanged = if ((changed and 8) == 0) composer.f(badge) else composer.h(badge)
                dirty = changed or (if (badgeChanged) 4 else 2)
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            var badgeModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            // 0x13 against 18 covers bit 0 and the first two slots. With changed = 0, f(badge)
            // false and the default modifier, dirty is 2 | 0x30 = 0x32, which masks to 0x12 = 18,
            // so the body is skipped.
            if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
                if (modifierDefault != 0) {
                    badgeModifier = tgb.a
                }
                val color = badge.c
                val text = badge.b
                val boxModifier = tjh.P0(n32.h(badgeModifier, qx0.q(color, composer), weg.a(5.0f)), 5.0f, 3.0f)
                val measurePolicy = n02.c(m2g.c, false)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = tjh.M0(composer, boxModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(xy8.y0)
                } else {
                    composer.r0()
                }
                fkj.j(composer, measurePolicy, iq7.f)
                fkj.j(composer, localMap, iq7.e)
                fkj.j(composer, compositeKeyHash, iq7.i)
                fkj.h(composer)
                fkj.j(composer, materialized, iq7.d_2)
                val title = ff3.i0(text.a, composer)
                val style = (composer.j(b4k.b) as w3k).u
                eij.a(title, null, qx0.q(text.b, composer), null, 0L, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 24960, 110586)
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                // badgeModifier holds tgb.a only when the body ran with the default in use;
                // otherwise it still holds the passed modifier. In both cases defaults is passed
                // to zj1 as well.
                scope.d = zj1(changed, defaults, 0, badge, badgeModifier)
            }
        }

        /**
         * This function has a single slot. With changed = 0, a false f(text) gives 2 and the body
         * is skipped, while a true result gives 4 and the body runs. The text goes to laj.L with
         * ct0.A, and its slot is forwarded as (computed and 0xe) or 0x6000.
         */
        @JvmStatic
        fun renderLabel(text: String, composer: d27, changed: Int) {
            composer.g0(296143283)
            val computed = (if (composer.f(text)) 4 else 2) or changed
            if (composer.U(computed and 1, computed and 3 != 2)) {
                laj.L(text, null, null, null, ct0.A, null, null, null, null, null, composer, (computed and 0xe) or 0x6000, 1006)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = h81(text, changed, 2)
            }
        }

        /**
         * Lays out a full-width column. It holds a header box with the close icon, then
         * renderIconRow, then a final tjh.Q element. Three callbacks wrap onAction: bg2(22) for
         * the close icon and hn2(0) and hn2(1) for the row. Each is rebuilt when the onAction slot
         * equals 32 or P() gives of3.a. renderIconRow receives only the state slot, dirty and 0xe.
         */
        @JvmStatic
        fun renderEmptyState(state: nn2, onAction: Function1<*, *>, composer: d27, changed: Int) {
            composer.g0(1547169309)
            // With changed = 0 and both calls returning false, dirty is 2 | 16 = 18, so the masked
            // test fails and the body is skipped. A true f(state) gives 4 | 16 = 20, which masks
            // to 16 and runs the body.
            val dirty = changed or (if (composer.f(state)) 4 else 2) or (if (composer.h(onAction)) 32 else 16)
            if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
                val companion = tgb.a
                val columnModifier = tjh.Q0(n32.h(eqh.d(companion, 1.0f), (composer.j(y63.a) as w63).b, n32.e), 0.0f, 20.0f, 1)
                val columnPolicy = c73.a(fw0.c, m2g.T, composer, 0)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnMaterialized = tjh.M0(composer, columnModifier)
                composer.i0()
                val inserting = composer.S
                val factory = xy8.y0
                if (inserting) {
                    composer.k(factory)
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
                val headerModifier = tjh.Q0(companion, 20.0f, 0.0f, 2)
                val alignment = m2g.V
                val boxModifier = eqh.k(headerModifier.M(om7(alignment)), 24.0f)
                val boxPolicy = n02.c(m2g.d, false)
                val boxHash = composer.T.hashCode()
                val boxLocals = composer.l()
                val boxMaterialized = tjh.M0(composer, boxModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.r0()
                }
                fkj.j(composer, boxPolicy, setMeasurePolicy)
                fkj.j(composer, boxLocals, setLocals)
                dp2.w(boxHash, composer, setHash, composer)
                fkj.j(composer, boxMaterialized, setModifier)
                val closeModifier = ff3.d0(eqh.k(a12.a.b(companion, m2g.v), 24.0f), "DailyGoalChangeDailyGoalBottomSheetCloseButton")
                val closeIcon = f13.a.value as tv7
                // The onAction slot sits at bits 4-6, so 32 means h(onAction) returned true or the
                // caller's changed set that bit.
                val callbackBits = dirty and 0x70
                var onClose = composer.P()
                val empty = of3.a
                if (callbackBits == 32 || onClose === empty) {
                    onClose = bg2(22, onAction)
                    composer.o0(onClose)
                }
                l31.h(closeIcon, closeModifier, false, false, 0.0f, false, null, onClose as Function0<*>, composer, 0, 124)
                composer.q(true)
                var onFirst = composer.P()
                if (callbackBits == 32 || onFirst === empty) {
                    onFirst = hn2(0, onAction)
                    composer.o0(onFirst)
                }
                val firstCallback = onFirst as Function1<*, *>
                var onSecond = composer.P()
                if (callbackBits == 32 || onSecond === empty) {
                    onSecond = hn2(1, onAction)
                    composer.o0(onSecond)
                }
                renderIconRow(state, firstCallback, onSecond as Function1<*, *>, composer, dirty and 0xe)
                tjh.Q(composer, cc0.a0(companion, cc0.t))
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = a6d(state, changed, 26, onAction)
            }
        }

        /**
         * Builds one column from top to bottom: spacer, title, spacer, subtitle, spacer, one
         * renderDailyGoalOption per entry of state.c with a divider between neighbours, and
         * finally the save button. An option is selected when state.b is non-null and its b equals
         * the option's b; with no selection, no option is marked. An empty options list emits no
         * rows and no dividers.
         */
        @JvmStatic
        fun renderIconRow(state: nn2, onSelect: Function1<*, *>, onSave: Function1<*, *>, composer: d27, changed: Int) {
            val options = state.c
            composer.g0(-1281164859)
            val dirty = changed or (if (composer.f(state)) 4 else 2) or (if (composer.h(onSelect)) 32 else 16) or
                (if (composer.h(onSave)) 256 else 128)
            if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                val columnPolicy = c73.a(fw0.c, m2g.T, composer, 0)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val companion = tgb.a
                val materialized = tjh.M0(composer, companion)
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
                tjh.Q(composer, eqh.e(companion, 20.0f))
                val titleModifier = ff3.d0(tjh.Q0(companion, 20.0f, 0.0f, 2), "DailyGoalChangeDailyGoalBottomSheetTitleText")
                val title = um4.V(2131953505, composer)
                val typography = b4k.b
                eij.a(title, titleModifier, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.j(typography) as w3k).e, composer, 48, 0, 131068)
                tjh.Q(composer, eqh.e(companion, 10.0f))
                val subtitleModifier = ff3.d0(tjh.Q0(companion, 20.0f, 0.0f, 2), "DailyGoalChangeDailyGoalBottomSheetSubtitleText")
                eij.a(um4.V(2131951879, composer), subtitleModifier, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.j(typography) as w3k).l, composer, 48, 0, 131068)
                tjh.Q(composer, eqh.e(companion, 20.0f))
                composer.e0(-1058662506)
                val size = options.size
                val empty = of3.a
                var index = 0
                while (index < size) {
                    val option = options[index] as wf4
                    val selected = state.b
                    val isSelected = selected != null && option.b == selected.b
                    // Each option's click lambda, in2(onSelect, option, 0), is rebuilt when the
                    // onSelect slot equals 32 or f(option) returns true.
                    val optionChanged = ((dirty and 0x70) == 32) or composer.f(option)
                    var onClick = composer.P()
                    if (optionChanged || onClick === empty) {
                        onClick = in2(onSelect, option, 0)
                        composer.o0(onClick)
                    }
                    renderDailyGoalOption(option, isSelected, onClick as Function0<*>, composer, 0)
                    // No divider is added after the last index. Both branches call e0 with their
                    // own key and close it with q(false), so every iteration makes the same number
                    // of e0 and q calls.
                    if (index != options.lastIndex) {
                        composer.e0(85246688)
                        wx0.l(tjh.Q0(companion, 20.0f, 0.0f, 2), 0.0f, y63.d0, composer, 6, 2)
                        composer.q(false)
                    } else {
                        composer.e0(85436005)
                        composer.q(false)
                    }
                    index++
                }
                ez3.q(composer, false, companion, 20.0f, composer)
                val saveModifier = ff3.d0(tjh.Q0(eqh.d(companion, 1.0f), 20.0f, 0.0f, 2), "DailyGoalChangeDailyGoalBottomSheetSaveButton")
                val saveText = um4.V(2131953209, composer)
                val buttonStyle = o42(l42.a, null, 6)
                // The save lambda captures state and onSave. It is rebuilt when the state slot
                // equals 4 or the onSave slot equals 256.
                val saveChanged = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256)
                var onSaveClick = composer.P()
                if (saveChanged || onSaveClick === empty) {
                    onSaveClick = s8(24, state, onSave)
                    composer.o0(onSaveClick)
                }
                l31.o(saveText, buttonStyle, saveModifier, false, false, false, onSaveClick as Function0<*>, false, false, 0L, null, null, composer, 384, 0, 4024)
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = gy(changed, 20, state, onSave, onSelect)
            }
        }

        /**
         * Emits one full-width row whose height comes from eqh.g with 60, tagged with a test tag
         * that ends in the goal number. The row is clickable through to(3, onClick), which is
         * rebuilt when the onClick slot equals 256. It shows a formatted label with goal as its
         * argument, followed by a kdg.c call that receives isSelected as its first argument.
         */
        @JvmStatic
        fun renderDailyGoalOption(option: wf4, isSelected: Boolean, onClick: Function0<*>, composer: d27, changed: Int) {
            composer.g0(1218818971)
            val dirty = changed or (if (composer.f(option)) 4 else 2) or (if (composer.g(isSelected)) 32 else 16) or
                (if (composer.h(onClick)) 256 else 128)
            if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                val companion = tgb.a
                val rowBase = eqh.g(eqh.d(companion, 1.0f), 60.0f, 0.0f, 2)
                val goal = option.b
                val rowModifier = ff3.d0(rowBase, "DailyGoalChangeDailyGoalBottomSheetOptionItem_$goal")
                val rememberedSource = composer.P()
                val empty = of3.a
                val interactionSource = (if (rememberedSource === empty) dp2.g(composer) else rememberedSource) as ymb
                val indication = pbg.b(0.0f, 6, 0L, true)
                var onRowClick = composer.P()
                if ((dirty and 0x380) == 256 || onRowClick === empty) {
                    onRowClick = to(3, onClick)
                    composer.o0(onRowClick)
                }
                val clickableModifier = androidx.compose.foundation.b.b(rowModifier, interactionSource, indication, false, null, onRowClick as Function0<*>, 28)
                val verticalAlignment = m2g.P
                val rowPolicy = nfg.a(fw0.a, verticalAlignment, composer, 48)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = tjh.M0(composer, clickableModifier)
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
                val textBase = tjh.Q0(companion, 20.0f, 0.0f, 2)
                val weight = 1.0f
                // The weight is the constant 1.0f, so the w18.a check cannot fire here, and the
                // clamp to Float.MAX_VALUE leaves it at 1.0f.
                if (!(weight > 0.0)) {
                    w18.a("invalid weight; must be greater than zero")
                }
                val textModifier = ff3.d0(
                    textBase.M(e09(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)),
                    "DailyGoalChangeDailyGoalBottomSheetOptionText_$goal"
                )
                eij.a(um4.W(2131953117, arrayOf<Any>(goal), composer), textModifier, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.j(b4k.b) as w3k).l, composer, 0, 0, 131068)
                // (dirty and 0x70) forwards the isSelected slot unchanged to kdg.c, ORed with
                // 0x180c06.
                kdg.c(isSelected, null, bo5.h(hf3.e(380.0f, 20.0f), 0.0f, 6), pt5.b, null, kdg.c0(-1560928297, f33(option, 11), composer), composer, 0x180c06 or (dirty and 0x70), 18)
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = wq(option, isSelected, onClick, changed, 2)
            }
        }

        /**
         * Handles a three-valued input. true makes the first kdg.d, which carries hal.b_2, receive
         * true; false does the same for the second, which carries hal.c_2; null gives both calls
         * false. Both use an enter spec built the same way from 380 and 20, and they share the
         * exit pt5.b.
         */
        @JvmStatic
        fun renderQuizResultIcon(modifier: wgb, isCorrect: Boolean?, composer: d27, changed: Int) {
            composer.g0(-1715569047)
            val dirty = (if (composer.f(isCorrect)) 32 else 16) or changed
            if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
                val boxModifier = ff3.d0(modifier, "QuizConstructorResultIcon")
                val measurePolicy = n02.c(m2g.c, false)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = tjh.M0(composer, boxModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(xy8.y0)
                } else {
                    composer.r0()
                }
                fkj.j(composer, measurePolicy, iq7.f)
                fkj.j(composer, localMap, iq7.e)
                fkj.j(composer, compositeKeyHash, iq7.i)
                fkj.h(composer)
                fkj.j(composer, materialized, iq7.d_2)
                val showCorrect = isCorrect == true
                val enter = bo5.h(tjh.a1(hf3.d(380.0f, 20.0f), 380.0f, null, 4), 0.0f, 6)
                val exit = pt5.b
                kdg.d(showCorrect, null, enter, exit, null, hal.b_2, composer, 196608, 18)
                kdg.d(isCorrect == false, null, bo5.h(tjh.a1(hf3.d(380.0f, 20.0f), 380.0f, null, 4), 0.0f, 6), exit, null, hal.c_2, composer, 196608, 18)
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = sp3(modifier, isCorrect, changed, 0)
            }
        }

        /**
         * Builds one row. It holds a weighted column with the tutor-name resource and lessonTitle,
         * an optional timer, and then the close icon. The timer and the 10 spacer after it are
         * emitted only when remainingSeconds is non-null, and the timer text comes from wq0.N.
         */
        @JvmStatic
        fun renderTutorConversationTopBar(
            lessonTitle: String,
            onClose: Function0<*>,
            modifier: wgb,
            remainingSeconds: Int?,
            composer: d27,
            changed: Int
        ) {
            composer.g0(1983864158)
            val dirty = changed or (if (composer.f(lessonTitle)) 4 else 2) or (if (composer.h(onClose)) 32 else 16) or
                (if (composer.f(remainingSeconds)) 2048 else 1024)
            if (composer.U(dirty and 1, (dirty and 0x493) != 1170)) {
                val rowModifier = tjh.P0(eqh.d(modifier, 1.0f), 15.0f, 10.0f)
                val verticalAlignment = m2g.P
                val rowPolicy = nfg.a(fw0.g, verticalAlignment, composer, 54)
                val rowHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowMaterialized = tjh.M0(composer, rowModifier)
                composer.i0()
                val inserting = composer.S
                val factory = xy8.y0
                if (inserting) {
                    composer.k(factory)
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
                val weightModifier = e09(1.0f, true)
                val columnPolicy = c73.a(fw0.c, m2g.T, composer, 0)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnMaterialized = tjh.M0(composer, weightModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.r0()
                }
                fkj.j(composer, columnPolicy, setMeasurePolicy)
                fkj.j(composer, columnLocals, setLocals)
                dp2.w(columnHash, composer, setHash, composer)
                fkj.j(composer, columnMaterialized, setModifier)
                val tutorName = um4.V(2131951750, composer)
                val typography = b4k.b
                val nameStyle = (composer.j(typography) as w3k).g
                val companion = tgb.a
                eij.a(tutorName, ff3.d0(companion, "AiTutorConversationTutorNameText"), 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 48, 0, 131068)
                val titleStyle = (composer.j(typography) as w3k).o
                eij.a(lessonTitle, ff3.d0(companion, "AiTutorConversationLessonTitleText"), 0L, null, 0L, 0L, null, null, 0L, 0, false, 1, 0, null, titleStyle, composer, (dirty and 0xe) or 0x30, 24576, 114684)
                composer.q(true)
                if (remainingSeconds != null) {
                    composer.e0(-2011174272)
                    val timerText = wq0.N(remainingSeconds)
                    val timerStyle = (composer.j(typography) as w3k).o
                    val timerColor: Long
                    // A value of 60 or less uses the theme's e color, and anything larger uses
                    // y63.I: 60 takes the theme color and 61 does not. Each branch opens its own
                    // e0 key and closes it with q(false).
                    if (remainingSeconds <= 60) {
                        composer.e0(-2011002780)
                        timerColor = (composer.j(y63.a) as w63).e
                        composer.q(false)
                    } else {
                        composer.e0(-2010930023)
                        composer.q(false)
                        timerColor = y63.I
                    }
                    eij.a(
                        timerText,
                        ff3.d0(tjh.P0(n32.h(companion, (composer.j(y63.a) as w63).b, weg.a(8.0f)), 8.0f, 4.0f), "AiTutorConversationFreeTalkTimer"),
                        timerColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, timerStyle, composer, 0, 0, 131064
                    )
                    tjh.Q(composer, eqh.o(companion, 10.0f))
                    composer.q(false)
                } else {
                    composer.e0(-2010459288)
                    composer.q(false)
                }
                // (dirty shl 18) and 0x1c00000 moves the onClose slot from bits 4-6 to bits 22-24
                // for l31.h, with 0x30 ORed in.
                l31.h(
                    f13.a.value as tv7, ff3.d0(eqh.k(companion, 24.0f), "AiTutorConversationCloseButton"), false, false, 0.0f,
                    false, null, onClose, composer, ((dirty shl 18) and 0x1c00000) or 0x30, 124
                )
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = wo(lessonTitle, onClose, modifier, remainingSeconds, changed, 7)
            }
        }

        /**
         * Density converts four values through w0: stroke width 2, dash length 15, gap 5 and
         * bottom offset 2. The cell created once with kdg.Y(null) is passed both to the draw block
         * hx4 and to the result callback nq(layoutState, 19). The text is colored with the theme's
         * a color and uses the f style.
         */
        @JvmStatic
        fun renderDefinitionText(
            text: String,
            isSelected: Boolean,
            onClick: Function0<*>,
            onTextLayout: Function1<*, *>,
            composer: d27,
            changed: Int
        ) {
            composer.g0(-1010138703)
            val dirty = changed or (if (composer.f(text)) 4 else 2) or (if (composer.g(isSelected)) 32 else 16) or
                (if (composer.h(onClick)) 256 else 128)
            if (composer.U(dirty and 1, (dirty and 0x493) != 1170)) {
                var rememberedLayout = composer.P()
                val empty = of3.a
                if (rememberedLayout === empty) {
                    rememberedLayout = kdg.Y(null)
                    composer.o0(rememberedLayout)
                }
                val layoutState = rememberedLayout as bob
                val density = composer.j(eh3.h) as zy4
                val bottomOffsetPx = density.w0(2.0f)
                val dashLengthPx = density.w0(15.0f)
                val gapLengthPx = density.w0(5.0f)
                val strokeWidthPx = density.w0(2.0f)
                val style = (composer.j(b4k.b) as w3k).f
                val color = (composer.j(y63.a) as w63).a
                val textModifier = eqh.d(ff3.d0(tgb.a, "QuizDefinitionDefinitionText"), 1.0f)
                val layoutCallbackChanged = composer.h(onTextLayout)
                var onLayout = composer.P()
                if (layoutCallbackChanged || onLayout === empty) {
                    onLayout = hn2(25, onTextLayout)
                    composer.o0(onLayout)
                }
                val layoutModifier = ewm.G(textModifier, onLayout as Function1<*, *>)
                // Clicks are enabled only while isSelected is false, and isSelected is also passed
                // on to wsb.A.
                val clickEnabled = !isSelected
                val rememberedSource = composer.P()
                val clickableModifier = wsb.A(
                    d32.j(layoutModifier, (if (rememberedSource === empty) dp2.g(composer) else rememberedSource) as ymb, null, clickEnabled, 0L, onClick, 56),
                    isSelected
                )
                // The draw block is rebuilt when c() returns true for any of the four pixel
                // values. layoutState is not among these keys.
                val drawChanged = composer.c(strokeWidthPx) or composer.c(dashLengthPx) or composer.c(gapLengthPx) or composer.c(bottomOffsetPx)
                var drawBlock = composer.P()
                if (drawChanged || drawBlock === empty) {
                    drawBlock = hx4(strokeWidthPx, dashLengthPx, gapLengthPx, bottomOffsetPx, layoutState)
                    composer.o0(drawBlock)
                }
                val drawModifier = at0.m(clickableModifier, drawBlock as Function1<*, *>)
                var onResult = composer.P()
                // onResult is built only when P() gives of3.a and is never rebuilt; it depends on
                // layoutState alone.
                if (onResult === empty) {
                    onResult = nq(layoutState, 19)
                    composer.o0(onResult)
                }
                eij.a(text, drawModifier, color, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, onResult as Function1<*, *>, style, composer, dirty and 0xe, 1572864, 65528)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = ww3(text, isSelected, onClick, onTextLayout, changed, 1)
            }
        }

        /**
         * Nests its layout. An outer box holds a padded column and a badge aligned at m2g.d with a
         * -15 vertical offset. The column holds a row (an icon, the count from progress.c and a
         * labels column) followed by a full-width feedback text. Five i0 calls are matched by five
         * q(true) calls inside the branch.
         */
        @JvmStatic
        fun renderLifetimeProgressCard(progress: hm, composer: d27, changed: Int) {
            val testCount = progress.c
            composer.g0(344059773)
            val dirty = changed or (if (composer.h(progress)) 4 else 2)
            if (composer.U(dirty and 1, (dirty and 3) != 2)) {
                val center = m2g.c
                val outerPolicy = n02.c(center, false)
                val outerHash = composer.T.hashCode()
                val outerLocals = composer.l()
                val companion = tgb.a
                val outerMaterialized = tjh.M0(composer, companion)
                composer.i0()
                val inserting = composer.S
                val factory = xy8.y0
                if (inserting) {
                    composer.k(factory)
                } else {
                    composer.r0()
                }
                val setMeasurePolicy = iq7.f
                fkj.j(composer, outerPolicy, setMeasurePolicy)
                val setLocals = iq7.e
                fkj.j(composer, outerLocals, setLocals)
                val setHash = iq7.i
                fkj.j(composer, outerHash, setHash)
                fkj.h(composer)
                val setModifier = iq7.d_2
                fkj.j(composer, outerMaterialized, setModifier)
                val columnModifier = ez3.g(15.0f, eqh.d(companion, 1.0f), tjh.A0(composer).b, 15.0f)
                val columnArrangement = cw0(10.0f, true, sc5(3))
                val start = m2g.T
                val columnPolicy = c73.a(columnArrangement, start, composer, 6)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnMaterialized = tjh.M0(composer, columnModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.r0()
                }
                fkj.j(composer, columnPolicy, setMeasurePolicy)
                fkj.j(composer, columnLocals, setLocals)
                dp2.w(columnHash, composer, setHash, composer)
                fkj.j(composer, columnMaterialized, setModifier)
                val rowModifier = eqh.d(companion, 1.0f)
                val verticalAlignment = m2g.P
                val rowPolicy = nfg.a(cw0(10.0f, true, sc5(3)), verticalAlignment, composer, 54)
                val rowHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowMaterialized = tjh.M0(composer, rowModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.r0()
                }
                fkj.j(composer, rowPolicy, setMeasurePolicy)
                fkj.j(composer, rowLocals, setLocals)
                dp2.w(rowHash, composer, setHash, composer)
                fkj.j(composer, rowMaterialized, setModifier)
                tb5.c(nv7.a(bc5.c.value as fc5, composer), null, eqh.k(companion, 56.0f), null, null, 0.0f, null, composer, 440, 120)
                eij.a(testCount.toString(), null, tjh.A0(composer).a, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, tjh.F0(composer).b, composer, 0, 0, 131066)
                val labelsPolicy = c73.a(cw0(1.0f, true, sc5(3)), start, composer, 6)
                val labelsHash = composer.T.hashCode()
                val labelsLocals = composer.l()
                val labelsMaterialized = tjh.M0(composer, companion)
                composer.i0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.r0()
                }
                fkj.j(composer, labelsPolicy, setMeasurePolicy)
                fkj.j(composer, labelsLocals, setLocals)
                dp2.w(labelsHash, composer, setHash, composer)
                fkj.j(composer, labelsMaterialized, setModifier)
                val pluralKey = wfd.ProgressTests
                when (pluralKey) {
                    wfd.ProgressTests -> {
                        eij.a(um4.M(2131820557, testCount, composer), null, tjh.A0(composer).a, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, tjh.F0(composer).g, composer, 0, 0, 131066)
                        eij.a(um4.V(zvb.J(progress.d), composer), null, tjh.A0(composer).a, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, tjh.F0(composer).o, composer, 0, 0, 131066)
                        // These two calls close the labels column and then the row, so the next
                        // text goes into the column below the row.
                        composer.q(true)
                        composer.q(true)
                        eij.a(um4.V(zvb.J(wfd.ProgressFeedback), composer), eqh.d(companion, 1.0f), tjh.A0(composer).a, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, tjh.F0(composer).o, composer, 48, 0, 131064)
                        // This closes the column, so the badge that follows is placed in the outer
                        // box.
                        composer.q(true)
                        val topEnd = m2g.d
                        val badgeModifier = tjh.P0(n32.h(fmm.E(a12.a.b(companion, topEnd), 0.0f, -15.0f, 1), y63.D, weg.a(5.0f)), 10.0f, 5.0f)
                        val badgePolicy = n02.c(center, false)
                        val badgeHash = composer.T.hashCode()
                        val badgeLocals = composer.l()
                        val badgeMaterialized = tjh.M0(composer, badgeModifier)
                        composer.i0()
                        if (composer.S) {
                            composer.k(factory)
                        } else {
                            composer.r0()
                        }
                        fkj.j(composer, badgePolicy, setMeasurePolicy)
                        fkj.j(composer, badgeLocals, setLocals)
                        dp2.w(badgeHash, composer, setHash, composer)
                        fkj.j(composer, badgeMaterialized, setModifier)
                        // uppercase(Locale.ROOT) gives the same text on every device locale,
                        // without language-specific case rules.
                        val badgeText = um4.V(zvb.J(wfd.ProgressLifetime), composer).uppercase(Locale.ROOT)
                        eij.a(badgeText, null, tjh.A0(composer).a, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, tjh.F0(composer).r, composer, 0, 0, 131066)
                        composer.q(true)
                        composer.q(true)
                    }
                    else -> {
                        j65.i(pluralKey, "No plural resource for ")
                        return
                    }
                }
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = iz5(progress, changed, 0)
            }
        }

        /**
         * Builds a row of two zub.i choices that share isEnabled. The first uses resource
         * 2131952704, f13.a's icon, the theme's e color and a tgi. The second uses 2131952703,
         * ur2.a's icon, the d color and a ugi. Each wraps onSelect in x36, with 3 or 4, and is
         * rebuilt when the onSelect slot equals 32.
         */
        @JvmStatic
        fun renderChoiceButtons(modifier: wgb, onSelect: Function1<*, *>, isEnabled: Boolean, composer: d27, changed: Int) {
            composer.g0(-666854897)
            val dirty = changed or (if (composer.h(onSelect)) 32 else 16) or (if (composer.g(isEnabled)) 256 else 128)
            if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                val rowModifier = eqh.d(modifier, 1.0f)
                val rowPolicy = nfg.a(fw0.f, m2g.I, composer, 6)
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
                val firstText = um4.V(2131952704, composer)
                val closeIcon = f13.a.value as tv7
                val colors = y63.a
                val firstColor = (composer.j(colors) as w63).e
                val typography = b4k.b
                val firstStyle = (composer.j(typography) as w3k).s
                val firstChoice = tgi(firstText, firstStyle, closeIcon, firstColor)
                val callbackBits = dirty and 0x70
                var onFirst = composer.P()
                val empty = of3.a
                if (callbackBits == 32 || onFirst === empty) {
                    onFirst = x36(3, onSelect)
                    composer.o0(onFirst)
                }
                val firstCallback = onFirst as Function1<*, *>
                // Moves the isEnabled slot from bits 7-9 to bits 10-12, the fourth slot, to match
                // isEnabled as zub.i's fourth argument.
                val enabledBits = (dirty shl 3) and 0x1c00
                zub.i(null, firstChoice, firstCallback, isEnabled, 0L, composer, enabledBits, 17)
                val secondText = um4.V(2131952703, composer)
                val checkIcon = ur2.a.value as tv7
                val secondColor = (composer.j(colors) as w63).d
                val secondStyle = (composer.j(typography) as w3k).s
                val secondChoice = ugi(secondText, secondStyle, checkIcon, secondColor)
                var onSecond = composer.P()
                if (callbackBits == 32 || onSecond === empty) {
                    onSecond = x36(4, onSelect)
                    composer.o0(onSecond)
                }
                zub.i(null, secondChoice, onSecond as Function1<*, *>, isEnabled, 0L, composer, enabledBits, 17)
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = wq(modifier, onSelect, isEnabled, changed, 5)
            }
        }

        /**
         * The parameters come in the order changed, course, composer, modifier, onClick, but the
         * dirty slots follow modifier, course and onClick. The course type selects the layout. A
         * yv8 shows b's image at 40, with c's flag at 20 inside a 26 badge at m2g.e. A pqh or wci
         * shows course.c at 24 inside a framed circle of 40. Any other type throws the value that
         * q8j.r returns.
         */
        @JvmStatic
        fun renderCourseIcon(changed: Int, course: s24, composer: d27, modifier: wgb, onClick: Function0<*>) {
            composer.g0(-334210527)
            val dirty = changed or (if (composer.f(modifier)) 4 else 2) or (if (composer.f(course)) 32 else 16) or
                (if (composer.h(onClick)) 256 else 128)
            if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                val paddedModifier = tjh.Q0(modifier, 8.0f, 0.0f, 2)
                val rememberedSource = composer.P()
                val empty = of3.a
                val clickableModifier = d32.j(paddedModifier, (if (rememberedSource === empty) dp2.g(composer) else rememberedSource) as ymb, null, false, 0L, onClick, 60)
                val center = m2g.c
                val outerPolicy = n02.c(center, false)
                val outerHash = composer.T.hashCode()
                val outerLocals = composer.l()
                val outerMaterialized = tjh.M0(composer, clickableModifier)
                composer.i0()
                val inserting = composer.S
                val factory = xy8.y0
                if (inserting) {
                    composer.k(factory)
                } else {
                    composer.r0()
                }
                val setMeasurePolicy = iq7.f
                fkj.j(composer, outerPolicy, setMeasurePolicy)
                val setLocals = iq7.e
                fkj.j(composer, outerLocals, setLocals)
                val setHash = iq7.i
                fkj.j(composer, outerHash, setHash)
                fkj.h(composer)
                val setModifier = iq7.d_2
                fkj.j(composer, outerMaterialized, setModifier)
                val isLanguagePair = course is yv8
                val companion = tgb.a
                if (isLanguagePair) {
                    composer.e0(1203495615)
                    val largeModifier = eqh.k(companion, 40.0f)
                    val circle = weg.a
                    val clippedModifier = a83.g(largeModifier, circle)
                    val pair = course as yv8
                    val target = pair.b
                    val targetUrl = target.d
                    laj.K(clippedModifier, null, target.e, targetUrl, null, null, composer, 0, 50)
                    val smallModifier = eqh.k(companion, 26.0f)
                    // z36(24) takes no inputs, so the offset lambda is built once and never
                    // rebuilt.
                    var offsetBlock = composer.P()
                    if (offsetBlock === empty) {
                        offsetBlock = z36(24)
                        composer.o0(offsetBlock)
                    }
                    val badgeModifier = n32.h(a83.g(fmm.C(smallModifier, offsetBlock as Function1<*, *>), circle), y63.d0, n32.e)
                    val bottomEnd = m2g.e
                    val boxScope = a12.a
                    val alignedModifier = boxScope.b(badgeModifier, bottomEnd)
                    val innerPolicy = n02.c(center, false)
                    val innerHash = composer.T.hashCode()
                    val innerLocals = composer.l()
                    val innerMaterialized = tjh.M0(composer, alignedModifier)
                    composer.i0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.r0()
                    }
                    fkj.j(composer, innerPolicy, setMeasurePolicy)
                    fkj.j(composer, innerLocals, setLocals)
                    dp2.w(innerHash, composer, setHash, composer)
                    fkj.j(composer, innerMaterialized, setModifier)
                    val flagModifier = boxScope.b(eqh.k(companion, 20.0f), m2g.i)
                    val source = pair.c
                    val sourceUrl = source.d
                    laj.K(flagModifier, null, source.e, sourceUrl, null, null, composer, 0, 50)
                    // q(true) closes the inner badge box and q(false) closes this branch's e0
                    // group; the pqh and wci branches use the same pairing.
                    composer.q(true)
                    composer.q(false)
                } else if (course is pqh) {
                    composer.e0(1204618528)
                    val largeModifier = eqh.k(companion, 40.0f)
                    val background = y63.c0
                    val circle = weg.a
                    val framedModifier = tjh.O0(a83.g(fo0.n(n32.h(largeModifier, background, circle), 1.0f, y63.V, circle), circle), 8.0f)
                    val innerPolicy = n02.c(center, false)
                    val innerHash = composer.T.hashCode()
                    val innerLocals = composer.l()
                    val innerMaterialized = tjh.M0(composer, framedModifier)
                    composer.i0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.r0()
                    }
                    fkj.j(composer, innerPolicy, setMeasurePolicy)
                    fkj.j(composer, innerLocals, setLocals)
                    dp2.w(innerHash, composer, setHash, composer)
                    fkj.j(composer, innerMaterialized, setModifier)
                    laj.K(eqh.k(companion, 24.0f), null, null, course.c, null, null, composer, 6, 54)
                    composer.q(true)
                    composer.q(false)
                } else {
                    if (course !is wci) {
                        throw q8j.r(-99725378, composer, false)
                    }
                    composer.e0(1205188928)
                    val largeModifier = eqh.k(companion, 40.0f)
                    val background = y63.c0
                    val circle = weg.a
                    val framedModifier = tjh.O0(a83.g(fo0.n(n32.h(largeModifier, background, circle), 1.0f, y63.V, circle), circle), 8.0f)
                    val innerPolicy = n02.c(center, false)
                    val innerHash = composer.T.hashCode()
                    val innerLocals = composer.l()
                    val innerMaterialized = tjh.M0(composer, framedModifier)
                    composer.i0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.r0()
                    }
                    fkj.j(composer, innerPolicy, setMeasurePolicy)
                    fkj.j(composer, innerLocals, setLocals)
                    dp2.w(innerHash, composer, setHash, composer)
                    fkj.j(composer, innerMaterialized, setModifier)
                    laj.K(eqh.k(companion, 24.0f), null, null, course.c, null, null, composer, 6, 54)
                    composer.q(true)
                    composer.q(false)
                }
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = ji3(changed, 16, modifier, course, onClick)
            }
        }

        /**
         * Builds one column holding one row. The row contains an optional streak button followed
         * by an 8 spacer when state.h is non-null, and a notifications button when state.m is an
         * hr9. Then come a weighted element, the white-noise button for state.b, and
         * renderCourseIcon when state.g is non-null. Every callback wraps onAction and is rebuilt
         * when the onAction slot equals 256.
         */
        @JvmStatic
        fun renderForYouTopBar(modifier: wgb, state: vt6, onAction: Function1<*, *>, composer: d27, changed: Int) {
            composer.g0(1956882244)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(state)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.h(onAction)) 256 else 128) else dirty
            if (composer.U(dirtyAll and 1, (dirtyAll and 0x93) != 146)) {
                val columnPolicy = c73.a(fw0.c, m2g.T, composer, 0)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val companion = tgb.a
                val columnMaterialized = tjh.M0(composer, companion)
                composer.i0()
                val inserting = composer.S
                val factory = xy8.y0
                if (inserting) {
                    composer.k(factory)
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
                val barModifier = tjh.S0(
                    n32.h(eqh.d(ff3.d0(modifier, "ForYouTopBar"), 1.0f), (composer.j(y63.a) as w63).b, n32.e), 15.0f,
                    0.0f, 7.0f, 0.0f, 10
                )
                val verticalAlignment = m2g.P
                val rowPolicy = nfg.a(fw0.b, verticalAlignment, composer, 54)
                val rowHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowMaterialized = tjh.M0(composer, barModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.r0()
                }
                fkj.j(composer, rowPolicy, setMeasurePolicy)
                fkj.j(composer, rowLocals, setLocals)
                dp2.w(rowHash, composer, setHash, composer)
                fkj.j(composer, rowMaterialized, setModifier)
                val streak = state.h
                val notifications = state.m
                val empty = of3.a
                if (streak == null) {
                    composer.e0(1667926047)
                    composer.q(false)
                } else {
                    composer.e0(1667926048)
                    val streakModifier = ff3.d0(companion, "ForYouStreakButton")
                    // The streak callback also captures streak, so h(streak) is a second reason to
                    // rebuild it.
                    val streakChanged = ((dirtyAll and 0x380) == 256) or composer.h(streak)
                    var onStreakClick = composer.P()
                    if (streakChanged || onStreakClick === empty) {
                        onStreakClick = yt6(onAction, streak, 0)
                        composer.o0(onStreakClick)
                    }
                    iqb.k(streakModifier, streak, onStreakClick as Function0<*>, y63.c0, composer, 6, 0)
                    tjh.Q(composer, eqh.o(companion, 8.0f))
                    composer.q(false)
                }
                if (notifications is hr9) {
                    composer.e0(1668362559)
                    val hasUnread = notifications.a
                    var onNotificationsClick = composer.P()
                    if ((dirtyAll and 0x380) == 256 || onNotificationsClick === empty) {
                        onNotificationsClick = nf6(8, onAction)
                        composer.o0(onNotificationsClick)
                    }
                    br9.a(hasUnread, onNotificationsClick as Function0<*>, y63.c0, null, composer, 0)
                    composer.q(false)
                } else {
                    composer.e0(1668601848)
                    composer.q(false)
                }
                tjh.Q(composer, e09(1.0f, true))
                val noiseModifier = ff3.d0(companion, "ForYouWhiteNoiseButton")
                val noiseState = state.b
                val callbackBits = dirtyAll and 0x380
                var onNoiseSelect = composer.P()
                if (callbackBits == 256 || onNoiseSelect === empty) {
                    onNoiseSelect = x36(9, onAction)
                    composer.o0(onNoiseSelect)
                }
                osb.k(noiseModifier, noiseState, onNoiseSelect as Function1<*, *>, b1l.a, composer, 3078, 0)
                val course = state.g
                if (course == null) {
                    composer.e0(1669057516)
                    composer.q(false)
                } else {
                    composer.e0(1669057517)
                    val courseModifier = ff3.d0(companion, "ForYouCourseButton")
                    val courseChanged = composer.h(course)
                    var semanticsBlock = composer.P()
                    if (courseChanged || semanticsBlock === empty) {
                        semanticsBlock = zt6(course, 0)
                        composer.o0(semanticsBlock)
                    }
                    val semanticsModifier = uwg.a(courseModifier, false, semanticsBlock as Function1<*, *>)
                    var onCourseClick = composer.P()
                    if (callbackBits == 256 || onCourseClick === empty) {
                        onCourseClick = nf6(9, onAction)
                        composer.o0(onCourseClick)
                    }
                    // Passes changed = 0, so renderCourseIcon fills every slot from its own calls.
                    renderCourseIcon(0, course, composer, semanticsModifier, onCourseClick as Function0<*>)
                    composer.q(false)
                }
                composer.q(true)
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = u8(modifier, state, onAction, changed, 25)
            }
        }

        /**
         * Gets a j97 view model keyed on the two strings and wires it to a sheet state. c() on the
         * sheet state feeds an effect, the view model's f events go to a yx1 collector, and its
         * c_2 state is drawn by yul.i with an xe3 action wrapper. The factory is looked up by
         * j97::class and must be a d97. The creator qm(firstKey, secondKey, 6) is rebuilt when
         * either key's slot is 4 or 32.
         */
        @JvmStatic
        fun renderBottomSheet(firstKey: String, secondKey: String, onEvent: Function1<*, *>, composer: d27, changed: Int) {
            composer.g0(-1412002575)
            var dirty = if ((changed and 6) == 0) (if (composer.f(firstKey)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(secondKey)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onEvent)) 256 else 128)
            }
            if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                val handler = composer.j(lr1.a) as jr1
                val context = composer.j(dc0.b) as Context
                var rememberedScope = composer.P()
                val empty = of3.a
                if (rememberedScope === empty) {
                    rememberedScope = l31.A(EmptyCoroutineContext, composer)
                    composer.o0(rememberedScope)
                }
                val coroutineScope = rememberedScope as oz3
                val sheetState = ugm.J(tjh.c1(300, 0, gf5.a, 2), composer, 3078, 4)
                val keysChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
                var rememberedCreator = composer.P()
                if (keysChanged || rememberedCreator === empty) {
                    rememberedCreator = qm(firstKey, secondKey, 6)
                    composer.o0(rememberedCreator)
                }
                val creator = rememberedCreator as Function1<*, *>
                val owner = gda.a(composer)
                // With no owner, sc5.p is called and the function returns before u(), so no
                // restart lambda is stored. The missing-factory path below returns in the same
                // way.
                if (owner == null) {
                    sc5.p("No ViewModelStoreOwner in composition")
                    return
                }
                // d32.i(composer).a() gives a map. A missing entry, or a provider whose result is
                // not a d97, both lead to the error message below.
                val provider: Function0<*>? = d32.i(composer).a().get(j97::class) as swe?
                val created = provider?.invoke()
                val factory = created as? d97
                if (factory == null) {
                    val simpleName = j97::class.simpleName
                    val simpleName1 = j97::class.simpleName
                    val simpleName2 = j97::class.simpleName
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
                val initializers = t18(0)
                // wv3 combines creator with the factory and is registered for j97::class only, so
                // the resulting factory serves just that class.
                val initializer = wv3(6, creator, factory)
                initializers.a(j97::class, initializer)
                val viewModelFactory = initializers.c()
                val extras = ulj.c(owner)
                val viewModel: ym1 = wjj.f(j97::class, owner, viewModelFactory, extras, composer) as j97
                val uiState = kr0.w(viewModel.c_2, composer)
                val isVisible = sheetState.c()
                val effectChanged = composer.h(sheetState) or composer.h(viewModel)
                var visibilityEffect = composer.P()
                if (effectChanged || visibilityEffect === empty) {
                    visibilityEffect = ur(sheetState, viewModel, null, 22)
                    composer.o0(visibilityEffect)
                }
                // l31.j receives isVisible as its key. The ur effect is rebuilt when h() returns
                // true for sheetState or viewModel.
                l31.j(composer, isVisible, visibilityEffect as Function2<*, *, *>)
                val events = viewModel.f
                val onEventChanged = (dirty and 0x380) == 256
                // The collector captures six values, and a true result for any of them rebuilds
                // it. The onEvent part is taken from its slot being 256 rather than from a new h()
                // call.
                val collectorChanged = composer.h(coroutineScope) or onEventChanged or composer.h(context) or
                    composer.h(handler) or composer.h(viewModel) or composer.h(sheetState)
                var collector = composer.P()
                if (collectorChanged || collector === empty) {
                    collector = yx1(onEvent, coroutineScope, context, handler, viewModel, sheetState, 4)
                    composer.o0(collector)
                }
                gj1.f(events, collector as Function1<*, *>, composer, 0)
                val value = uiState.value as c97
                val viewModelChanged = composer.h(viewModel)
                var onAction = composer.P()
                if (viewModelChanged || onAction === empty) {
                    onAction = xe3(viewModel, 25)
                    composer.o0(onAction)
                }
                yul.i(value, sheetState, onAction as Function1<*, *>, composer, 72)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = sm(firstKey, secondKey, onEvent, changed, 6)
            }
        }

        /**
         * Builds a column sized through eqh.b with 145 and padded 15, holding one rr0.m layout and
         * a final 80 element. The measurer, coordinator, flag, controller and trigger are each
         * created only when P() gives of3.a. The mr4 measure policy and the or4 semantics block
         * are rebuilt when h(measurer) returns true; the policy also depends on d(257).
         */
        @JvmStatic
        fun renderContentPanel(content: g26, composer: d27, changed: Int) {
            composer.g0(-402051444)
            val dirty = (if (composer.f(content)) 4 else 2) or changed
            if (composer.U(dirty and 1, (dirty and 3) != 2)) {
                val companion = tgb.a
                val columnModifier = tjh.O0(eqh.b(companion, 145.0f, 1), 15.0f)
                val columnPolicy = c73.a(fw0.g, m2g.T, composer, 6)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = tjh.M0(composer, columnModifier)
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
                val contentModifier = eqh.d(companion, 1.0f)
                composer.e0(-1003410150)
                composer.e0(212064437)
                composer.q(false)
                val density = composer.j(eh3.h) as zy4
                var rememberedMeasurer = composer.P()
                val empty = of3.a
                if (rememberedMeasurer === empty) {
                    rememberedMeasurer = d5b(density)
                    composer.o0(rememberedMeasurer)
                }
                val measurer = rememberedMeasurer as d5b
                var rememberedCoordinator = composer.P()
                if (rememberedCoordinator === empty) {
                    rememberedCoordinator = hn3()
                    composer.o0(rememberedCoordinator)
                }
                val coordinator = rememberedCoordinator as hn3
                var rememberedFlag = composer.P()
                if (rememberedFlag === empty) {
                    rememberedFlag = kdg.Y(false)
                    composer.o0(rememberedFlag)
                }
                val flagState = rememberedFlag as bob
                var rememberedController = composer.P()
                if (rememberedController === empty) {
                    rememberedController = un3(coordinator)
                    composer.o0(rememberedController)
                }
                val controller = rememberedController as un3
                var rememberedTrigger = composer.P()
                if (rememberedTrigger === empty) {
                    val triggerState = s0d(Unit, elg.e)
                    composer.o0(triggerState)
                    rememberedTrigger = triggerState
                }
                val trigger = rememberedTrigger as bob
                val policyChanged = composer.h(measurer) or composer.d(257)
                var rememberedPolicy = composer.P()
                if (policyChanged || rememberedPolicy === empty) {
                    rememberedPolicy = mr4(trigger, measurer, controller, flagState, 3)
                    composer.o0(rememberedPolicy)
                }
                val measurePolicy = rememberedPolicy as q4b
                var rememberedInvalidate = composer.P()
                if (rememberedInvalidate === empty) {
                    rememberedInvalidate = nr4(flagState, controller, 3)
                    composer.o0(rememberedInvalidate)
                }
                val onInvalidate = rememberedInvalidate as Function0<*>
                val measurerChanged = composer.h(measurer)
                var semanticsBlock = composer.P()
                if (measurerChanged || semanticsBlock === empty) {
                    semanticsBlock = or4(measurer, 3)
                    composer.o0(semanticsBlock)
                }
                rr0.m(
                    uwg.a(contentModifier, false, semanticsBlock as Function1<*, *>),
                    kdg.c0(1200550679, he7(trigger, coordinator, onInvalidate, content, 1), composer), measurePolicy,
                    composer, 48
                )
                ez3.q(composer, false, companion, 80.0f, composer)
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = r4(content, changed, 29)
            }
        }

        /**
         * The background and tint slots are preset to 2 by ORing 0x12, so only modifier is
         * checked. When the else branch runs, both colors are replaced by the theme's a and b
         * colors, overriding the arguments. The passed values are kept only on the X() path, where
         * bit 0 of changed is set and B() is false. ps7 then receives whichever colors are in
         * effect.
         */
        @JvmStatic
        fun renderCheckBadge(background: Long, tint: Long, modifier: wgb, composer: d27, changed: Int) {
            var backgroundColor = background
            var tintColor = tint
            composer.g0(836230264)
            var dirty = changed or 0x12
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                composer.Z()
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.X()
                } else {
                    val colors = y63.a
                    backgroundColor = (composer.j(colors) as w63).a
                    tintColor = (composer.j(colors) as w63).b
                }
                composer.r()
                val circleModifier = n32.h(eqh.k(modifier, 24.0f), backgroundColor, weg.a)
                val measurePolicy = n02.c(m2g.i, false)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = tjh.M0(composer, circleModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(xy8.y0)
                } else {
                    composer.r0()
                }
                fkj.j(composer, measurePolicy, iq7.f)
                fkj.j(composer, localMap, iq7.e)
                fkj.j(composer, compositeKeyHash, iq7.i)
                fkj.h(composer)
                fkj.j(composer, materialized, iq7.d_2)
                // A 20-size icon from ur2.a, tinted with tintColor, is placed inside the 24-size
                // circle filled with backgroundColor.
                kqb.m(48, 4, tintColor, composer, ur2.a.value as tv7, eqh.k(ff3.d0(tgb.a, "AddCourseIconCheckSolidIcon"), 20.0f), null)
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = ps7(backgroundColor, tintColor, modifier, changed)
            }
        }

        /**
         * Each parameter has a slot: ten in dirty and seven in dirty1. Two slots hold constants,
         * false in dirty's fourth and null in dirty1's third. From these, the function keeps an
         * item provider, a coroutine scope, two z39 page-count lambdas, the xxc measure policy,
         * layout info, a fling wrapper and a bring-into-view handler, each rebuilt when its keys
         * change. All of them are passed to fn0.m.
         */
        @JvmStatic
        fun renderPager(
            modifier: wgb,
            state: jyc,
            contentPadding: fxc,
            orientation: dtc,
            flingBehavior: kyh,
            userScrollEnabled: Boolean,
            overscrollEffect: uvc,
            beyondViewportPageCount: Int,
            pageSpacing: Float,
            pageSize: lxc,
            nestedScrollConnection: x8c,
            horizontalAlignment: rp1,
            verticalAlignment: sp1,
            snapPosition: ryh,
            pageContent: zb3,
            composer: d27,
            changed: Int,
            changed1: Int
        ) {
            composer.g0(-572816025)
            var dirty = if ((changed and 6) == 0) changed or (if (composer.f(modifier)) 4 else 2) else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.f(state)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.g(false)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.d(orientation.ordinal)) 16384 else 8192)
            if ((changed and 0x30000) == 0) dirty = dirty or (if (composer.f(flingBehavior)) 131072 else 65536)
            if ((changed and 0x180000) == 0) dirty = dirty or (if (composer.g(userScrollEnabled)) 1048576 else 524288)
            if ((changed and 0xc00000) == 0) dirty = dirty or (if (composer.f(overscrollEffect)) 8388608 else 4194304)
            if ((changed and 0x6000000) == 0) dirty = dirty or (if (composer.d(beyondViewportPageCount)) 67108864 else 33554432)
            if ((changed and 0x30000000) == 0) dirty = dirty or (if (composer.c(pageSpacing)) 536870912 else 268435456)
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.f(pageSize)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) dirty1 = dirty1 or (if (composer.h(nestedScrollConnection)) 32 else 16)
            if ((changed1 and 0x180) == 0) dirty1 = dirty1 or (if (composer.h(null)) 256 else 128)
            if ((changed1 and 0xc00) == 0) dirty1 = dirty1 or (if (composer.f(horizontalAlignment)) 2048 else 1024)
            if ((changed1 and 0x6000) == 0) dirty1 = dirty1 or (if (composer.f(verticalAlignment)) 16384 else 8192)
            if ((changed1 and 0x30000) == 0) dirty1 = dirty1 or (if (composer.f(snapPosition)) 131072 else 65536)
            if ((changed1 and 0x180000) == 0) dirty1 = dirty1 or (if (composer.h(pageContent)) 1048576 else 524288)
            if (composer.U(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x92493 and dirty1) != 599186)) {
                // A negative count is reported through b28.a, and execution continues if that call
                // returns.
                if (beyondViewportPageCount < 0) {
                    b28.a("beyondViewportPageCount should be greater than or equal to 0, you selected $beyondViewportPageCount")
                }
                val stateBits = dirty and 0x70
                var rememberedCount = composer.P()
                val empty = of3.a
                // A state slot equal to 32 rebuilds both z39 lambdas, so they always refer to the
                // current state.
                if (stateBits == 32 || rememberedCount === empty) {
                    rememberedCount = z39(state, 0)
                    composer.o0(rememberedCount)
                }
                val pageCountProvider = rememberedCount as Function0<*>
                val shifted = dirty shr 3
                val stateParamBits = shifted and 0xe
                val contentBits = dirty1 shr 15
                val contentState = kdg.e0(pageContent, composer)
                val providerBits = stateParamBits or (contentBits and 0x70) or (dirty1 and 0x380)
                val keyState = kdg.e0(null, composer)
                // The same test appears below: ((bits and 0xe) xor 6) > 4 is true when the slot is
                // 0, giving 6, or has its 8-bit set, giving 14, and then f(state) decides.
                // Otherwise the slot is trusted, and (bits and 6) == 4 means a change. For
                // example, slot 2 gives 4, which is not above 4, and means no change; slot 4 gives
                // 2 and means a change.
                val providerChanged = (((((providerBits and 0xe) xor 6) > 4) && composer.f(state)) || (providerBits and 6) == 4) or
                    composer.f(contentState) or composer.f(keyState) or composer.f(pageCountProvider)
                var rememberedProvider = composer.P()
                if (providerChanged || rememberedProvider === empty) {
                    val policy = dy7.v
                    val intervals = ho1(contentState, keyState, pageCountProvider, 16)
                    val intervalState = sz4(intervals, policy)
                    val providerFactory = pg3(22, intervalState, state)
                    val providerState = sz4(providerFactory, policy)
                    rememberedProvider = t09(0, providerState, uji::class.java, "value", "getValue()Ljava/lang/Object;", 1)
                    composer.o0(rememberedProvider)
                }
                val itemProvider = rememberedProvider as ym8
                var rememberedScope = composer.P()
                if (rememberedScope === empty) {
                    rememberedScope = l31.A(EmptyCoroutineContext, composer)
                    composer.o0(rememberedScope)
                }
                val coroutineScope = rememberedScope as oz3
                var rememberedPageCount = composer.P()
                if (stateBits == 32 || rememberedPageCount === empty) {
                    rememberedPageCount = z39(state, 1)
                    composer.o0(rememberedPageCount)
                }
                val pageCount = rememberedPageCount as Function0<*>
                val shifted9 = dirty shr 9
                val shifted15 = dirty1 shl 15
                // policyBits regroups slots from both words for the checks below. dirty's bits
                // 4-15 stay in place. beyondViewportPageCount moves from 25-27 to 16-18 and
                // pageSpacing from 28-30 to 19-21. dirty1's pageSize goes from 1-3 to 22-24,
                // horizontalAlignment from 10-12 to 25-27, and verticalAlignment from 13-15 to
                // 28-30.
                val policyBits = (dirty and 0xfff0) or (shifted9 and 0x70000) or (shifted9 and 0x380000) or
                    ((dirty1 shl 21) and 0x1c00000) or (shifted15 and 0xe000000) or (shifted15 and 0x70000000)
                val stateChanged = ((((policyBits and 0x70) xor 0x30) > 32) && composer.f(state)) || (policyBits and 0x30) == 32
                val policyChanged = (((((policyBits and 0x380) xor 0x180) > 256) && composer.f(contentPadding)) || (policyBits and 0x180) == 256) or
                    stateChanged or
                    (((((policyBits and 0x1c00) xor 0xc00) > 2048) && composer.g(false)) || (policyBits and 0xc00) == 2048) or
                    (((((0xe000 and policyBits) xor 0x6000) > 16384) && composer.d(orientation.ordinal)) || (policyBits and 0x6000) == 16384) or
                    (((((policyBits and 0xe000000) xor 0x6000000) > 67108864) && composer.f(horizontalAlignment)) || (policyBits and 0x6000000) == 67108864) or
                    (((((policyBits and 0x70000000) xor 0x30000000) > 536870912) && composer.f(verticalAlignment)) || (policyBits and 0x30000000) == 536870912) or
                    (((((policyBits and 0x380000) xor 0x180000) > 1048576) && composer.c(pageSpacing)) || (policyBits and 0x180000) == 1048576) or
                    (((((policyBits and 0x1c00000) xor 0xc00000) > 8388608) && composer.f(pageSize)) || (policyBits and 0xc00000) == 8388608) or
                    (((((contentBits and 0xe) xor 6) > 4) && composer.f(snapPosition)) || (contentBits and 6) == 4) or
                    composer.f(pageCount) or
                    (((((policyBits and 0x70000) xor 0x30000) > 131072) && composer.d(beyondViewportPageCount)) || (policyBits and 0x30000) == 131072) or
                    composer.f(coroutineScope)
                var rememberedPolicy = composer.P()
                if (policyChanged || rememberedPolicy === empty) {
                    rememberedPolicy = xxc(
                        state, orientation, contentPadding, pageSpacing, pageSize, itemProvider, pageCount,
                        verticalAlignment, horizontalAlignment, beyondViewportPageCount, snapPosition, coroutineScope
                    )
                    composer.o0(rememberedPolicy)
                }
                val measurePolicy = rememberedPolicy as v39
                val vertical = dtc.Vertical
                val isVertical = orientation == vertical
                // The layout info is rebuilt when the state slot or f(state) reports a change, or
                // when g(isVertical) returns true.
                val orientationChanged = (((((stateParamBits xor 6) > 4) && composer.f(state)) || (shifted and 6) == 4)) or
                    composer.g(isVertical)
                var rememberedLayoutInfo = composer.P()
                if (orientationChanged || rememberedLayoutInfo === empty) {
                    rememberedLayoutInfo = m49(state, isVertical)
                    composer.o0(rememberedLayoutInfo)
                }
                val layoutInfo = rememberedLayoutInfo as l49
                // The fling wrapper captures flingBehavior and state, so either slot showing a
                // change rebuilds it.
                val flingChanged = (stateBits == 32) or ((dirty and 0x70000) == 131072)
                var rememberedFling = composer.P()
                if (flingChanged || rememberedFling === empty) {
                    rememberedFling = oyc(flingBehavior, state)
                    composer.o0(rememberedFling)
                }
                val pagerFling = rememberedFling as oyc
                val bringIntoViewSpec = composer.j(v12.a) as t12
                val layoutDirection = composer.j(eh3.n) as cy8
                // Rebuilt when the state slot is 32, or when f() or d() returns true for the spec
                // from v12.a or the layout direction's ordinal.
                val bringChanged = (stateBits == 32) or composer.f(bringIntoViewSpec) or composer.d(layoutDirection.ordinal)
                var rememberedBring = composer.P()
                if (bringChanged || rememberedBring === empty) {
                    rememberedBring = oxc(state, bringIntoViewSpec, layoutDirection)
                    composer.o0(rememberedBring)
                }
                val bringIntoView = rememberedBring as oxc
                val companion = tgb.a
                val keyNavigationModifier: wgb
                // Key navigation and the scroll semantics element are added only when
                // userScrollEnabled is true. Otherwise tgb.a takes their place and no nxc is
                // created.
                if (userScrollEnabled) {
                    composer.e0(-853734429)
                    // keyBits joins the state slot at bits 1-3 with the beyondViewportPageCount
                    // slot, moved from bits 25-27 to bits 4-6.
                    val keyBits = stateParamBits or ((dirty shr 21) and 0x70)
                    val keyChanged = (((((keyBits and 0xe) xor 6) > 4) && composer.f(state)) || (keyBits and 6) == 4) or
                        (((((keyBits and 0x70) xor 0x30) > 32) && composer.d(beyondViewportPageCount)) || (keyBits and 0x30) == 32)
                    var rememberedKeys = composer.P()
                    if (keyChanged || rememberedKeys === empty) {
                        rememberedKeys = nxc(state, beyondViewportPageCount)
                        composer.o0(rememberedKeys)
                    }
                    keyNavigationModifier = ugm.F(rememberedKeys as nxc, state.v, false, orientation)
                    composer.q(false)
                } else {
                    composer.e0(-853304645)
                    composer.q(false)
                    keyNavigationModifier = companion
                }
                val layoutModifier = zz1.F(modifier.M(state.y).M(state.w), itemProvider, layoutInfo, orientation, userScrollEnabled, false)
                val semanticsModifier = if (userScrollEnabled) {
                    layoutModifier.M(uwg.a(companion, false, j45(1, state, coroutineScope, orientation == vertical)))
                } else {
                    layoutModifier.M(companion)
                }
                fn0.m(
                    itemProvider,
                    aml.B(
                        zz1.H(
                            semanticsModifier.M(keyNavigationModifier), state, orientation, overscrollEffect, userScrollEnabled,
                            false, pagerFling, state.p, bringIntoView
                        ).M(c4j.a(companion, state, kd0(state, 2))),
                        nestedScrollConnection, null
                    ),
                    state.t, measurePolicy, composer, 0
                )
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                // The restart lambda receives every parameter and the original changed and
                // changed1 values, not the computed dirty words.
                scope.d = a49(
                    modifier, state, contentPadding, orientation, flingBehavior, userScrollEnabled, overscrollEffect,
                    beyondViewportPageCount, pageSpacing, pageSize, nestedScrollConnection, horizontalAlignment,
                    verticalAlignment, snapPosition, pageContent, changed, changed1
                )
            }
        }

        /**
         * Acts only when style.d is non-null. It first calls ensureTrailingNewline and then
         * appends one more "\n", so both "abc" and "abc\n" become "abc\n\n", and an empty builder
         * becomes "\n".
         */
        @JvmStatic
        fun appendParagraphBreak(builder: zm0, style: gzc) {
            if (style.d != null) {
                ensureTrailingNewline(builder)
                builder.c("\n")
            }
        }

        /**
         * With a shape, flags is 0 and the mt1 element is always added. Without one, flags is 3
         * and the element is added only when m95.a puts both horizontal and vertical above 0. For
         * example, (4, 4, null) adds an mt1, while (0, 4, null) returns modifier unchanged.
         */
        @JvmStatic
        fun applyShapeModifier(modifier: wgb, horizontal: Float, vertical: Float, shape: ceh?): wgb {
            val flags: Int
            val hasShape: Boolean
            if (shape != null) {
                flags = 0
                hasShape = true
            } else {
                hasShape = false
                flags = 3
            }
            return if ((m95.a(horizontal, 0.0f) > 0 && m95.a(vertical, 0.0f) > 0) || hasShape) {
                um4.B(modifier, mt1(horizontal, vertical, flags, shape, hasShape))
            } else {
                modifier
            }
        }

        /**
         * Wraps source in an fq whose second argument is the fixed value 1.
         */
        @JvmStatic
        fun wrapSource(source: r85): fq {
            return fq(source, 1)
        }

        // Picks the smallest element type able to hold bucket indices for the given table size
        @JvmStatic
        fun createHashTable(buckets: Int): Any? {
            // Accepted sizes are powers of two from 2 to 2^30. For example, 1024 gives a
            // ShortArray, while 1000 is rejected because its highest one bit, 512, differs from
            // it.
            if (buckets >= 2 && buckets <= 1073741824 && buckets.takeHighestOneBit() == buckets) {
                // The element width follows the size: up to 256 buckets uses bytes, up to 65536
                // uses shorts, and larger sizes use ints. getArrayValue and setArrayValue handle
                // all three.
                if (buckets <= 256) {
                    return ByteArray(buckets)
                }
                if (buckets <= 65536) {
                    return ShortArray(buckets)
                }
                return IntArray(buckets)
            }
            // A rejected size reaches sc5.q with the message, and the function returns null if
            // that call returns.
            sc5.q(dp2.i(buckets, "must be power of 2 between 2^1 and 2^30: "))
            return null
        }

        /**
         * Runs an hi built from client, listener and request through kdg.l0 with vq4.c, and
         * returns whatever that suspending call returns. The null and 10 passed to hi are fixed
         * arguments.
         */
        @JvmStatic
        suspend fun executeInBackground(request: oh8, client: z52, listener: q1k): Any? {
            return kdg.l0(vq4.c, hi(client, listener, request, null, 10))
        }

        /**
         * Builds a request for uri with mimeType, notification visibility 1
         * (VISIBILITY_VISIBLE_NOTIFY_COMPLETED), and a destination in the public Downloads
         * directory named after the URI's last path segment. When the download service is
         * unavailable, the request is built but never enqueued. The id returned by enqueue is not
         * kept.
         */
        @JvmStatic
        fun enqueueDownload(context: Context, uri: Uri, mimeType: String?) {
            val downloadManager = context.getSystemService("download") as DownloadManager?
            val request = DownloadManager.Request(uri)
            request.setMimeType(mimeType)
            request.setNotificationVisibility(1)
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.lastPathSegment)
            if (downloadManager != null) {
                downloadManager.enqueue(request)
            }
        }

        /**
         * Takes the character at the index given by a's length minus 1 in the text from j(). "\n"
         * is appended only when that character exists and is not already a newline. An empty
         * builder, or an index outside j()'s text, adds nothing. For example, "abc" becomes
         * "abc\n" and "abc\n" stays as it is.
         */
        @JvmStatic
        fun ensureTrailingNewline(builder: zm0) {
            val text = builder.j()
            val lastIndex = builder.a.length - 1
            val lastChar: Char? = if (lastIndex >= 0 && lastIndex < text.length) {
                text[lastIndex]
            } else {
                null
            }
            if (lastChar != null && lastChar != '\n') {
                builder.c("\n")
            }
        }
    }
}
