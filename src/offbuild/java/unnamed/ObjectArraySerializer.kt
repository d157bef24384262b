/*
 * Serializes Array<Any?> through ArrayLikeSerializer. Decoding collects elements into an
 * ArrayList, and toResult converts that list into an array whose runtime element type is
 * elementClass.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

public class ObjectArraySerializer(
    val elementClass: KClass<*>,
    serializer: KSerializer<Any?>
) : ArrayLikeSerializer<Any?, Array<Any?>, ArrayList<Any?>>(serializer) {

    /**
     * Reuses the element serializer's descriptor inside an ArrayDescriptor.
     */
    override val descriptor: SerialDescriptor = ArrayDescriptor(
        serializer.descriptor,
        0
    )

    override fun collectionSize(collection: Array<Any?>): Int {
        return collection.size
    }

    override fun builderIterator(collection: Array<Any?>): Iterator<Any?> {
        return collection.iterator()
    }

    override fun builderSize(builder: ArrayList<Any?>): Int {
        return builder.size
    }

    override fun toBuilder(collection: Array<Any?>): ArrayList<Any?> {
        throw NullPointerException()
    }

    override fun toResult(builder: ArrayList<Any?>): Array<Any?> {
        // Reflection creates an array typed by elementClass, so the result really holds that
        // element type; its length equals builder.size, so toArray fills it in place.
        @Suppress("UNCHECKED_CAST")
        val objectArray = java.lang.reflect.Array.newInstance(elementClass.java, builder.size) as Array<Any?>
        return builder.toArray(objectArray)
    }

    override fun allocateBuilder(): ArrayList<Any?> {
        return ArrayList()
    }

    override fun insert(
        index: Int,
        builder: ArrayList<Any?>,
        value: Any?
    ) {
        // ArrayList.add shifts later elements and throws IndexOutOfBoundsException when index
        // exceeds the current size.
        builder.add(index, value)
    }
}
