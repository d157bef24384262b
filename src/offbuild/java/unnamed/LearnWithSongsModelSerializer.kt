/*
 * Encodes and decodes LearnWithSongsModel as a structure of six indexed elements: four strings, an
 * int order, and an optional songs list whose serializer comes from the model's own
 * childSerializers table at index 5. Decoding loops over element indices in whatever order the
 * format yields them, records in a bitmask which ones arrived, and hands that mask with the
 * collected values to the model's constructor. Encoding always writes the first five elements and
 * skips songs when it equals an empty list, unless the format asks for defaults. The indices in
 * the descriptor, childSerializers, deserialize and serialize must stay aligned.
 */
package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object LearnWithSongsModelSerializer : GeneratedSerializer<LearnWithSongsModel> {
  override val descriptor: SerialDescriptor =
    buildClassSerialDescriptor("com.cyrirel.words.for_you_component_impl.data.api.models.widgets.LearnWithSongsModel") {
      element<String>("id")
      element<String>("title")
      element<String>("type")
      element<String>("description")
      element<Int>("order")
      // Marked optional, which tells formats that the songs key may be absent from the input.
      element("songs", LearnWithSongsModel.childSerializers[5]!!.value.descriptor, isOptional = true)
    }

  override fun childSerializers(): Array<KSerializer<*>> {
    val childSerializers = LearnWithSongsModel.childSerializers
    val stringSerializer = String.serializer()
    return arrayOf(
      stringSerializer,
      stringSerializer,
      stringSerializer,
      stringSerializer,
      Int.serializer(),
      childSerializers[5]!!.value
    )
  }

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): LearnWithSongsModel {
    val descriptor = this.descriptor
    // Every structure opened here must be closed by endStructure on the same decoder.
    val input = decoder.beginStructure(descriptor)
    val childSerializers = LearnWithSongsModel.childSerializers
    var reading = true
    // Bit i is set once element i has been read
    var seen = 0
    var order = 0
    var id: String? = null
    var title: String? = null
    var type: String? = null
    var description: String? = null
    var songs: List<*>? = null
    while (reading) {
      // Any index other than DECODE_DONE or 0 to 5 throws UnknownFieldException.
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> {
          reading = false
        }
        0 -> {
          id = input.decodeStringElement(descriptor, 0)
          // Example: if only id, title and order arrive, seen ends as 1 or 2 or 16 = 19.
          seen = seen or 1
        }
        1 -> {
          title = input.decodeStringElement(descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          type = input.decodeStringElement(descriptor, 2)
          seen = seen or 4
        }
        3 -> {
          description = input.decodeStringElement(descriptor, 3)
          seen = seen or 8
        }
        4 -> {
          order = input.decodeIntElement(descriptor, 4)
          seen = seen or 16
        }
        5 -> {
          // The current songs value is passed as the previous value, so a repeated songs key is
          // decoded together with it.
          songs = input.decodeSerializableElement(
            descriptor,
            5,
            childSerializers[5]!!.value as KSerializer<List<*>>,
            songs
          )
          seen = seen or 32
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // Fields that were never read are still null, or 0 for order, when they are passed here along
    // with the mask.
    return LearnWithSongsModel(seen, id, title, type, description, order, songs)
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, value: LearnWithSongsModel) {
    val descriptor = this.descriptor
    val output = encoder.beginStructure(descriptor)
    val childSerializers = LearnWithSongsModel.childSerializers
    val songs = value.songs
    output.encodeStringElement(descriptor, 0, value.id)
    output.encodeStringElement(descriptor, 1, value.title)
    output.encodeStringElement(descriptor, 2, value.type)
    output.encodeStringElement(descriptor, 3, value.description)
    output.encodeIntElement(descriptor, 4, value.order)
    // The songs element is written only when it differs from its default
    if (output.shouldEncodeElementDefault(descriptor, 5) || songs != emptyList<Any?>()) {
      output.encodeSerializableElement(descriptor, 5, childSerializers[5]!!.value as KSerializer<List<*>>, songs)
    }
    output.endStructure(descriptor)
  }
}
