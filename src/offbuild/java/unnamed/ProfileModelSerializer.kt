/*
 * Reads and writes ProfileModel through kotlinx.serialization using a descriptor of thirteen
 * optional elements. Element indices tie together the descriptor, childSerializers, the decode
 * branches and the encode checks. Decoding walks the indices the format reports, fills local
 * variables and a presence bitmask, then builds ProfileModel from both. Encoding writes each
 * property only when the format wants defaults or the value differs from its default. When a field
 * is added or moved, its index must stay in step in all four places.
 */
package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-in is required because GeneratedSerializer and PluginGeneratedSerialDescriptor belong to
 * the internal serialization API.
 */
@OptIn(InternalSerializationApi::class)
public object ProfileModelSerializer : GeneratedSerializer<ProfileModel> {
  /**
   * The second addElement argument marks every element optional, so a missing key is not a
   * decoding error. The call order fixes indices 0 to 12 used below, and the count 13 must match
   * the number of addElement calls.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyrirel.words.user_component_impl.data.api.models.ProfileModel",
      this, 13).apply {
    addElement("user_id", true)
    addElement("auth_user_id", true)
    addElement("avatar", true)
    addElement("created_at", true)
    addElement("email", true)
    addElement("free_for_ukraine", true)
    addElement("full_name", true)
    addElement("name", true)
    addElement("phone_number", true)
    addElement("split", true)
    addElement("time_location", true)
    addElement("keeper", true)
    addElement("offers", true)
  }

  /**
   * Returns one serializer per element in index order. Every entry except keeper is nullable, and
   * keeper's serializer is read through value from ProfileModel's own list.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = ProfileModel.`$childSerializers`
    return arrayOf(String.serializer().nullable, String.serializer().nullable, AvatarSerializer.nullable,
        String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable,
        String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
        String.serializer().nullable, String.serializer().nullable, serializers[11].value,
        OffersSerializer.nullable)
  }

  override fun deserialize(decoder: Decoder): ProfileModel {
    val descriptor = this.descriptor
    val input = decoder.beginStructure(descriptor)
    val serializers = ProfileModel.`$childSerializers`
    // Stays null when the keeper key is absent, and is then passed to the constructor as null.
    var keeper: Map<*, *>? = null
    // Bit i is set once element i is read. For example, a payload with only email (4) and keeper
    // (11) gives 0b100000010000, which is 2064; ProfileModel receives this as its first argument.
    var bitMask = 0
    var userId: String? = null
    var authUserId: String? = null
    var avatar: Avatar2? = null
    var createdAt: String? = null
    var email: String? = null
    var freeForUkraine: Boolean? = null
    var fullName: String? = null
    var name: String? = null
    var phoneNumber: String? = null
    var split: String? = null
    var timeLocation: String? = null
    var offers: Offers? = null
    var decoding: Boolean = true
    // Keys may arrive in any order. Each branch stores its value and sets its bit, the loop ends
    // when the format returns -1, and any index outside 0 to 12 goes to throwUnknownIndex.
    while(decoding) {
      when(val index = input.decodeElementIndex(descriptor)) {
        -1 -> decoding = false
        0 -> {
          // The current value is passed as the previous value, so if a key repeats, the format
          // receives what was read before. The same pattern holds in every branch.
          userId = input.decodeNullableSerializableElement(descriptor, 0,
              String.serializer(), userId)
          bitMask = bitMask or 0b1
        }
        1 -> {
          authUserId = input.decodeNullableSerializableElement(descriptor, 1,
              String.serializer(), authUserId)
          bitMask = bitMask or 0b10
        }
        2 -> {
          avatar = input.decodeNullableSerializableElement(descriptor, 2,
              AvatarSerializer, avatar)
          bitMask = bitMask or 0b100
        }
        3 -> {
          createdAt = input.decodeNullableSerializableElement(descriptor, 3,
              String.serializer(), createdAt)
          bitMask = bitMask or 0b1000
        }
        4 -> {
          email = input.decodeNullableSerializableElement(descriptor, 4,
              String.serializer(), email)
          bitMask = bitMask or 0b10000
        }
        5 -> {
          freeForUkraine = input.decodeNullableSerializableElement(descriptor, 5,
              Boolean.serializer(), freeForUkraine)
          bitMask = bitMask or 0b100000
        }
        6 -> {
          fullName = input.decodeNullableSerializableElement(descriptor, 6,
              String.serializer(), fullName)
          bitMask = bitMask or 0b1000000
        }
        7 -> {
          name = input.decodeNullableSerializableElement(descriptor, 7,
              String.serializer(), name)
          bitMask = bitMask or 0b10000000
        }
        8 -> {
          phoneNumber = input.decodeNullableSerializableElement(descriptor, 8,
              String.serializer(), phoneNumber)
          bitMask = bitMask or 0b100000000
        }
        9 -> {
          split = input.decodeNullableSerializableElement(descriptor, 9,
              String.serializer(), split)
          bitMask = bitMask or 0b1000000000
        }
        10 -> {
          timeLocation = input.decodeNullableSerializableElement(descriptor, 10,
              String.serializer(), timeLocation)
          bitMask = bitMask or 0b10000000000
        }
        11 -> {
          // Unlike the other twelve elements, keeper is decoded with the non-nullable serializer
          // taken from childSerializers.
          keeper = input.decodeSerializableElement(descriptor, 11, serializers[11].value,
              keeper)
          bitMask = bitMask or 0b100000000000
        }
        12 -> {
          offers = input.decodeNullableSerializableElement(descriptor, 12, OffersSerializer,
              offers)
          bitMask = bitMask or 0b1000000000000
        }
        else -> throwUnknownIndex(index)
      }
    }
    // Closes the structure opened by beginStructure; it must run after the loop and before the
    // model is built.
    input.endStructure(descriptor)
    // Absent elements reach the constructor as null with their bits clear. For example, an empty
    // object yields bitMask 0 and all thirteen values null.
    return ProfileModel(bitMask, userId, authUserId, avatar, createdAt,
        email, freeForUkraine, fullName, name, phoneNumber, split,
        timeLocation, keeper, offers)
  }

  /**
   * Each check passes when shouldEncodeElementDefault is true for that index or the property
   * differs from its default. That default is null for twelve elements and an empty map for
   * keeper.
   */
  override fun serialize(encoder: Encoder, `value`: ProfileModel) {
    val descriptor = this.descriptor
    val output = encoder.beginStructure(descriptor)
    val serializers = ProfileModel.`$childSerializers`
    // With defaults not encoded and only userId and email set, the output holds just user_id and
    // email, plus keeper if its map is non-empty.
    if(output.shouldEncodeElementDefault(descriptor, 0) || value.userId != null)
        output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.userId)
    if(output.shouldEncodeElementDefault(descriptor, 1) || value.authUserId != null)
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(),
        value.authUserId)
    // The avatarResponseModel property is written under the "avatar" key.
    if(output.shouldEncodeElementDefault(descriptor, 2) || value.avatarResponseModel != null)
        output.encodeNullableSerializableElement(descriptor, 2, AvatarSerializer,
        value.avatarResponseModel)
    if(output.shouldEncodeElementDefault(descriptor, 3) || value.createdAt != null)
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.createdAt)
    if(output.shouldEncodeElementDefault(descriptor, 4) || value.email != null)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.email)
    if(output.shouldEncodeElementDefault(descriptor, 5) || value.freeForUkraine != null)
        output.encodeNullableSerializableElement(descriptor, 5, Boolean.serializer(),
        value.freeForUkraine)
    if(output.shouldEncodeElementDefault(descriptor, 6) || value.fullName != null)
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(),
        value.fullName)
    if(output.shouldEncodeElementDefault(descriptor, 7) || value.name != null)
        output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.name)
    if(output.shouldEncodeElementDefault(descriptor, 8) || value.phoneNumber != null)
        output.encodeNullableSerializableElement(descriptor, 8, String.serializer(),
        value.phoneNumber)
    if(output.shouldEncodeElementDefault(descriptor, 9) || value.split != null)
        output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.split)
    if(output.shouldEncodeElementDefault(descriptor, 10) || value.timeLocation != null)
        output.encodeNullableSerializableElement(descriptor, 10, String.serializer(),
        value.timeLocation)
    // keeper is compared by map equality, so any empty map is skipped when defaults are off. It is
    // written with the non-nullable serializer.
    if(output.shouldEncodeElementDefault(descriptor, 11) || value.keeper != emptyMap<Any,
        Any>()) output.encodeSerializableElement(descriptor, 11, serializers[11].value, value.keeper)
    if(output.shouldEncodeElementDefault(descriptor, 12) || value.offers != null)
        output.encodeNullableSerializableElement(descriptor, 12, OffersSerializer,
        value.offers)
    // Must follow all element writes, closing the structure begun above.
    output.endStructure(descriptor)
  }
}
