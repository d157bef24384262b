/*
 * Serializes a ByteArray as a sequence of Byte elements through kotlinx.serialization's
 * primitive-array support. Decoding appends each decoded element to a ByteArrayBuilder. Encoding
 * writes the bytes one indexed element at a time.
 */
package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.ByteArrayBuilder
import kotlinx.serialization.internal.PrimitiveArraySerializer

internal object ByteArraySerializer : PrimitiveArraySerializer<Byte, ByteArray, ByteArrayBuilder>(Byte.serializer()) {

    override fun collectionSize(array: ByteArray): Int = array.size

    override fun readElement(
        decoder: CompositeDecoder,
        index: Int,
        builder: ByteArrayBuilder,
    ) {
        builder.append(decoder.decodeByteElement(descriptor, index))
    }

    override fun toBuilder(array: ByteArray): ByteArrayBuilder = ByteArrayBuilder(array)

    override fun empty(): ByteArray = ByteArray(0)

    override fun writeContent(encoder: CompositeEncoder, content: ByteArray, size: Int) {
        // Only indices 0 until size are written, so size must not exceed content.size.
        for (i in 0 until size) {
            encoder.encodeByteElement(descriptor, i, content[i])
        }
    }
}
