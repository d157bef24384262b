/*
 * Serializes a true-or-false quiz item as a five-field structure: a long id, three strings and a
 * boolean. The static block builds one shared descriptor naming the fields in wire order, and that
 * index order drives childSerializers, deserialize and serialize alike. Decoding takes fields in
 * whatever order the decoder reports them and marks each one seen in a bit mask, which goes to the
 * quiz constructor with the values.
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

public final class TrueFalseSerializer implements GeneratedSerializer {
    public static final TrueFalseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TrueFalseSerializer trueFalseSerializer = new TrueFalseSerializer();
        INSTANCE = trueFalseSerializer;
        // Five elements, none of them optional; their order fixes the indexes 0 to 4 used below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.cyrirel.words.courses_component_impl.data.remote.learning.lessons.QuizModel.TrueFalse", trueFalseSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("practice_type", false);
        pluginGeneratedSerialDescriptor.addElement("sentence", false);
        pluginGeneratedSerialDescriptor.addElement("true_false", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per element in descriptor order, from the long id at index 0 to the
        // boolean at index 4.
        return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Fields that never arrive keep these defaults: 0, null and false.
        int reading = 1;
        long id = 0;
        // Each field sets its own bit: id 1, type 2, practice type 4, sentence 8, flag 16; reading
        // all five gives 31.
        int seenMask = 0;
        String type = null;
        String practiceType = null;
        String sentence = null;
        boolean trueFalse = false;
        // Loops until decodeElementIndex returns -1, the end of the structure.
        while (reading != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // An index outside 0 to 4 is reported through
                                    // SerializationErrors, and the method returns null if that
                                    // call returns.
                                    SerializationErrors.unknownIndex(index);
                                    return null;
                                } else {
                                    trueFalse = composite.decodeBooleanElement(serialDescriptor, 4);
                                    seenMask |= 16;
                                }
                            } else {
                                sentence = composite.decodeStringElement(serialDescriptor, 3);
                                seenMask |= 8;
                            }
                        } else {
                            practiceType = composite.decodeStringElement(serialDescriptor, 2);
                            seenMask |= 4;
                        }
                    } else {
                        type = composite.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                    }
                } else {
                    id = composite.decodeLongElement(serialDescriptor, 0);
                    seenMask |= 1;
                }
            } else {
                reading = 0;
            }
        }
        // endStructure comes after the loop so the decoder closes the structure before the quiz is
        // built.
        composite.endStructure(serialDescriptor);
        // For example, a payload without the sentence gives a mask of 23 and a null sentence.
        return new TrueFalseQuiz(seenMask, id, type, practiceType, sentence, trueFalse);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TrueFalseQuiz value = (TrueFalseQuiz) obj;
        // getClass throws a NullPointerException for a null value before anything is written.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Every field is written, in index order 0 to 4, to match the descriptor.
        composite.encodeLongElement(serialDescriptor, 0, value.quizId);
        composite.encodeStringElement(serialDescriptor, 1, value.type);
        composite.encodeStringElement(serialDescriptor, 2, value.practiceType);
        composite.encodeStringElement(serialDescriptor, 3, value.sentence);
        composite.encodeBooleanElement(serialDescriptor, 4, value.trueFalse);
        composite.endStructure(serialDescriptor);
    }
}
