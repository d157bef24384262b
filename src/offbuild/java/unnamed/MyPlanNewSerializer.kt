/*
 * Reads and writes the MyPlanNew route as a structure with two optional elements, redesign and
 * screenName. The suppression gives access to internal library APIs such as
 * PluginGeneratedSerialDescriptor. deserialize accepts the elements in any order and records which
 * ones arrived in a bit mask. It then passes that mask to a MyPlanNew constructor. serialize
 * writes an element only if it differs from its default or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object MyPlanNewSerializer : GeneratedSerializer<MyPlanNew> {
    /**
     * Both elements are marked optional, so input that lacks either one still decodes; the serial
     * name and the element order must match the indices used below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyrirel.words.navigation.routes.TabRoute.MyPlanNew", this, 2).apply {
        addElement("redesign", true)
        addElement("screenName", true)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer(),String.serializer())
    override fun deserialize(decoder: Decoder): MyPlanNew = decoder.decodeStructure(descriptor) {
        var _redesign: Boolean = false
        // Bit mask of the decoded elements, checked by the route constructor
        var byte0 = 0b0
        var _screenName: String? = null
        var loop = true
        while (loop) {
            when(val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    _redesign = decodeBooleanElement(descriptor, index = 0)
                    byte0 = byte0 or 0x01
                }
                1 -> {
                    _screenName = decodeStringElement(descriptor, index = 1)
                    byte0 = byte0 or 0x02
                }
                else -> throwUnknownIndex(index)
            }
        }
        // The argument order is screenName, mask, redesign. For input that holds only
        // redesign=true, the mask is 0x01 and _screenName is still null, so the mask is what marks
        // screenName as absent.
        MyPlanNew(
            _screenName,
            byte0,
            _redesign
        )
    }
    override fun serialize(encoder: Encoder, value: MyPlanNew) = encoder.encodeStructure(descriptor) {
        if (shouldEncodeElementDefault(descriptor, index = 0) || value.redesign != false) encodeBooleanElement(descriptor, index = 0, value.redesign)
        // For example, screenName "my_plan" with defaults not forced is left out, while "profile"
        // is written.
        if (shouldEncodeElementDefault(descriptor, index = 1) || value.screenName != "my_plan") encodeStringElement(descriptor, index = 1, value.screenName)
    }
}
