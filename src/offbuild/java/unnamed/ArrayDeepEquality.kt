/*
 * Compares two possibly null object arrays element by element, recursing into nested object arrays
 * and comparing primitive arrays and unsigned-array boxes by content. The logic lives in a static
 * companion function, while the class only extends AbstractEquality with 0 and adds an Int
 * constructor that ignores its argument.
 */
package unnamed

open class ArrayDeepEquality() : AbstractEquality(0) {
    constructor(ignored: Int) : this()

    companion object {
        @JvmStatic
        fun deepEquals(
            other: Array<*>?,
            other2: Array<*>?
        ): Boolean {
            // The same reference, including both sides null, is equal without further checks.
            if (other === other2) {
                return true
            }
            // If either side is null or the lengths differ, the arrays cannot match, so this
            // returns before any indexing.
            if (other == null || other2 == null || other.size != other2.size) {
                return false
            }
            // size holds the last index, so for an empty array it is -1, the loop is skipped and
            // the result is true.
            val size = other.size - 1
            if (size >= 0) {
                for (i in 0..size) {
                    val el = other[i]
                    val e2 = other2[i]
                    // A pair fails only when the references differ and either side is null or the
                    // kind-specific check is false. For example, two distinct inner IntArrays
                    // [1,2] pass by content, while an IntArray against a LongArray reaches the
                    // else branch.
                    if (el !== e2 && (el == null || e2 == null || !when {
                            el is Array<*> && e2 is Array<*> -> deepEquals(el, e2)
                            el is ByteArray && e2 is ByteArray -> el.contentEquals(e2)
                            el is ShortArray && e2 is ShortArray -> el.contentEquals(e2)
                            el is IntArray && e2 is IntArray -> el.contentEquals(e2)
                            el is LongArray && e2 is LongArray -> el.contentEquals(e2)
                            el is FloatArray && e2 is FloatArray -> el.contentEquals(e2)
                            el is DoubleArray && e2 is DoubleArray -> el.contentEquals(e2)
                            el is CharArray && e2 is CharArray -> el.contentEquals(e2)
                            el is BooleanArray && e2 is BooleanArray -> el.contentEquals(e2)
                            el is UIntArrayBox && e2 is UIntArrayBox -> uintContentEquals(
                                el.storage,
                                e2.storage
                            )
                            el is UByteArrayBox && e2 is UByteArrayBox -> ubyteContentEquals(
                                el.storage,
                                e2.storage
                            )
                            el is UShortArrayBox && e2 is UShortArrayBox -> ushortContentEquals(
                                el.storage,
                                e2.storage
                            )
                            el is ULongArrayBox && e2 is ULongArrayBox -> ulongContentEquals(
                                el.storage,
                                e2.storage
                            )
                            else -> el == e2
                        }
                    )) {
                        return false
                    }
                }
            }
            return true
        }
    }
}
