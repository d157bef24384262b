/*
 * Reads and writes PlacementTestStartRequest through kotlinx.serialization as two string elements,
 * language and source. The descriptor is built once in the static block. serialize writes both
 * elements by index, and deserialize accepts them in any order, recording which ones arrived in a
 * bitmask passed to the constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PlacementTestStartRequestSerializer implements n47 {
    public static final PlacementTestStartRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        xf3 column = decoder.c(desc);
        String language = null;
        String source = null;
        // Bit 1 marks language and bit 2 marks source: reading both gives 3, reading only source
        // gives 2, and reading neither gives 0.
        int seenFields = 0;

        for (int decoding = 1; decoding != 0;) {
            int index = column.t(desc);
            // Index -1 ends the loop, and any index other than -1, 0 or 1 goes to
            // throwUnknownIndex.
            switch (index) {
                case -1:
                    decoding = 0;
                    continue;
                case 0:
                    language = column.r(desc, 0);
                    seenFields |= 1;
                    continue;
                case 1:
                    source = column.r(desc, 1);
                    seenFields |= 2;
                    continue;
                default:
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
            }
        }

        column.a(desc);
        return new PlacementTestStartRequest(seenFields, language, source);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PlacementTestStartRequest request = (PlacementTestStartRequest) value;
        SerialDescriptor desc = descriptor;
        yf3 column = encoder.c(desc);
        column.p(desc, 0, request.language);
        column.p(desc, 1, request.source);
        column.a(desc);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{eti.a, eti.a};
    }

    static {
        // INSTANCE must exist before the descriptor, because the descriptor constructor takes it
        // as an argument.
        INSTANCE = new PlacementTestStartRequestSerializer();
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "com.cyrirel.words.placement_test_component_impl.models.PlacementTestStartRequest",
                INSTANCE,
                2);
        // Names are added in the same order as the indices 0 and 1 used in deserialize and
        // serialize.
        generatedDescriptor.j("language", false);
        generatedDescriptor.j("source", false);

        descriptor = generatedDescriptor;
    }
}
