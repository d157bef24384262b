package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

class PairMapLambda(
    val classId: Int,
    val transform: Function1<Any?, Any?>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * classId picks the branch; a packed pair holds the first int in the high 32 bits and the
     * second in the low 32 (Compose's IntSize: width and height; kinds 4 and 5 give an IntOffset).
     */
    override fun invoke(o: Any?): Any? {
        when (classId) {
            0 -> {
                val size = o as IntSize
                val first = (transform(size.width) as Number).toInt()
                // Replaces only the high half (the width), e.g. 0x00000001_00000002 with an add-one
                // transform becomes 0x00000002_00000002.
                return IntSize(first, size.height)
            }
            1 -> {
                val size = o as IntSize
                // Only the low half (the height) changes: a negative second does not reach the width.
                val second = (transform(size.height) as Number).toInt()
                return IntSize(size.width, second)
            }
            2 -> {
                val size = o as IntSize
                val first = (transform(size.width) as Number).toInt()
                return IntSize(first, size.height)
            }
            3 -> {
                val size = o as IntSize
                val second = (transform(size.height) as Number).toInt()
                return IntSize(size.width, second)
            }
            4 -> {
                val first = (transform((o as IntSize).width) as Number).toInt()
                // Only the transformed first int is kept; the low half is zero.
                return IntOffset(first, 0)
            }
            5 -> {
                val first = (transform((o as IntSize).width) as Number).toInt()
                return IntOffset(first, 0)
            }
            else -> {
                // Any other classId expects a LabelInput and returns the result as a string.
                val input = o as LabelInput
                return transform(input).toString()
            }
        }
    }
}
