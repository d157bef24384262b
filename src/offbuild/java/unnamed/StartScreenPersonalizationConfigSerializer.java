/*
 * Reads and writes StartScreenPersonalizationConfigModel through kotlinx.serialization, with six
 * elements that may each be absent: the boolean in_test, the nullable strings title, subtitle, cta
 * and image_key, and a nullable split_analytics handled by SplitAnalyticsSerializer. The static
 * block fixes each element's name and index from 0 to 5. deserialize, serialize and
 * childSerializers all address elements by those indices, so the four places must change together.
 * Deserialize records which elements arrived in a bitmask that it passes to the model's
 * constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class StartScreenPersonalizationConfigSerializer implements n47 {
    public static final StartScreenPersonalizationConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // The composite opened here is closed by composite.a after the loop; the early return for
        // an unknown index does not reach that call.
        xf3 composite = decoder.c(serialDescriptor);
        boolean z = true;
        SplitAnalyticsModel splitAnalytics = null;
        // Bit n is set when element n is read. Input holding only title and cta yields 2 | 8 = 10,
        // which tells the constructor which fields were present.
        int i = 0;
        boolean z2 = false;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        while (z) {
            // composite.t yields the next element index, and -1 ends the loop.
            int t = composite.t(serialDescriptor);
            switch (t) {
                case -1:
                    z = false;
                    break;
                case 0:
                    z2 = composite.q(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    str = (String) composite.w(serialDescriptor, 1, eti.a, str);
                    i |= 2;
                    break;
                case 2:
                    str2 = (String) composite.w(serialDescriptor, 2, eti.a, str2);
                    i |= 4;
                    break;
                case 3:
                    str3 = (String) composite.w(serialDescriptor, 3, eti.a, str3);
                    i |= 8;
                    break;
                case 4:
                    str4 = (String) composite.w(serialDescriptor, 4, eti.a, str4);
                    i |= 16;
                    break;
                case 5:
                    splitAnalytics = (SplitAnalyticsModel) composite.w(serialDescriptor, 5, SplitAnalyticsSerializer.INSTANCE, splitAnalytics);
                    i |= 32;
                    break;
                default:
                    // An index outside 0 to 5 goes to j65.a. If that call returns, deserialize
                    // yields null instead of a model.
                    j65.a(t);
                    return null;
            }
        }
        composite.a(serialDescriptor);
        return new StartScreenPersonalizationConfigModel(i, z2, str, str2, str3, str4, splitAnalytics);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Model fields a to f map in order to indices 0 to 5: a is in_test, b title, c subtitle, d
        // cta, e image_key and f split_analytics. The local names run the other way.
        StartScreenPersonalizationConfigModel value = (StartScreenPersonalizationConfigModel) obj;
        SplitAnalyticsModel splitAnalytics = value.f;
        String str = value.e;
        String str2 = value.d;
        String str3 = value.c;
        String str4 = value.b;
        boolean z = value.a;
        SerialDescriptor serialDescriptor = descriptor;
        yf3 d = encoder.c(serialDescriptor);
        // Each element is written when d.C returns true or the value differs from its default of
        // false or null. Otherwise the key is left out, which deserialize accepts because every
        // element is optional.
        if (d.C(serialDescriptor) || z) {
            d.o(serialDescriptor, 0, z);
        }
        if (d.C(serialDescriptor) || str4 != null) {
            d.q(serialDescriptor, 1, eti.a, str4);
        }
        if (d.C(serialDescriptor) || str3 != null) {
            d.q(serialDescriptor, 2, eti.a, str3);
        }
        if (d.C(serialDescriptor) || str2 != null) {
            d.q(serialDescriptor, 3, eti.a, str2);
        }
        if (d.C(serialDescriptor) || str != null) {
            d.q(serialDescriptor, 4, eti.a, str);
        }
        if (d.C(serialDescriptor) || splitAnalytics != null) {
            d.q(serialDescriptor, 5, SplitAnalyticsSerializer.INSTANCE, splitAnalytics);
        }
        d.a(serialDescriptor);
    }

    static {
        StartScreenPersonalizationConfigSerializer serializer = new StartScreenPersonalizationConfigSerializer();
        INSTANCE = serializer;
        // The final 6 is the element count and must match the six j calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.words.feature_component_api.paywalls.data.models.StartScreenPersonalizationConfigModel", serializer, 6);
        // Each j call appends the next index, and true marks that element optional.
        pluginGeneratedSerialDescriptor.j("in_test", true);
        pluginGeneratedSerialDescriptor.j("title", true);
        pluginGeneratedSerialDescriptor.j("subtitle", true);
        pluginGeneratedSerialDescriptor.j("cta", true);
        pluginGeneratedSerialDescriptor.j("image_key", true);
        pluginGeneratedSerialDescriptor.j("split_analytics", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order follows the element indices: qx1.a serves the boolean at 0, and cc0.v wraps
        // the string serializer for 1 to 4 and SplitAnalyticsSerializer for 5.
        eti stringSerializer = eti.a;
        return new KSerializer[]{qx1.a, cc0.v(stringSerializer), cc0.v(stringSerializer), cc0.v(stringSerializer), cc0.v(stringSerializer), cc0.v(SplitAnalyticsSerializer.INSTANCE)};
    }
}
