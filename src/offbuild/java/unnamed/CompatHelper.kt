/*
 * Gathers unrelated helpers behind one stateless class that implements many single-purpose
 * interfaces, so any of its shared companion instances can be passed where one of those interfaces
 * is expected. The companion wraps primitives, strings and primitive arrays in value holders,
 * finds billing classes by reflection and builds JVM name strings. Instance methods decode a
 * character stream four symbols at a time through decodeBase64Chunk, compute window bounds by
 * reflecting into hidden platform classes, and turn text into a fixed array of UTF-8 byte values
 * by way of normalizeSpaces. Helpers that consult ErrorReporter.disabledClasses return null when
 * disabled and hand throwables from their guarded work to ErrorReporter.report.
 */
package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.media.MediaCodecInfo
import android.text.TextUtils
import android.util.Log
import android.view.DisplayCutout
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset
import java.util.LinkedHashSet
import java.util.UUID

/**
 * Has no fields, so every instance behaves the same; mapForward and mapBackward are both the
 * identity, so they undo each other.
 */
class CompatHelper() : WindowBoundsProvider, ValueConverter, IterableSource, EnumConverter, IntMapper, MediaFilter, StringDecoder, ValueAccessor, ResultWriter, Marker, Disposable
{
    constructor(kind: Int) : this() {
        when (kind) {
            17 -> {
                HashMap<Any?, Any?>()
                val defaultUuid: UUID = UuidConstants.DEFAULT_UUID
            }
            else -> {}
        }
    }

