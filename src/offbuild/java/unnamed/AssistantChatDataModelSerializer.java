/*
 * Serializes the assistant chat model as a four-element structure: a string course_id followed by
 * the longs lesson_id, step_id and quiz_id. The descriptor built once in the static block fixes
 * the element names and their indexes 0 to 3. childSerializers, deserialize and serialize all
 * depend on that same index order. deserialize accepts elements in whatever order the decoder
 * reports them, then passes the collected values and a bit mask of the elements it saw to the
 * model constructor.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AssistantChatDataModelSerializer implements GeneratedSerializer {
    public static final AssistantChatDataModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AssistantChatDataModelSerializer serializer = new AssistantChatDataModelSerializer();
        INSTANCE = serializer;
        // All four elements are added with optional set to false, so each is expected in the
        // input.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.cyrirel.words.lessons_component_impl.data.AssistantChatDataModel", serializer, 4);
        generatedDescriptor.addElement("course_id", false);
        generatedDescriptor.addElement("lesson_id", false);
        generatedDescriptor.addElement("step_id", false);
        generatedDescriptor.addElement("quiz_id", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions must match the descriptor indexes: slot 0 holds the string serializer,
        // and slots 1 to 3 share one LongSerializer instance.
        KSerializer[] serializers = new KSerializer[4];
        serializers[0] = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        serializers[1] = longSerializer;
        serializers[2] = longSerializer;
        serializers[3] = longSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = AssistantChatDataModelSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // bit set of the elements read so far
        int mask = 0;
        // These defaults remain for any element the input omits; the mask passed to the
        // constructor records which elements were actually read.
        long lessonId = 0L;
        long stepId = 0L;
        String courseId = null;
        long quizId = 0L;
        boolean decoding = true;
        while(decoding) {
            // An index of -1 ends the loop; any other index selects the field to read. For
            // example, reading course_id and then quiz_id leaves mask 1|8 = 9.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if(index == -1) {
                decoding = false;
            }
            else if(index == 0) {
                courseId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            }
            else if(index == 1) {
                lessonId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                mask |= 2;
            }
            else if(index == 2) {
                stepId = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                mask |= 4;
            }
            else {
                if(index != 3) {
                    // Any index other than 0 to 3 goes to DecodingErrors.unknownElement, and the
                    // null return is reached only if that call comes back.
                    DecodingErrors.unknownElement(index);
                    return null;
                }
                quizId = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                mask |= 8;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new AssistantChatDataModel(mask, courseId, lessonId, stepId, quizId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AssistantChatDataModelSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AssistantChatDataModel model = (AssistantChatDataModel)value;
        // Calling getClass() throws a NullPointerException for a null value before any structure
        // is started.
        model.getClass();
        SerialDescriptor serialDescriptor = AssistantChatDataModelSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Elements are written in index order under the same indexes the descriptor declared,
        // which lets deserialize map them back to the same fields.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, model.courseId);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, model.lessonId);
        compositeEncoder.encodeLongElement(serialDescriptor, 2, model.stepId);
        compositeEncoder.encodeLongElement(serialDescriptor, 3, model.quizId);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
