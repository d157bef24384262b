/*
 * Converts between typed arrays of E and an ArrayList that serves as the builder for o53. The list
 * starts empty, is filled by index and measured, then copied into an array created by reflection
 * from kClass, so the result carries E's runtime array type.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KClass

class ArrayListSerializer<E : Any>(
    private val kClass: KClass<E>,
    elementSerializer: KSerializer<E>
) : o53<E, Array<out E>, ArrayList<E>>(elementSerializer) {
    override val descriptor: SerialDescriptor = iw0(elementSerializer.descriptor, 0)

    override fun a(): ArrayList<E> = ArrayList()

    override fun b(builder: ArrayList<E>): Int = builder.size

    override fun c(array: Array<out E>): Iterator<E> = array.iterator()

    override fun d(array: Array<out E>): Int = array.size

    @Suppress("UNCHECKED_CAST")
    override fun h(builder: ArrayList<E>): Array<out E> =
        builder.toArray(java.lang.reflect.Array.newInstance(kClass.java, builder.size) as Array<E>)

    override fun i(index: Int, builder: ArrayList<E>, element: E) {
        // add shifts later elements right; index must lie between 0 and the current size.
        builder.add(index, element)
    }

    override fun g(array: Array<out E>): ArrayList<E> = throw NullPointerException()
}