    // Nine shared instances, exposed as static fields for Java callers; since the class has no
    // state they are interchangeable.
    companion object {
        @JvmField
        val primary = CompatHelper()
        @JvmField
        val secondary = CompatHelper()
        @JvmField
        val tertiary = CompatHelper()
        @JvmField
        val quaternary = CompatHelper()
        @JvmField
        val quinary = CompatHelper()
        @JvmField
        val senary = CompatHelper()
        @JvmField
        val septenary = CompatHelper()
        @JvmField
        val octonary = CompatHelper()
        @JvmField
        val nonary = CompatHelper()


        @JvmStatic
        fun constructorSignatures(
            vararg params: String,
        ): Array<String> {
            // Builds one constructor descriptor per parameter list, in order; for example "I" and
            // "Ljava/lang/String;" give "<init>(I)V" and "<init>(Ljava/lang/String;)V".
            val casted = ArrayList<String>(params.size)
            for (param in params) {
                casted.add("<init>($param)V")
            }
            return casted.toTypedArray()
        }

        @JvmStatic
        fun wrapList(
            xs: List<*>,
            ur: Input?,
            e: ElementType,
        ): ListHolder {
            val list = xs.toList()

            val buffer = ArrayList<ValueHolder3>()
            for (i in list) {
                // Elements are wrapped without a selector, so nested arrays become ListHolder;
                // elements of types wrapValue does not handle give null and are dropped, while
                // null elements become NullValue and are kept.
                val node = wrapValue(i, null)
                if (node != null) {
                    buffer.add(node)
                }
            }

            // With a selector the list is typed as an array of e from its type factory; without
            // one it gets a ScopeBinding over e.
            return if (ur != null) {
                TypedListValue(buffer, ur.typeFactory().arrayTypeOf(e))
            } else ListHolder(buffer, ScopeBinding(e, 9))
        }

        @JvmStatic
        fun createCollection(
            update: KotlinType,
            entries: ArrayList<ValueHolder3>,
        ): TypedListValue {
            // Takes entries that are already holders and attaches the given type, skipping the
            // per-element conversion wrapList does.
            return TypedListValue(entries, update)
        }

        @JvmStatic
        fun wrapValue(
            value: Any?,
            selector: ModuleInput?,
        ): ValueHolder3? {
            // Maps each supported type to its holder; Float, Double and Boolean all share
            // PrimitiveValue, and primitive arrays go through wrapList with the matching element
            // type.
            return when (value) {
                is Byte -> ByteValue(value.toByte())
                is Short -> ShortValue(value.toShort())
                is Int -> IntValue(value.toInt())
                is Long -> LongValue(value.toLong())
                is Char -> CharValue(value)
                is Float -> PrimitiveValue(value.toFloat())
                is Double -> PrimitiveValue(value.toDouble())
                is Boolean -> PrimitiveValue(value)
                is String -> StringValue(value)
                is ByteArray -> wrapList(ArrayUtils.asByteList(value), selector, ElementType.BYTE)
                is ShortArray -> wrapList(ArrayUtils.asShortList(value), selector, ElementType.SHORT)
                is IntArray -> wrapList(ArrayUtils.asIntList(value), selector, ElementType.INT)
                is LongArray -> wrapList(ArrayUtils.asLongList(value), selector, ElementType.LONG)
                is CharArray -> {
                    // Each branch yields the array's elements as a List<Char>.
                    val list: List<Char> = when (value.size) {
                        0 -> emptyList()
                        1 -> listOf(value[0])
                        else -> value.toList()
                    }
                    wrapList(list, selector, ElementType.CHAR)
                }
                is FloatArray -> wrapList(ArrayUtils.asFloatList(value), selector, ElementType.FLOAT)
                is DoubleArray -> wrapList(ArrayUtils.asDoubleList(value), selector, ElementType.DOUBLE)
                is BooleanArray -> wrapList(ArrayUtils.asBooleanList(value), selector, ElementType.BOOLEAN)
                // A null value gets a NullValue holder, whereas an unsupported type returns null.
                null -> NullValue(null)
                else -> null
            }
        }

        @JvmStatic
        fun loadSkuDetailsFactory(): SkuDetailsFactory? {
            // Resolves SkuDetailsParams, its Builder and the newBuilder, setType(String),
            // setSkusList(List) and build methods by reflection; a missing class or method makes
            // the whole result null.
            val skuDetailsParamsClass = ObjectStrings.loadClassOrNull(
                "com.android.billingclient.api.SkuDetailsParams"
            )
            val skuDetailsParamsBuilderClass = ObjectStrings.loadClassOrNull(
                "com.android.billingclient.api.SkuDetailsParams\$Builder"
            )
            if (skuDetailsParamsClass == null || skuDetailsParamsBuilderClass == null) {
                return null
            }

            val skuDetailsParamsBuilderMethod = ObjectStrings.findMethodOrNull(
                skuDetailsParamsClass,
                "newBuilder")

            val setSkuTypeMethod = ObjectStrings.findMethodOrNull(
                skuDetailsParamsBuilderClass,
                "setType",
                String::class.java
            )

            val setSkuListMethod = ObjectStrings.findMethodOrNull(
                skuDetailsParamsBuilderClass,
                "setSkusList",
                List::class.java
            )

            val buildBuilderMethod = ObjectStrings.findMethodOrNull(
                skuDetailsParamsBuilderClass,
                "build"
            )


            if (skuDetailsParamsBuilderMethod == null ||
                setSkuTypeMethod == null ||
                setSkuListMethod == null ||
                buildBuilderMethod == null) {
                return null
            }

            val details = SkuDetailsFactory(
                skuDetailsParamsClass,
                skuDetailsParamsBuilderClass,
                skuDetailsParamsBuilderMethod,
                setSkuTypeMethod,
                setSkuListMethod,
                buildBuilderMethod
            )

            // Publishes the factory as SkuDetailsFactory.instance, then returns what that field
            // holds; when SkuDetailsFactory is in ErrorReporter.disabledClasses neither step runs
            // and the result is null, and a throwable from either step is reported.
            if (!ErrorReporter.disabledClasses.contains(SkuDetailsFactory::class.java)) {
                try {
                    SkuDetailsFactory.instance = details
                } catch (e: Throwable) {
                    ErrorReporter.report(SkuDetailsFactory::class.java, e)
                }
            }
            return if (!ErrorReporter.disabledClasses.contains(SkuDetailsFactory::class.java)) {
                try {
                    SkuDetailsFactory.instance
                } catch (e: Throwable) {
                    ErrorReporter.report(SkuDetailsFactory::class.java, e)
                    null
                }
            } else null
        }


        @JvmStatic
        fun decodeBase64Chunk(input: StringBuilder): String? {
            // Needs a non-empty builder: empty input goes to Checks.fail and yields null. Only the
            // first four characters are read, and the result has min(length, 3) characters.
            val length = input.length
            if (length == 0) {
                Checks.fail("StringBuilder must not be empty")
                return null
            }

            // Packs up to four 6-bit values into up to three 8-bit characters
            val chunk = (input[0].code shl 18) + ((if (length >= 2) input[1] else '\u0000').code shl 12) +
                ((if (length >= 3) input[2] else '\u0000').code shl 6) + (if (length >= 4) input[3] else '\u0000').code

            // For codes 1, 2, 3 and 4 the chunk is 262144 + 8192 + 192 + 4 = 270532, which splits
            // into the bytes 4, 32 and 196.
            val first = ((chunk shr 16) and 0xFF).toChar()
            val second = ((chunk shr 8) and 0xFF).toChar()
            val third = (chunk and 0xFF).toChar()

            val buffer = StringBuilder(3)
            buffer.append(first)
            if (length >= 2) {
                buffer.append(second)
            }
            if (length >= 3) {
                buffer.append(third)
            }
            return buffer.toString()
        }

        private val ML_DIR_NAME = "facebook_ml/"
        /**
         * Returns the facebook_ml directory under the filesDir of com.facebook.a0.a(), creating it
         * when missing; null if it cannot be created, if this class is disabled, or after a
         * reported throwable.
         */
        @JvmStatic
        fun getMlModelDir(): File? {
            if (ErrorReporter.disabledClasses.contains(CompatHelper::class.java)) {
                return null
            }

            return try {
                val dir = File(com.facebook.a0.a().filesDir, ML_DIR_NAME)
                if (dir.exists() || dir.mkdirs()) {
                    dir
                } else {
                    null
                }
            } catch (e: Throwable) {
                ErrorReporter.report(CompatHelper::class.java, e)
                null
            }
        }

        @JvmStatic
        fun prefixAll(
            namespace: String,
            vararg names: String,
        ): LinkedHashSet<String> {
            // The LinkedHashSet keeps the order of names and drops duplicates.
            val set = LinkedHashSet<String>()
            for (name in names) {
                set.add("$namespace.$name")
            }
            return set
        }

        @JvmStatic
        fun javaLangNames(
            prefix: String,
            vararg names: String,
        ): LinkedHashSet<String> {
            // For example prefix "Integer" and name "valueOf" give "java/lang/Integer.valueOf".
            return prefixAll("java/lang/$prefix", *names)
        }

        @JvmStatic
        fun javaUtilNames(
            prefix: String,
            vararg names: String,
        ): LinkedHashSet<String> {
            return prefixAll("java/util/$prefix", *names)
        }
    }

