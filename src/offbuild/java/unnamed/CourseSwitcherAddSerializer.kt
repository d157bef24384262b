/*
 * A kotlinx.serialization serializer for CourseSwitcherAdd, a structure of three strings named id,
 * current_user_level and action. Decoding takes elements in whatever order the decoder reports
 * them and marks each one read in a bit mask. It then passes that mask to the CourseSwitcherAdd
 * constructor, together with the values, which stay null when absent. Encoding always writes id
 * and current_user_level, and writes action only when needed.
 */
package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object CourseSwitcherAddSerializer : GeneratedSerializer<CourseSwitcherAdd> {

  /**
   * The descriptor's serial name and element order must match the indexes 0, 1 and 2 used in
   * deserialize and serialize.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.cyrirel.words.courses_component_impl.data.remote.course.CourseSwitcherAction.Add",
    this,
    3
  ).apply {
    addElement("id", false)
    addElement("current_user_level", false)
    // The true flag marks action as optional, so input without it still decodes.
    addElement("action", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(String.serializer(), String.serializer(), String.serializer())
  }

  override fun deserialize(decoder: Decoder): CourseSwitcherAdd {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    var reading = true
    // bit mask of the elements that were present in the input
    var seen = 0
    var id: String? = null
    var currentUserLevel: String? = null
    var action: String? = null
    while (reading) {
      // Any index other than 0 to 2 or DECODE_DONE throws UnknownFieldException.
      when (val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> reading = false
        0 -> {
          id = composite.decodeStringElement(descriptor, 0)
          // Bits 1, 2 and 4 stand for id, current_user_level and action, so input holding only id
          // and action ends with seen = 5.
          seen = seen or 1
        }
        1 -> {
          currentUserLevel = composite.decodeStringElement(descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          action = composite.decodeStringElement(descriptor, 2)
          seen = seen or 4
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Closes the structure opened by beginStructure before the object is built.
    composite.endStructure(descriptor)
    return CourseSwitcherAdd(seen, id, currentUserLevel, action)
  }

  override fun serialize(encoder: Encoder, value: CourseSwitcherAdd) {
    encoder.encodeStructure(descriptor) {
      encodeStringElement(descriptor, 0, value.id)
      encodeStringElement(descriptor, 1, value.currentUserLevel)
      // Unless the format is set to encode defaults, an action of "add" is left out, while any
      // other value is written.
      if (shouldEncodeElementDefault(descriptor, 2) || value.action != "add") {
        encodeStringElement(descriptor, 2, value.action)
      }
    }
  }
}
