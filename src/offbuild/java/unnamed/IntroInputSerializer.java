/*
 * Serializes IntroInput for kotlinx.serialization as five elements: the strings langLevel, aspect
 * and goal, a nullable imageUrl string, and a lessons list whose serializer is read lazily from
 * IntroInput.SERIALIZERS at slot 4. The static descriptor fixes the names and indices, and every
 * encode and decode call uses the same index for the same field. Decoding loops over incoming
 * indices and tracks the ones it has seen in a bit mask. It then passes the mask and the values to
 * the IntroInput constructor. Encoding writes all five elements in index order.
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

public final class IntroInputSerializer implements GeneratedSerializer {
    public static final IntroInputSerializer INSTANCE = new IntroInputSerializer();
    /**
     * Shared by all methods; its five addElement calls must stay in the order of the indices used
     * below.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = IntroInput.SERIALIZERS;
        KSerializer[] serializers = new KSerializer[5];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        // Only index 3 is wrapped as nullable, so imageUrl may be null while the other three
        // strings may not.
        serializers[3] = BuiltinSerializers.nullable(stringSerializer);
        serializers[4] = (KSerializer) lazySerializers[4].getValue();
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int nextMask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = IntroInput.SERIALIZERS;
        boolean reading = true;
        // Bit i marks element i as read. For example, input with only langLevel and lessons gives
        // 1 | 16 = 17.
        int seenMask = 0;
        String goal = null;
        String imageUrl = null;
        List lessons = null;
        String langLevel = null;
        String aspect = null;
        while (reading) {
            int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // A value of -1 means no elements remain; the elements themselves may arrive in any
            // order.
            if (elementIndex == -1) {
                reading = false;
            } else if (elementIndex == 0) {
                langLevel = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (elementIndex == 1) {
                aspect = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (elementIndex == 2) {
                goal = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                seenMask |= 4;
            } else if (elementIndex == 3) {
                // The current imageUrl is passed as the previous value, and the decoded result may
                // be null.
                imageUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, imageUrl);
                nextMask = seenMask | 8;
                seenMask = nextMask;
            } else if (elementIndex == 4) {
                lessons = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), lessons);
                nextMask = seenMask | 16;
                seenMask = nextMask;
            } else {
                // Any index outside -1 and 0 to 4 is reported through
                // SerializerErrors.unknownIndex.
                SerializerErrors.unknownIndex(elementIndex);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the mask first, then the values in descriptor order.
        return new IntroInput(seenMask, langLevel, aspect, goal, imageUrl, lessons);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        IntroInput self = (IntroInput) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = IntroInput.SERIALIZERS;
        output.encodeStringElement(serialDescriptor, 0, self.langLevel);
        output.encodeStringElement(serialDescriptor, 1, self.aspect);
        output.encodeStringElement(serialDescriptor, 2, self.goal);
        // imageUrl goes through the nullable path, so a null value is written as null rather than
        // rejected.
        output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, self.imageUrl);
        output.encodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), self.lessons);
        output.endStructure(serialDescriptor);
    }

    static {
        // The element count of 5 must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.cyrirel.words.navigation.routes.models.IntroInput", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("langLevel", false);
        pluginGeneratedSerialDescriptor.addElement("aspect", false);
        pluginGeneratedSerialDescriptor.addElement("goal", false);
        // The element is nullable but still marked not optional, because false is passed here as
        // for every other element.
        pluginGeneratedSerialDescriptor.addElement("imageUrl", false);
        pluginGeneratedSerialDescriptor.addElement("lessons", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