    // Keeps codes 32..63 as they are and shifts 64..94 down by 64, turning each group of four into
    // up to three output characters; any other code ends decoding with an exception. A tail of
    // fewer than four pending characters is then resolved against the bound's limit.
    override fun decode(input: DecoderState) {
        val bytes = input.input
        val output = input.output

        val buffer = StringBuilder()
        while (input.hasMore()) {
            val byte = input.nextChar()
            when (byte) {
                in 32..63 -> {
                    buffer.append(byte.toChar())
                }
                in 64..94 -> {
                    buffer.append((byte - 64).toChar())
                }
                else -> {
                    EncoderSupport.throwIllegalCharacter(byte.toChar())
                    throw NullPointerException()
                }
            }

            // The index advances only once the character was accepted.
            ++input.index
            if (buffer.length < 4) {
                continue
            }

            // A full group is flushed and removed from the buffer; decoding stops early, with
            // status 0, unless EncoderSupport.findBreakPosition returns 4 for the current index.
            output.append(decodeBase64Chunk(buffer))
            buffer.delete(0, 4)
            if (EncoderSupport.findBreakPosition(input.index, 4, bytes) != 4) {
                input.status = 0
                break
            }
        }

        // The sentinel makes count the pending characters plus one; at most three can be pending
        // because a fourth triggers a flush, which is the bound the count > 4 check enforces.
        buffer.append('\u001f')
        try {
            val count = buffer.length
            if (count == 0) {
                return
            }

            // With nothing pending, the output length is marked and the room left under the
            // bound's limit is compared with the unread input less padding; if the input needs
            // more room, the mark moves one place further and the room is computed again.
            if (count == 1) {
                input.mark(output.length)
                var expected = (input::bound)().limit - output.length

                val remaining = bytes.length - (input::padding)() - (input::index)()
                if (remaining > expected) {
                    input.mark(output.length + 1)
                    expected = (input::bound)().limit - output.length
                }

                if (remaining <= expected && expected <= 2) {
                    // The rest of the input fits into the at most two places left
                    return
                }
            }

            if (count > 4) {
                throw IllegalStateException("Count must not exceed 4")
            }

            val size = count - 1
            // decoded holds min(count, 3) characters with the sentinel's code packed in after the
            // pending ones; two pending characters plus the sentinel give three.
            val decoded = decodeBase64Chunk(buffer)

            // The tail is dropped only when the input is exhausted, at most two characters are
            // pending and the limit leaves fewer than three places past the output; otherwise
            // decoded is appended.
            var cutOff = !input.hasMore() && size <= 2
            if (size <= 2) {
                input.mark(output.length + size)
                if ((input::bound)().limit - output.length >= 3) {
                    input.mark(output.length + decoded!!.length)
                    cutOff = false
                }
            }

            if (cutOff) {
                // Dropping clears the bound and rewinds the index by size so the pending
                // characters count as unread.
                input.bound = null
                input.index -= size
            } else {
                output.append(decoded)
            }
        } finally {
            // The status is reset to 0 on every exit, including the early returns.
            input.status = 0
        }
    }

