/*
 * Encodes and decodes SignInProviderResponse as a structure with one optional element, providers,
 * whose serializer comes from the first entry of SignInProviderResponse.CHILD_SERIALIZERS.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SignInProviderResponseSerializer : StructSerializer<SignInProviderResponse?> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyrirel.words.authorization_component_impl.data.datasource.models.SignInProviderResponse", this, 1).apply {
            addElement("providers", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(SignInProviderResponse.CHILD_SERIALIZERS[0].value as KSerializer<*>)

    override fun serialize(encoder: Encoder, value: SignInProviderResponse?) {
        // A null value throws NullPointerException here rather than being encoded.
        val providers = value!!.providers
        val serialDesc = this.descriptor
        val composite = encoder.c(serialDesc)
        val strategy = SignInProviderResponse.CHILD_SERIALIZERS
        // The empty default list is only written when defaults are encoded
        if (composite.shouldEncodeDefaults(serialDesc) || providers != emptyList<Any?>()) {
            composite.encodeSerializableElement(serialDesc, 0, strategy[0].value as KSerializer<*>, providers)
        }
        composite.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): SignInProviderResponse? {
        val serialDesc = this.descriptor
        val input = decoder.c(serialDesc)
        val strategy = SignInProviderResponse.CHILD_SERIALIZERS
        var providers: List<*>? = null
        // Bit 0 of mask is set only when providers appears; the mask is passed to the constructor
        // with the list, which stays null if the key is absent.
        var mask = 0
        var running = true
        while (running) {
            when (val index = input.decodeElementIndex(serialDesc)) {
                -1 -> running = false
                0 -> {
                    providers = input.decodeSerializableElement(serialDesc, 0, strategy[0].value as KSerializer<*>, providers) as List<*>?
                    mask = mask or 0b01
                }
                else -> {
                    // Any other index is reported through JsonErrors.unknownField, and null is
                    // returned without calling endStructure.
                    JsonErrors.unknownField(index)
                    return null
                }
            }
        }
        input.endStructure(serialDesc)
        return SignInProviderResponse(mask, providers)
    }
}
