/*
 * Converts EbookProgress to and from any kotlinx.serialization format as a structure of eight
 * named elements. The descriptor fixes each element's name and index. childSerializers gives one
 * serializer per index. deserialize reads elements in whatever order the decoder yields them,
 * records each one it sees in a bitmask, and passes the mask with the values to an EbookProgress
 * constructor. serialize writes the six required elements and then writes the two optional ones
 * only when needed, all between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The element order here fixes the indexes used by childSerializers, deserialize and serialize.
 */
internal object EbookProgressRequestSerializer : GeneratedSerializer<EbookProgress> {
    /**
     * The count 8 must equal the number of addElement calls, since indexes 0 to 7 are used
     * throughout.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.cyrirel.words.courses_component_impl.data.remote.progress.ProgressRequest.Ebook", this, 8).apply {
                addElement("id", false)
                addElement("course_id", false)
                addElement("lesson_id", false)
                addElement("created_at", false)
                addElement("status", false)
                addElement("book_progress", false)
                // The true flag makes learn_type and location optional; the other six fields must
                // be present.
                addElement("learn_type", true)
                addElement("location", true)
            }

    /**
     * Index 0 (id) and index 7 (location) get nullable serializers, matching the nullable element
     * calls in deserialize and serialize. learn_type at index 6 is a plain non-null String.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer(),
        Long.serializer(),
        Long.serializer(),
        String.serializer(),
        BookProgress.serializer(),
        String.serializer(),
        String.serializer().nullable,
    )

    /**
     * decodeStructure begins the structure and ends it after the block returns, so the loop only
     * handles elements.
     */
    override fun deserialize(decoder: Decoder): EbookProgress = decoder.decodeStructure(descriptor) {
        // One bit per element index: id sets 1 and location sets 128, so a fully read object gives
        // 255. The mask is passed to the EbookProgress constructor.
        var index = 0
        var id: String? = null
        var courseId: String? = null
        // Long fields stay 0 when absent.
        var lessonId = 0L
        var createdAt = 0L
        var status: String? = null
        var bookProgress: BookProgress? = null
        var learnType: String? = null
        var location: String? = null
        var done = false
        while (!done) {
            // Fields may arrive in any order until DECODE_DONE; an unknown index throws
            // UnknownFieldException.
            when (val decodeElementIndex = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    // The current id is passed as the previous value, so the decoder sees what was
                    // read before if the key repeats.
                    id = decodeNullableSerializableElement(descriptor, 0, String.serializer(), id)
                    index = index or 1
                }
                1 -> {
                    courseId = decodeStringElement(descriptor, 1)
                    index = index or 2
                }
                2 -> {
                    lessonId = decodeLongElement(descriptor, 2)
                    index = index or 4
                }
                3 -> {
                    createdAt = decodeLongElement(descriptor, 3)
                    index = index or 8
                }
                4 -> {
                    status = decodeStringElement(descriptor, 4)
                    index = index or 16
                }
                5 -> {
                    // bookProgress is handed back as the previous value, so a format may merge a
                    // repeated book_progress element into it.
                    bookProgress = decodeSerializableElement(descriptor, 5, BookProgress.serializer(), bookProgress)
                    index = index or 32
                }
                6 -> {
                    learnType = decodeStringElement(descriptor, 6)
                    index = index or 64
                }
                7 -> {
                    location = decodeNullableSerializableElement(descriptor, 7, String.serializer(), location)
                    index = index or 128
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // For example, input with every field except learn_type and location sets bits 1, 2, 4, 8,
        // 16 and 32, giving a mask of 63. The 64 and 128 bits stay clear.
        return@decodeStructure EbookProgress(index, id, courseId, lessonId, createdAt, status, bookProgress, learnType, location)
    }

    /**
     * The element order written here follows the descriptor indexes, so a decoder reading by index
     * gets matching values.
     */
    override fun serialize(encoder: Encoder, value: EbookProgress) {
        val encoderObj = encoder.beginStructure(descriptor)
        // uuid, progressLocation and learnType are read once into locals and reused in the
        // conditions and writes below.
        val uuid = value.uuid
        val progressLocation = value.progressLocation
        val learnType = value.learnType
        // id is always written, even when null.
        encoderObj.encodeNullableSerializableElement(descriptor, 0, String.serializer(), uuid)
        encoderObj.encodeStringElement(descriptor, 1, value.courseId)
        encoderObj.encodeLongElement(descriptor, 2, value.lessonId)
        encoderObj.encodeLongElement(descriptor, 3, value.createdAt)
        encoderObj.encodeStringElement(descriptor, 4, value.status)
        encoderObj.encodeSerializableElement(descriptor, 5, BookProgress.serializer(), value.bookProgress)
        // learn_type is skipped when it is "lesson", and location when it is null, unless the
        // format asks to encode defaults.
        if (encoderObj.shouldEncodeElementDefault(descriptor, 6) || learnType != "lesson") {
            encoderObj.encodeStringElement(descriptor, 6, learnType)
        }
        // A null location writes nothing unless defaults are requested. In that case an explicit
        // null is encoded.
        if (encoderObj.shouldEncodeElementDefault(descriptor, 7) || progressLocation != null) {
            encoderObj.encodeNullableSerializableElement(descriptor, 7, String.serializer(), progressLocation)
        }
        // endStructure must come after the last element write, or the format's structure stays
        // open.
        encoderObj.endStructure(descriptor)
    }
}
