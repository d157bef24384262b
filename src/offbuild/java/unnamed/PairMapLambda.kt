package unnamed

import kotlin.jvm.internal.Lambda

class PairMapLambda(
    val classId: Int,
    val transform: Function1<Any?, Any?>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * classId picks the branch; a packed pair holds the first int in the high 32 bits and the
     * second in the low 32.
     */
    override fun invoke(o: Any?): Any? {
        when (classId) {
            0 -> {
                val packed = (o as PackedIntPair).packedValue
                val first = (transform((packed shr 32).toInt()) as Number).toInt()
                // Replaces only the high half, e.g. 0x00000001_00000002 with an add-one transform
                // becomes 0x00000002_00000002.
                return PackedIntPair((packed.toInt().toLong() and 0xffffffffL) or (first.toLong() shl 32))
            }
            1 -> {
                val packed = (o as PackedIntPair).packedValue
                // Masking stops a negative second from sign-extending into the high half.
                val second = (transform((packed and 0xffffffffL).toInt()) as Number).toInt()
                return PackedIntPair((second.toLong() and 0xffffffffL) or ((packed shr 32).toInt().toLong() shl 32))
            }
            2 -> {
                val packed = (o as PackedIntPair).packedValue
                val first = (transform((packed shr 32).toInt()) as Number).toInt()
                return PackedIntPair((packed.toInt().toLong() and 0xffffffffL) or (first.toLong() shl 32))
            }
            3 -> {
                val packed = (o as PackedIntPair).packedValue
                val second = (transform((packed and 0xffffffffL).toInt()) as Number).toInt()
                return PackedIntPair((second.toLong() and 0xffffffffL) or ((packed shr 32).toInt().toLong() shl 32))
            }
            4 -> {
                val first = (transform(((o as PackedIntPair).packedValue shr 32).toInt()) as Number).toInt()
                // Only the transformed first int is kept; the low half is zero.
                return PackedIntValue(first.toLong() shl 32)
            }
            5 -> {
                val first = (transform(((o as PackedIntPair).packedValue shr 32).toInt()) as Number).toInt()
                return PackedIntValue(first.toLong() shl 32)
            }
            else -> {
                // Any other classId expects a LabelInput and returns the result as a string.
                val input = o as LabelInput
                return transform(input).toString()
            }
        }
    }
}
