/*
 * Serializes and deserializes AchievementsModel for kotlinx.serialization as an eight-element
 * structure: four strings, three ints, and a list whose serializer is read lazily from
 * AchievementsModel.SERIALIZERS at slot 7. The static block builds one shared descriptor. Its
 * element names are the wire keys, and its indices 0 to 7 must match the index used in every
 * encode and decode call. Decoding records which indices arrived in a bit mask and passes that
 * mask to the AchievementsModel constructor with the values. Encoding writes all elements in index
 * order between beginStructure and endStructure.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AchievementsModelSerializer implements GeneratedSerializer {
    public static final AchievementsModelSerializer INSTANCE = new AchievementsModelSerializer();
    /**
     * Built once in the static block and reused by childSerializers, deserialize and serialize, so
     * its addElement order must stay aligned with the indices those methods use.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = AchievementsModel.SERIALIZERS;
        // The array position equals the element index: 0 to 3 are the strings id, title, type and
        // description, and 4 to 6 are the ints order, completed and total.
        KSerializer[] serializers = new KSerializer[8];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[4] = intSerializer;
        serializers[5] = intSerializer;
        serializers[6] = intSerializer;
        // This is the same lazily created list serializer that deserialize and serialize fetch, so
        // all three agree on how achievements is encoded.
        serializers[7] = (KSerializer) lazySerializers[7].getValue();
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int nextMask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = AchievementsModel.SERIALIZERS;
        boolean reading = true;
        List achievements = null;
        String id = null;
        String title = null;
        String type = null;
        String description = null;
        int completedAchievements = 0;
        int order = 0;
        // Bit i is set once element i has been read. For example, input carrying only id and order
        // gives 1 | 16 = 17, and the constructor receives that value as its first argument.
        int seenMask = 0;
        int totalAchievements = 0;
        while (reading) {
            // Elements may arrive in any order, and the decoder returns -1 once none remain, which
            // ends the loop.
            int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (elementIndex) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    seenMask |= 1;
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    continue;
                case 1:
                    title = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    type = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    nextMask = seenMask | 4;
                    seenMask = nextMask;
                    continue;
                case 3:
                    description = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    nextMask = seenMask | 8;
                    seenMask = nextMask;
                    continue;
                case 4:
                    order = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                    nextMask = seenMask | 16;
                    seenMask = nextMask;
                    continue;
                case 5:
                    int decodedCompleted = compositeDecoder.decodeIntElement(serialDescriptor, 5);
                    nextMask = seenMask | 32;
                    seenMask = nextMask;
                    completedAchievements = decodedCompleted;
                    continue;
                case 6:
                    totalAchievements = compositeDecoder.decodeIntElement(serialDescriptor, 6);
                    nextMask = seenMask | 64;
                    seenMask = nextMask;
                    continue;
                case 7:
                    // The list decoded so far is passed as the previous value. It is null the
                    // first time this key appears.
                    achievements = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, (KSerializer) lazySerializers[7].getValue(), achievements);
                    nextMask = seenMask | 128;
                    seenMask = nextMask;
                    continue;
                default:
                    // Any index other than -1 and 0 to 7 is reported through
                    // SerializerErrors.unknownIndex.
                    SerializerErrors.unknownIndex(elementIndex);
                    return null;
            }
        }
        // The structure is closed before the model is built, so the decoder sees a complete
        // begin/end pair.
        compositeDecoder.endStructure(serialDescriptor);
        // Arguments follow descriptor order after the mask, so order (4) comes before completed
        // (5) and total (6).
        return new AchievementsModel(seenMask, id, title, type, description, order, completedAchievements, totalAchievements, achievements);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast requires obj to be an AchievementsModel; any other type throws
        // ClassCastException.
        AchievementsModel self = (AchievementsModel) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = AchievementsModel.SERIALIZERS;
        output.encodeStringElement(serialDescriptor, 0, self.id);
        output.encodeStringElement(serialDescriptor, 1, self.title);
        output.encodeStringElement(serialDescriptor, 2, self.type);
        output.encodeStringElement(serialDescriptor, 3, self.description);
        // The k calls write the int elements 4 to 6. Their arguments go in the order index, value,
        // descriptor, unlike the encodeStringElement calls.
        output.k(4, self.order, serialDescriptor);
        output.k(5, self.completedAchievements, serialDescriptor);
        output.k(6, self.totalAchievements, serialDescriptor);
        output.encodeSerializableElement(serialDescriptor, 7, (KSerializer) lazySerializers[7].getValue(), self.achievements);
        output.endStructure(serialDescriptor);
    }

    static {
        // The element count of 8 passed here must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.cyrirel.words.for_you_component_impl.data.api.models.widgets.AchievementsModel", INSTANCE, 8);
        // Passing false marks each element as not optional. The names are the keys on the wire,
        // for example completed_achievements for index 5.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("description", false);
        pluginGeneratedSerialDescriptor.addElement("order", false);
        pluginGeneratedSerialDescriptor.addElement("completed_achievements", false);
        pluginGeneratedSerialDescriptor.addElement("total_achievements", false);
        pluginGeneratedSerialDescriptor.addElement("achievements", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
