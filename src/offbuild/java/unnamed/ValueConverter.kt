/*
 * Packs many one-argument functions into a single Lambda class. Each companion instance fixes a
 * kind number, and invoke switches on it to cast, parse, wrap, format or build a value. Callers
 * pass a shared instance wherever a function of one argument is expected. Kind 29, like any kind
 * without its own branch, falls through to negating and halving a number.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ValueConverter(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    /**
     * Every instance has arity 1 and differs only in kind, so read the branch, not the name, to
     * see what a constant does.
     */
    companion object {
        val TypeCheck = ValueConverter(1, 0)
        val ParseJsonObject = ValueConverter(1, 1)
        val ParseJsonValue = ValueConverter(1, 2)
        val BlankCheck = ValueConverter(1, 3)
        val TrimString = ValueConverter(1, 4)
        val ToStringValue = ValueConverter(1, 5)
        val BooleanValue = ValueConverter(1, 6)
        val TrimToNull = ValueConverter(1, 7)
        val MarkFlagsSet = ValueConverter(1, 8)
        val CloseQuietly = ValueConverter(1, 9)
        val BuildPaddingSpec = ValueConverter(1, 10)
        val Identity = ValueConverter(1, 11)
        val ToInt = ValueConverter(1, 12)
        val ToIntValue = ValueConverter(1, 13)
        val BooleanUnbox = ValueConverter(1, 14)
        val BooleanUnboxAlt = ValueConverter(1, 15)
        val BooleanUnboxSecond = ValueConverter(1, 16)
        val BooleanUnboxThird = ValueConverter(1, 17)
        val MapEntryToString = ValueConverter(1, 18)
        val CastToItem = ValueConverter(1, 19)
        val CastToItemAlt = ValueConverter(1, 20)
        val IdentityAlt = ValueConverter(1, 21)
        val ZeroSize = ValueConverter(1, 22)
        val ZeroInt = ValueConverter(1, 23)
        val WrapMillis = ValueConverter(1, 24)
        val ZeroIntAlt = ValueConverter(1, 25)
        val ZeroIntSecond = ValueConverter(1, 26)
        val WrapMillisAlt = ValueConverter(1, 27)
        val ZeroIntThird = ValueConverter(1, 28)
        val NegateHalf = ValueConverter(1, 29)
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Returns whether the argument is a Provider3; null gives false.
            0 -> { return p1 as ProviderBase? is Provider3 }
            1 -> {
                // Null passes through as null, and any other string goes to the decode call.
                return (p1 as String?)?.let { io.livekit.android.room.types.a.a.decode(it, kotlinx.serialization.json.a.Companion.serializer()) }
            }
            // Same as kind 1.
            2 -> {
                return (p1 as String?)?.let { io.livekit.android.room.types.a.a.decode(it, kotlinx.serialization.json.a.Companion.serializer()) }
            }
            // Kinds 3 to 6 all hand the nullable string unchanged to JsonValues.ofString.
            3 -> { return JsonValues.ofString(p1 as String?) }
            4 -> { return JsonValues.ofString(p1 as String?) }
            5 -> { return JsonValues.ofString(p1 as String?) }
            6 -> { return JsonValues.ofString(p1 as String?) }
            // Null stays null; otherwise the string's j0 result is wrapped by JsonValues.ofParsed.
            7 -> { return (p1 as String?)?.let { JsonValues.ofParsed(it.j0()) } }
            8 -> {
                // Configures the JSON builder in place to accept lenient input and skip unknown
                // keys. The builder itself is the output, so Unit is returned.
                val o = p1 as JsonConfigBuilder
                o.isLenient = true
                o.ignoreUnknownKeys = true
                return Unit
            }
            9 -> {
                // Only DisposableNode instances are disposed, and any other Node is left alone.
                val t = p1 as Node
                if (t is DisposableNode) { t.dispose() }
                return Unit
            }
            10 -> {
                // Fade and scale in after a short delay while fading the old content out.
                return ContentTransforms.togetherWith(
                    Transitions.fadeIn(AnimationSpecs.tween(220, 90, null, 4), 2)
                        .plus(Transitions.scaleIn(AnimationSpecs.tween(220, 90, null, 4), 0.92f, 4)),
                    Transitions.fadeOut(AnimationSpecs.tween(90, 0, null, 6), 2)
                )
            }
            // Kinds 11 and 21 return the argument unchanged.
            11 -> { return p1 }
            // Kinds 12 and 13 truncate any Number to Int, so 3.9 gives 3.
            12 -> { return (p1 as Number).toInt() }
            13 -> { return (p1 as Number).toInt() }
            // Kinds 14 to 17 only check that the argument is a Boolean; null or any other type
            // fails the cast.
            14 -> { return (p1 as Boolean) }
            15 -> { return (p1 as Boolean) }
            16 -> { return (p1 as Boolean) }
            17 -> { return (p1 as Boolean) }
            18 -> {
                // Formats an entry as key=value, using contentToString for arrays so their
                // elements show. For example, "ids" mapped to intArrayOf(1, 2) gives ids=[1, 2]. A
                // null key prints as null, and a null value throws.
                val entry = p1 as Map.Entry<*, *>
                val value = entry.value
                return entry.key as String? + '=' + when (value) {
                    is BooleanArray -> { value.contentToString() }
                    is CharArray -> { value.contentToString() }
                    is ByteArray -> { value.contentToString() }
                    is ShortArray -> { value.contentToString() }
                    is IntArray -> { value.contentToString() }
                    is FloatArray -> { value.contentToString() }
                    is LongArray -> { value.contentToString() }
                    is DoubleArray -> { value.contentToString() }
                    is Array<*> -> { value.contentToString() }
                    else -> { value!!.toString() }
                }
            }
            // Kinds 19 and 20 cast to Item and let null through.
            19 -> { return p1 as Item? }
            20 -> { return p1 as Item? }
            21 -> { return p1 }
            22 -> {
                // Ignores the argument and builds a spring spec from fixed constants.
                return AnimationSpecs.spring(0.0f, 0.0f, null, 7)
            }
            23 -> {
                (p1 as Number).toInt()
                return 0
            }
            24 -> {
                (p1 as FloatValue).packedValue
                return FloatValue(0L)
            }
            25 -> {
                (p1 as Number).toInt()
                return 0
            }
            26 -> {
                (p1 as Number).toInt()
                return 0
            }
            27 -> {
                (p1 as FloatValue).packedValue
                return FloatValue(0L)
            }
            28 -> {
                (p1 as Number).toInt()
                return 0
            }
        }
        // Negates the number and halves it with integer division, which truncates toward zero: 7
        // gives -3 and -7 gives 3.
        return -(p1 as Number).toInt() / 2
    }
}
