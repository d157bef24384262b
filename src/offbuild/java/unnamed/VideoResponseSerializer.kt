/*
 * Converts VideoResponse to and from any kotlinx.serialization format as fourteen elements in a
 * fixed index order. The descriptor names each element and marks the optional ones;
 * childSerializers, serialize and deserialize all rely on those same indices. serialize writes
 * required fields unconditionally and optional ones only when the format asks for defaults or the
 * value differs from its default. deserialize accepts elements in any order the decoder reports,
 * records each index it sees as one bit, and passes that bitmap with the raw values to a
 * VideoResponse constructor.
 */
package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object VideoResponseSerializer : GeneratedSerializer<VideoResponse> {
    /**
     * The size 14 must match the number of addElement calls; true marks an element as optional, so
     * description, ui_badge, thumbnail, viewed, paywall_info, interested_question and tags may be
     * absent from the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyrirel.words.video_feed_component_impl.VideoResponse", this, 14).apply {
            addElement("id", false)
            addElement("course_id", false)
            addElement("content_url", false)
            addElement("title", false)
            addElement("description", true)
            addElement("level", false)
            addElement("ui_badge", true)
            addElement("thumbnail", true)
            addElement("liked", false)
            addElement("viewed", true)
            addElement("likes_count", false)
            addElement("paywall_info", true)
            addElement("interested_question", true)
            addElement("tags", true)
        }

    /**
     * Entry i is the serializer for element i; the nullable wrappers on description, ui_badge,
     * thumbnail and paywall_info match the nullable encode and decode calls, and tags takes its
     * serializer from lazyChildSerializers[13].
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val typeParams = VideoResponse.lazyChildSerializers
        val stringSerializer = String.serializer()
        val booleanSerializer = Boolean.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            booleanSerializer,
            booleanSerializer,
            Int.serializer(),
            PaywallInfoSerializer.nullable,
            booleanSerializer,
            typeParams[13].value,
        )
    }

    override fun serialize(encoder: Encoder, value: VideoResponse) {
        val composite = encoder.beginStructure(descriptor)
        val stringSerializer = String.serializer()
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.courseId)
        composite.encodeStringElement(descriptor, 2, value.contentUrl)
        composite.encodeStringElement(descriptor, 3, value.title)
        // Example: a null description is omitted when the format does not encode defaults, while a
        // non-null one is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.description != null)
            composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.description)
        composite.encodeStringElement(descriptor, 5, value.level)
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.uiBadge != null)
            composite.encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.uiBadge)
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.thumbnail != null)
            composite.encodeNullableSerializableElement(descriptor, 7, stringSerializer, value.thumbnail)
        composite.encodeBooleanElement(descriptor, 8, value.liked)
        // Written only when true unless defaults are encoded, so false is left implicit;
        // interested_question follows the same rule.
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.viewed)
            composite.encodeBooleanElement(descriptor, 9, value.viewed)
        composite.encodeIntElement(descriptor, 10, value.likesCount)
        if (composite.shouldEncodeElementDefault(descriptor, 11) || value.paywallInfo != null)
            composite.encodeNullableSerializableElement(descriptor, 11, PaywallInfoSerializer, value.paywallInfo)
        if (composite.shouldEncodeElementDefault(descriptor, 12) || value.interestedQuestion)
            composite.encodeBooleanElement(descriptor, 12, value.interestedQuestion)
        // Tags are compared to an empty list by equality, so an empty list is omitted unless the
        // format encodes defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 13) || value.tags != emptyList<Any?>())
            composite.encodeSerializableElement(
                descriptor,
                13,
                VideoResponse.lazyChildSerializers[13].value as KSerializer<List<String>>,
                value.tags,
            )
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): VideoResponse {
        val composite = decoder.beginStructure(descriptor)
        val typeParams = VideoResponse.lazyChildSerializers
        // Bit i is set when element i is decoded; for example, input holding only id and title
        // ends with 1 | 8 = 9.
        var seenBitmap = 0
        var shouldDecode = true
        // Required strings start as null, and one absent from the input reaches the constructor as
        // null.
        var id: String? = null
        var courseId: String? = null
        var contentUrl: String? = null
        var title: String? = null
        var description: String? = null
        var level: String? = null
        var uiBadge: String? = null
        var thumbnail: String? = null
        // Primitive fields start at false or 0, the values passed on when their elements are
        // absent.
        var liked = false
        var viewed = false
        var likesCount = 0
        var paywallInfo: PaywallInfo? = null
        var interestedQuestion = false
        var tags: List<String>? = null

        while (shouldDecode) {
            // decodeElementIndex returns -1 when no elements remain, which ends the loop; any
            // index outside 0..13 raises UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> shouldDecode = false
                0 -> { id = composite.decodeStringElement(descriptor, 0); seenBitmap = seenBitmap or 1 }
                1 -> { courseId = composite.decodeStringElement(descriptor, 1); seenBitmap = seenBitmap or 2 }
                2 -> { contentUrl = composite.decodeStringElement(descriptor, 2); seenBitmap = seenBitmap or 4 }
                3 -> { title = composite.decodeStringElement(descriptor, 3); seenBitmap = seenBitmap or 8 }
                // The current value is passed as the previous value, so a key repeated in the
                // input is decoded with the earlier result available.
                4 -> { description = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), description); seenBitmap = seenBitmap or 16 }
                5 -> { level = composite.decodeStringElement(descriptor, 5); seenBitmap = seenBitmap or 32 }
                6 -> { uiBadge = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), uiBadge); seenBitmap = seenBitmap or 64 }
                7 -> { thumbnail = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), thumbnail); seenBitmap = seenBitmap or 128 }
                8 -> { liked = composite.decodeBooleanElement(descriptor, 8); seenBitmap = seenBitmap or 256 }
                9 -> { viewed = composite.decodeBooleanElement(descriptor, 9); seenBitmap = seenBitmap or 512 }
                10 -> { likesCount = composite.decodeIntElement(descriptor, 10); seenBitmap = seenBitmap or 1024 }
                11 -> { paywallInfo = composite.decodeNullableSerializableElement(descriptor, 11, PaywallInfoSerializer, paywallInfo); seenBitmap = seenBitmap or 2048 }
                12 -> { interestedQuestion = composite.decodeBooleanElement(descriptor, 12); seenBitmap = seenBitmap or 4096 }
                13 -> { tags = composite.decodeSerializableElement(descriptor, 13, typeParams[13].value as KSerializer<List<String>>, tags); seenBitmap = seenBitmap or 8192 }
                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure is called only after the loop has seen the end marker, closing the
        // structure opened by beginStructure.
        composite.endStructure(descriptor)
        // the bitmap tells the constructor which fields were present in the input
        return VideoResponse(
            seenBitmap,
            id,
            courseId,
            contentUrl,
            title,
            description,
            level,
            uiBadge,
            thumbnail,
            liked,
            viewed,
            likesCount,
            paywallInfo,
            interestedQuestion,
            tags,
        )
    }
}
