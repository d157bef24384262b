/*
 * Converts the StreakWidgetBottomSheet route to and from a structure with one String element,
 * place, at index 0, described by a single descriptor built once at class load. serialize writes
 * place and ends the structure. deserialize reads indices until the end marker, keeping the last
 * place read and a mask of seen elements, and builds the route from both.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class StreakWidgetBottomSheetSerializer implements n47 {
    public static final StreakWidgetBottomSheetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{eti.a};
    }

    static {
        StreakWidgetBottomSheetSerializer streakWidgetBottomSheetSerializer = new StreakWidgetBottomSheetSerializer();
        INSTANCE = streakWidgetBottomSheetSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.cyrirel.words.navigation.routes.MainRoute.StreakWidgetBottomSheet", streakWidgetBottomSheetSerializer, 1);
        // false marks place as required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("place", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StreakWidgetBottomSheetRoute route = (StreakWidgetBottomSheetRoute) value;
        SerialDescriptor descriptor2 = getDescriptor();
        yf3 beginStructure = encoder.c(descriptor2);
        beginStructure.p(descriptor2, 0, route.place);
        beginStructure.a(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        xf3 beginStructure = decoder.c(descriptor2);
        boolean z = true;
        // Bit 0 of seen becomes 1 once place is read; input without place leaves it 0 and str
        // null, and both go to the route constructor.
        int seen = 0;
        String str = null;
        while (z) {
            int decodeElementIndex = beginStructure.t(descriptor2);
            // -1 is the decoder's end-of-structure index and ends the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    str = beginStructure.r(descriptor2, 0);
                    seen = 1;
                    continue;
                }
                // Any other index goes to j65.a, and the method returns null without ending the
                // structure.
                j65.a(decodeElementIndex);
                return null;
            }
            z = false;
        }
        beginStructure.a(descriptor2);
        return new StreakWidgetBottomSheetRoute(seen, str);
    }
}
