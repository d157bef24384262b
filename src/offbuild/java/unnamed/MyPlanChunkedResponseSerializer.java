/*
 * Converts MyPlanChunkedResponse to and from kotlinx.serialization structures, using a 12-element
 * descriptor built once in the static block. Element indices tie four places together: the
 * descriptor, childSerializers, serialize and deserialize. Index n is the same field in each, so
 * adding or reordering a field means editing all four in step. Serialization always writes the
 * required fields and drops the four optional ones when they are null, unless the encoder asks for
 * defaults. Deserialization accepts elements in any order, records each index it has read in a bit
 * mask, and passes that mask with the values to the response constructor.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MyPlanChunkedResponseSerializer implements GeneratedSerializer {
    /**
     * Single shared serializer; the static block passes it to the descriptor, so it must exist
     * before that block runs, which its earlier declaration ensures.
     */
    public static final MyPlanChunkedResponseSerializer INSTANCE = new MyPlanChunkedResponseSerializer();
    /**
     * Assigned once in the static initializer and shared by every call.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Elements 3 and 4 take their serializers from the response class's lazy array, at the
        // same positions serialize and deserialize use.
        Lazy[] lazyArray = MyPlanChunkedResponse.lazySerializers;
        // The order must follow the descriptor: course_id, day, status, lessons, tomorrow_preview,
        // three nullable strings, daily_goal, level_progress, tutor, then the nullable head.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazyArray[3].getValue(), (KSerializer) lazyArray[4].getValue(), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, TutorSerializer.INSTANCE, BuiltinSerializers.nullable(AiTutorHeadSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        MyPlanChunkedResponse myPlanChunkedResponse = (MyPlanChunkedResponse)object;
        // A null value fails here with NullPointerException before the structure is opened.
        myPlanChunkedResponse.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        // Every element write goes through this structure encoder, which endStructure closes at
        // the end.
        StructureEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArray = MyPlanChunkedResponse.lazySerializers;
        String courseId = myPlanChunkedResponse.courseId;
        AiTutorHead aiTutorHead = myPlanChunkedResponse.aiTutorHead;
        String createdAt = myPlanChunkedResponse.createdAt;
        String wasCompletedAt = myPlanChunkedResponse.wasCompletedAt;
        String lastDay = myPlanChunkedResponse.lastDay;
        structureEncoder.encodeStringElement(serialDescriptor, 0, courseId);
        // This int writer takes index, value, descriptor, unlike the string writer's descriptor,
        // index, value order, so swapped arguments here would not match.
        structureEncoder.encodeIntElement(1, myPlanChunkedResponse.day, serialDescriptor);
        structureEncoder.encodeStringElement(serialDescriptor, 2, myPlanChunkedResponse.status);
        structureEncoder.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyArray[3].getValue(), myPlanChunkedResponse.lessons);
        structureEncoder.encodeSerializableElement(serialDescriptor, 4, (KSerializer) lazyArray[4].getValue(), myPlanChunkedResponse.tomorrowPreview);
        // The optional last_day is written when it is non-null, or even when null if the encoder
        // wants defaults. Otherwise it is left out, and decoding then keeps it null with bit 0x20
        // clear.
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor) || lastDay != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, lastDay);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor) || wasCompletedAt != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, wasCompletedAt);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor) || createdAt != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, createdAt);
        }
        structureEncoder.encodeIntElement(8, myPlanChunkedResponse.dailyGoal, serialDescriptor);
        structureEncoder.encodeIntElement(9, myPlanChunkedResponse.levelProgress, serialDescriptor);
        structureEncoder.encodeSerializableElement(serialDescriptor, 10, TutorSerializer.INSTANCE, myPlanChunkedResponse.tutor);
        // Same rule for the optional head at index 11; required elements 8 to 10 above are written
        // unconditionally.
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor) || aiTutorHead != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 11, AiTutorHeadSerializer.INSTANCE, aiTutorHead);
        }
        // Must follow the last element write; deserialize closes its decoder the same way.
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Reads index by index until the decoder reports -1, so elements may arrive in any order.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArray = MyPlanChunkedResponse.lazySerializers;
        AiTutorHead aiTutorHead = null;
        Tutor tutor = null;
        boolean reading = true;
        String createdAt = null;
        // Bit n is set once element n is read. For example, reading only course_id and day gives
        // 0b11 = 3, and reading all twelve gives 0xFFF.
        int mask = 0;
        String courseId = null;
        int day = 0;
        String status = null;
        List lessons = null;
        List tomorrowPreview = null;
        String lastDay = null;
        String wasCompletedAt = null;
        int dailyGoal = 0;
        int levelProgress = 0;
        while (reading) {
            // The returned index chooses which local variable receives the next value.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                default: {
                    // Any index other than -1 through 11 goes to throwUnknownIndex.
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
                }
                case 11: {
                    // The previous value is passed in, which is how kotlinx.serialization lets a
                    // repeated element build on what was already read.
                    aiTutorHead = (AiTutorHead) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, AiTutorHeadSerializer.INSTANCE, aiTutorHead);
                    mask |= 0x800;
                    break;
                }
                case 10: {
                    tutor = (Tutor) compositeDecoder.decodeSerializableElement(serialDescriptor, 10, TutorSerializer.INSTANCE, tutor);
                    mask |= 0x400;
                    break;
                }
                case 9: {
                    levelProgress = compositeDecoder.decodeIntElement(serialDescriptor, 9);
                    mask |= 0x200;
                    break;
                }
                case 8: {
                    dailyGoal = compositeDecoder.decodeIntElement(serialDescriptor, 8);
                    mask |= 0x100;
                    break;
                }
                case 7: {
                    createdAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, createdAt);
                    mask |= 0x80;
                    break;
                }
                case 6: {
                    wasCompletedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, wasCompletedAt);
                    mask |= 0x40;
                    break;
                }
                case 5: {
                    lastDay = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, lastDay);
                    mask |= 0x20;
                    break;
                }
                case 4: {
                    tomorrowPreview = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazyArray[4].getValue(), tomorrowPreview);
                    mask |= 0x10;
                    break;
                }
                case 3: {
                    lessons = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyArray[3].getValue(), lessons);
                    mask |= 8;
                    break;
                }
                case 2: {
                    status = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                }
                case 1: {
                    day = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                }
                case 0: {
                    courseId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                }
                // -1 ends the loop, and as the last case it cannot fall into another branch.
                case -1: {
                    reading = false;
                }
            }
        }
        // Closed only after the loop has seen -1.
        compositeDecoder.endStructure(serialDescriptor);
        // Elements never read reach the constructor as null or 0 with their bits clear; a body
        // without created_at, for example, leaves 0x80 unset.
        return new MyPlanChunkedResponse(mask, courseId, day, status, lessons, tomorrowPreview, lastDay, wasCompletedAt, createdAt, dailyGoal, levelProgress, tutor, aiTutorHead);
    }

    static {
        // The count of 12 must equal the number of addElement calls below, in index order.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.cyrirel.words.my_plan_component_impl.data.responses.MyPlanChunkedResponse", (GeneratedSerializer)INSTANCE, 12);
        pluginDescriptor.addElement("course_id", false);
        pluginDescriptor.addElement("day", false);
        pluginDescriptor.addElement("status", false);
        pluginDescriptor.addElement("lessons", false);
        pluginDescriptor.addElement("tomorrow_preview", false);
        // true marks an element as optional. Only last_day, was_completed_at, created_at and
        // ai_tutor_head are, matching the null checks in serialize.
        pluginDescriptor.addElement("last_day", true);
        pluginDescriptor.addElement("was_completed_at", true);
        pluginDescriptor.addElement("created_at", true);
        pluginDescriptor.addElement("daily_goal", false);
        pluginDescriptor.addElement("level_progress", false);
        pluginDescriptor.addElement("tutor", false);
        pluginDescriptor.addElement("ai_tutor_head", true);
        descriptor = pluginDescriptor;
    }
}