    override fun scale(
        operand: Measurable,
        constant: Float,
    ): Any {
        // Multiplies the measured size by constant; 24 measured and 1.5 give 36, returned boxed as
        // a Float.
        val base = DimensionHelper.measure(operand)
        val scaled = base * constant
        return scaled
    }

    override fun iterate(group: Any?): Iterable<Any?> {
        // group must be a CourseHolder or the cast throws; items are mapped with
        // ItemMapper.INSTANCE lazily, as the Iterable is walked.
        group as CourseHolder
        val flags = EnumClassMemberScope.DEFAULT_FLAGS
        return group.content().items().asSequence()
            .map(ItemMapper.INSTANCE)
            .asIterable()
    }

    override fun toEnum(int: Any?): Any {
        // int must be an Int; numbers WireEnum.forNumber does not know map to UNRECOGNIZED rather
        // than null.
        val tag = WireEnum.forNumber(int as Int)
        return tag ?: WireEnum.UNRECOGNIZED
    }

    override fun mapForward(int: Int): Int {
        return int
    }

    override fun mapBackward(int: Int): Int {
        return int
    }

    override fun acceptCodec(codec: MediaCodecInfo): Boolean {
        // Accepts only codecs the platform reports as software-only.
        return codec.isSoftwareOnly
    }

    override fun getWindowBounds(
        activity: Activity,
    ): Rect {
        val rect = Rect()
        val configuration = activity.resources.configuration
        var cutout: DisplayCutout? = null
        try {
            // Reads the hidden Configuration.windowConfiguration: whole window bounds in
            // multi-window mode, app bounds otherwise.
            val windowConfigurationField = Configuration::class.java.getDeclaredField("windowConfiguration")
            windowConfigurationField.isAccessible = true
            val windowConfiguration = windowConfigurationField.get(configuration)
            if (activity.isInMultiWindowMode) {
                val bounds = windowConfiguration!!.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration)
                rect.set(bounds as Rect)
            } else {
                val bounds = windowConfiguration!!.javaClass.getDeclaredMethod("getAppBounds").invoke(windowConfiguration)
                rect.set(bounds as Rect)
            }
        } catch (e: Exception) {
            // Only reflection failures are logged and fall back to the display's rect size; any
            // other exception is rethrown.
            if (e !is NoSuchFieldException && e !is NoSuchMethodException &&
                e !is IllegalAccessException && e !is InvocationTargetException) {
                throw e
            }
            Log.w(WindowBoundsProvider.TAG, e)
            activity.windowManager.defaultDisplay.getRectSize(rect)
        }

        val defaultDisplay = activity.windowManager.defaultDisplay
        val point = Point()
        // The real size includes system decorations, giving the edges the bounds are compared
        // with.
        defaultDisplay.getRealSize(point)
        if (!activity.isInMultiWindowMode) {
            // Add the navigation bar back when it borders the bounds
            val resources = activity.resources
            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navigationBarHeight = if (identifier > 0) {
                resources.getDimensionPixelSize(identifier)
            } else {
                0
            }
            // With real height 2340, bottom 2214 and bar height 126, the sum hits 2340, so the bar
            // below is added; otherwise a bar on the right is tried, then one whose width equals
            // rect.left.
            val bottom = rect.bottom + navigationBarHeight
            if (bottom == point.y) {
                rect.bottom = bottom
            } else {
                val right = rect.right + navigationBarHeight
                if (right == point.x) {
                    rect.right = right
                } else if (rect.left == navigationBarHeight) {
                    rect.left = 0
                }
            }
        }

