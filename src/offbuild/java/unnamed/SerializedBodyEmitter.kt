/*
 * Flow collector that turns each incoming serialization extension into a DecodedFlow and forwards
 * it to a delegate. Decoding is only set up for UTF-8 bodies whose requested type is
 * CoroutineScope2, using a serializer for the element type; in every other case null is forwarded
 * instead.
 */
package unnamed

import java.nio.charset.Charset

import kotlinx.serialization.KSerializer

internal class SerializedBodyEmitter(
    private val delegate: FlowCollector4,
    private val bodyMapper: BodyMapper,
    private val charset: Charset,
    private val typeInfo: ConfigTypeInfo,
    private val body: Any?,
) : FlowCollector4
{
    override suspend


    fun emit(value: Any?)
    {
        // A value of another type throws ClassCastException.
        val extension = value as SerializationExtension
        val decoded = (if (charset == Charsets.UTF_8 && typeInfo.type == CoroutineScope2::class)
        {
            val elementTypeInfo = elementTypeOf(typeInfo)
            val serializer: KSerializer<*> = serializerFor(extension.json.serializersModule, elementTypeInfo)
            DecodedFlow(DecodeToFlowProducer2(extension, body, serializer, charset, null, 11), mapperContext(bodyMapper, charset))
        }
        else
        {
            null
        });
        delegate.emit(decoded)
    }
}
