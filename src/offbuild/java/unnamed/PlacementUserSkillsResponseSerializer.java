/*
 * Serializer for PlacementUserSkillsResponse with two elements, name and score_info. One static
 * descriptor is shared by every method. deserialize reads elements by index until it gets -1,
 * recording in a bit mask which ones were seen, and serialize writes name each time and score_info
 * only under a condition.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PlacementUserSkillsResponseSerializer implements n47
{
    public static final PlacementUserSkillsResponseSerializer INSTANCE = new PlacementUserSkillsResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Declares 2 elements; name at index 0 and score_info at index 1 must stay in step with
        // the indices used in childSerializers, deserialize and serialize.
        final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.cyrirel.words.placement_test_component_impl.models.PlacementUserSkillsResponse",
                PlacementUserSkillsResponseSerializer.INSTANCE, 2);
        pluginDescriptor.j("name", false);
        pluginDescriptor.j("score_info", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must follow the element indices: the first entry serves name, the second
        // wraps ScoreInfoSerializer for score_info.
        return new KSerializer[] { eti.a, cc0.v(ScoreInfoSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = PlacementUserSkillsResponseSerializer.descriptor;
        final xf3 composite = decoder.c(descriptor);
        // i is the loop flag and j a mask of elements read, 0x1 for name and 0x2 for score_info;
        // reading only name gives j = 1, both gives j = 3, and the mask goes to the constructor
        // with the values.
        int i = 1;
        int j = 0;
        ScoreInfo scoreInfo = null;
        String name = null;
        while (i != 0) {
            final int t = composite.t(descriptor);
            if (t != -1) {
                if (t != 0) {
                    if (t != 1) {
                        // Any index other than -1, 0 or 1 goes to unknownIndex; null is returned
                        // only if that call returns normally.
                        DecodingErrors.unknownIndex(t);
                        return null;
                    }
                    scoreInfo = (ScoreInfo)composite.w(descriptor, 1, ScoreInfoSerializer.INSTANCE, scoreInfo);
                    j |= 0x2;
                }
                else {
                    name = composite.r(descriptor, 0);
                    j |= 0x1;
                }
            }
            else {
                i = 0;
            }
        }
        composite.a(descriptor);
        return new PlacementUserSkillsResponse(j, name, scoreInfo);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PlacementUserSkillsResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final PlacementUserSkillsResponse response = (PlacementUserSkillsResponse)o;
        // getClass rejects a null value before anything is written.
        response.getClass();
        final SerialDescriptor descriptor = PlacementUserSkillsResponseSerializer.descriptor;
        final yf3 composite = encoder.c(descriptor);
        final String name = response.name;
        final ScoreInfo scoreInfo = response.scoreInfo;
        composite.p(descriptor, 0, name);
        // A non-null score is written every time; a null score is written only when C returns
        // true.
        if (composite.C(descriptor) || scoreInfo != null) {
            composite.q(descriptor, 1, ScoreInfoSerializer.INSTANCE, scoreInfo);
        }
        composite.a(descriptor);
    }
}