        // Only when the bounds still fall short of the real display outside multi-window mode is
        // the cutout read through the hidden DisplayInfo and Display.getDisplayInfo.
        if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode) {
            try {
                val constructor = Class.forName("android.view.DisplayInfo").getConstructor()
                constructor.isAccessible = true
                val displayInfo = constructor.newInstance()
                val getDisplayInfo = defaultDisplay.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                getDisplayInfo.isAccessible = true
                getDisplayInfo.invoke(defaultDisplay, displayInfo)
                val cutoutField = displayInfo.javaClass.getDeclaredField("displayCutout")
                cutoutField.isAccessible = true
                val value = cutoutField.get(displayInfo)
                if (value is DisplayCutout) {
                    cutout = value
                }
            } catch (e: Exception) {
                // Same rule as above: reflection failures are logged and leave cutout null, others
                // are rethrown.
                if (e !is ClassNotFoundException && e !is NoSuchMethodException &&
                    e !is NoSuchFieldException && e !is IllegalAccessException &&
                    e !is InvocationTargetException && e !is InstantiationException) {
                    throw e
                }
                Log.w(WindowBoundsProvider.TAG, e)
            }
            if (cutout != null) {
                // Extend the bounds over the display cutout's safe insets
                if (rect.left == cutout.safeInsetLeft) {
                    rect.left = 0
                }
                if (point.x - rect.right == cutout.safeInsetRight) {
                    val right = rect.right
                    rect.right = cutout.safeInsetRight + right
                }
                if (rect.top == cutout.safeInsetTop) {
                    rect.top = 0
                }
                if (point.y - rect.bottom == cutout.safeInsetBottom) {
                    val bottom = rect.bottom
                    rect.bottom = cutout.safeInsetBottom + bottom
                }
            }
        }
        return rect
    }

    fun normalizeSpaces(input: String): String? {
        // Trims characters up to ' ' from both ends, then collapses each whitespace run into one
        // space, so "  a \t b  " gives "a b". Returns null when this object is in
        // ErrorReporter.disabledClasses or after a reported throwable.
        if (ErrorReporter.disabledClasses.contains(this)) {
            return null
        }
        try {
            var first = 0
            var last = input.length - 1

            // While fin is false, first moves past leading blanks; at the first non-blank fin
            // turns true and last moves back over trailing blanks. Empty or all-blank input leaves
            // first past last, giving an empty string.
            var fin = false
            while (first <= last) {
                val check = input.result(fin, first, last)
                if (!fin) {
                    if (!check) {
                        fin = true
                    } else {
                        first++
                    }
                } else if (!check) {
                    break
                } else {
                    last--
                }
            }

            val collapsed = input.subSequence(first, last + 1).toString()
            return TextUtils.join(" ", collapsed.split("\\s+".toRegex()).toTypedArray())
        } catch (e: Throwable) {
            ErrorReporter.report(this, e)
        }
        return null
    }

    private fun String.result(fin: Boolean, index: Int, last: Int): Boolean {
        // Tests the character at last once fin is set, otherwise the one at index.
        return this[if (fin) last else index] <= ' '
    }

    fun unsupported() {
        throw NullPointerException()
    }

    fun utf8Bytes(input: String): IntArray? {
        // Returns exactly 128 values: the UTF-8 bytes of the normalized text as 0..255, cut after
        // 128 and padded with zeros, so "é" gives 195, 169 and then zeros. A null from
        // normalizeSpaces makes the !! throw, which is reported and yields null.
        if (ErrorReporter.disabledClasses.contains(this)) {
            return null
        }
        try {
            val length = 0x80
            val result = IntArray(length)

            val normalized = normalizeSpaces(input)
            val encoding = Charset.forName("UTF-8")
            val bytes = normalized!!.toByteArray(encoding)
            for (i in 0 until length) {
                if (i < bytes.size) {
                    result[i] = bytes[i].toInt() and 0xFF
                } else {
                    result[i] = 0
                }
            }
            return result
        } catch (e: Throwable) {
            ErrorReporter.report(this, e)
        }
        return null
    }

    override fun consume(obj: Any?) {
        // Ignores null; any other value goes to ExhaustiveGuard.unreachable().
        if (obj == null) {
            return
        }
        ExhaustiveGuard.unreachable()
    }
}
