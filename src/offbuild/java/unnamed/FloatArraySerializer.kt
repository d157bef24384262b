/*
 * Serializes FloatArray values through the generic array serializer base, using the float element
 * serializer for each element. Decoding appends each float read to a FloatArrayBuilder, and
 * encoding writes elements by index.
 */
package unnamed

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

object FloatArraySerializer : ArraySerializerBase<Float, FloatArray, FloatArrayBuilder>(FloatElementSerializer) {
    override fun collectionSize(array: FloatArray): Int = array.size

    override fun readElement(s: CompositeDecoder, index: Int, builder: FloatArrayBuilder) {
        // The index only selects which element the decoder reads, so values land in the builder in
        // the order this is called.
        builder.append(s.decodeFloatElement(descriptor, index))
    }

    override fun toBuilder(content: FloatArray): FloatArrayBuilder = FloatArrayBuilder(content)

    override fun empty(): FloatArray = FloatArray(0)

    override fun writeContent(s: CompositeEncoder, content: FloatArray, x: Int) {
        // Only the first x elements are written, in index order; an x above content.size throws
        // ArrayIndexOutOfBoundsException.
        for (n in 0..<x) s.encodeFloatElement(descriptor, n, content[n])
    }
}
