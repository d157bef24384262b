/*
 * Serializes ShortArray through a primitive array codec. Encoding writes each short by index.
 * Decoding appends decoded shorts to a growable ShortArrayBuffer, which can be seeded from an
 * existing array.
 */
package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

internal object ShortArraySerializer : PrimitiveArrayCodec(Short.serializer()) {
    override fun collectionSize(array: Any): Int = (array as ShortArray).size
    override fun readElement(decoder: CompositeDecoder, index: Int, builder: Any) {
        val buffer = builder as ShortArrayBuffer
        buffer.append(decoder.decodeShortElement(descriptor, index))
    }
    override fun toBuilder(array: Any): Any = ShortArrayBuffer((array as ShortArray))
    override fun empty(): Any = ShortArray(0)
    override fun writeContent(encoder: CompositeEncoder, array: Any, size: Int) {
        val arr = array as ShortArray
        // Only the first size elements are written, so size must not exceed the array's length.
        for (idx in 0 until size) encoder.encodeShortElement(descriptor, idx, arr[idx])
    }
}
