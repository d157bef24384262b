/*
 * Serializer for a learning stats response with three elements, lesson, speaking_lesson and
 * achievements, in that index order. The descriptor built once in the static block is shared by
 * every method. childSerializers lists the element serializers in the same order, and deserialize
 * and serialize walk the elements by index. Only speaking_lesson is optional and nullable; the
 * presence bits gathered while decoding are passed to the response constructor.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LearningStatsResponseSerializer implements GeneratedSerializer {

    public static final LearningStatsResponseSerializer INSTANCE = new LearningStatsResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Elements are indexed in the order addElement is called. That order must match the case
        // numbers in deserialize and the indexes in serialize. Only element 1 is added with the
        // optional flag true.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.cyrirel.words.courses_component_impl.data.remote.course.LearningStatsResponse",
                INSTANCE, 3);
        serialDescriptor.addElement("lesson", false);
        serialDescriptor.addElement("speaking_lesson", true);
        serialDescriptor.addElement("achievements", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The speaking lesson serializer is wrapped as nullable, which matches the nullable decode
        // and encode calls for element 1.
        KSerializer nullableSpeakingLessonSerializer = BuiltinSerializers.nullable(SpeakingLessonSerializer.INSTANCE);
        return new KSerializer[]{LessonSerializer.INSTANCE, nullableSpeakingLessonSerializer, AchievementsSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = LearningStatsResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // seenElements gathers one bit per decoded element: 1 for lesson, 2 for the speaking
        // lesson and 4 for achievements. A payload with only lesson and achievements gives 5.
        boolean decoding = true;
        int seenElements = 0;
        Lesson lesson = null;
        SpeakingLesson speakingLesson = null;
        Achievements achievements = null;
        while (decoding) {
            // Elements may arrive in any order. Each decode passes the value decoded so far, so an
            // element seen twice is decoded with the earlier value as its previous value.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure signal and ends the loop.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    lesson = (Lesson) composite.decodeSerializableElement(descriptor, 0, LessonSerializer.INSTANCE, lesson);
                    seenElements |= 1;
                    break;
                case 1:
                    speakingLesson = (SpeakingLesson) composite.decodeNullableSerializableElement(descriptor, 1, SpeakingLessonSerializer.INSTANCE, speakingLesson);
                    seenElements |= 2;
                    break;
                case 2:
                    achievements = (Achievements) composite.decodeSerializableElement(descriptor, 2, AchievementsSerializer.INSTANCE, achievements);
                    seenElements |= 4;
                    break;
                // An index outside 0 to 2 is handed to the error reporter, and null is returned if
                // that call returns.
                default:
                    SerializationErrors.reportUnknownIndex(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // Elements that were never seen are still null here; the bit mask is passed alongside the
        // values.
        return new LearningStatsResponse(seenElements, lesson, speakingLesson, achievements);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LearningStatsResponse response = (LearningStatsResponse) value;
        SerialDescriptor descriptor = LearningStatsResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        LessonSerializer lessonSerializer = LessonSerializer.INSTANCE;
        Lesson lesson = response.lesson;
        SpeakingLesson speakingLesson = response.speakingLesson;
        // Lesson and achievements are always written, in index order.
        composite.encodeSerializableElement(descriptor, 0, lessonSerializer, lesson);
        // Element 1 is written when C returns true for the descriptor or the speaking lesson is
        // not null; otherwise a null speaking lesson is left out.
        if (composite.C(descriptor) || speakingLesson != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, SpeakingLessonSerializer.INSTANCE, speakingLesson);
        }
        composite.encodeSerializableElement(descriptor, 2, AchievementsSerializer.INSTANCE, response.achievements);
        composite.endStructure(descriptor);
    }
}
