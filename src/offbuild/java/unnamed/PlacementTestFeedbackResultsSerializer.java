/*
 * Encodes and decodes PlacementTestFeedbackResults as a structure with one string element, id, at
 * index 0. deserialize reads element indices until -1, keeping id and a mask of the elements seen,
 * and passes both to the PlacementTestFeedbackResults constructor. serialize writes results.id at
 * index 0 and ends the structure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PlacementTestFeedbackResultsSerializer implements n47 {
    public static final PlacementTestFeedbackResultsSerializer INSTANCE = new PlacementTestFeedbackResultsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The trailing 1 is the element count, matched by the single j call that registers id with
        // the false flag.
        PluginGeneratedSerialDescriptor pluginSerial = new PluginGeneratedSerialDescriptor(
                "com.cyrirel.words.navigation.routes.models.PlacementTestFeedbackFrom.Results", INSTANCE, 1);
        pluginSerial.j("id", false);
        descriptor = pluginSerial;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer, matching the single id element.
        return new KSerializer[]{eti.a};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = PlacementTestFeedbackResultsSerializer.descriptor;
        xf3 beginStructure = decoder.c(desc);
        boolean decoding = true;
        // local is a bit mask of decoded elements, with bit 0 set once id is read. A missing id
        // therefore reaches the constructor as 0 with str null.
        int local = 0;
        String str = null;
        while (decoding) {
            int index = beginStructure.t(desc);
            if (index != -1) {
                if (index == 0) {
                    str = beginStructure.r(desc, 0);
                    local = 1;
                    continue;
                }
                // Any index other than 0 or -1 goes to j65.a with that index, and the method
                // returns null.
                j65.a(index);
                return null;
            }
            decoding = false;
        }
        beginStructure.a(desc);
        return new PlacementTestFeedbackResults(local, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlacementTestFeedbackResults results = (PlacementTestFeedbackResults) value;
        SerialDescriptor serialDescriptor = PlacementTestFeedbackResultsSerializer.descriptor;
        yf3 beginStructure = encoder.c(serialDescriptor);
        beginStructure.p(serialDescriptor, 0, results.id);
        beginStructure.a(serialDescriptor);
    }
}
