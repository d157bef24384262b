/*
 * Bridges JSON decoding between byte streams and sequences or flows. DecodeSequence handles only
 * UTF-8 input decoded as a Sequence and returns null for anything else. DecodeToFlow collects
 * through a FlowElementWriter on the same output, framed by the opening and closing bytes of a
 * decoder cached per charset.
 */
package unnamed

import java.nio.charset.Charset
import kotlin.sequences.Sequence
import kotlinx.serialization.KSerializer

class StreamDecoder(val json: JsonCodec) {
    val decoderCache = LinkedHashMap<Charset, Decoder>()

    @Throws(IllegalInputException::class)
    suspend fun decodeSequence(
        charset: Charset,
        typeInfo: ConfigTypeInfo,
        input: ByteInput
    ): Any? {
        return if (charset == Charsets.UTF_8 && typeInfo.type == Sequence::class) {
            try {
                JsonSequences.decode(json, input, typeInfo)
            } catch (e: Throwable) {
                // Any failure, not only parse errors, is rethrown as IllegalInputException with
                // the cause kept.
                throw IllegalInputException("Illegal input: ${e.message}", e)
            }
        } else null
    }

    suspend fun decodeToFlow(
        scope: CoroutineScope2,
        serializer: KSerializer<Any>,
        charset: Charset,
        output: ByteOutput
    ) {
        val decoder = decoderCache.getOrPut(charset) { Decoder(charset) }
        // The collected elements are framed by the decoder's opening and closing bytes
        StreamDecoderHelper.write(output, decoder.openingBytes())
        scope.collect(FlowElementWriter(output, decoder, this, serializer, charset))
        StreamDecoderHelper.write(output, decoder.closingBytes())
    }
}
