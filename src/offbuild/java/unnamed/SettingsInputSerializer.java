/*
 * A serializer for SettingsInput2, which has one element, variant, at index 0. deserialize and
 * serialize each start with a c call and end with an a call on the same descriptor. All three
 * serializer methods take the variant's serializer from the same lazy slot,
 * SettingsInput2.childSerializers[0], so reading and writing agree.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SettingsInputSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final SettingsInputSerializer INSTANCE;

    static {
        // The descriptor is built with this same instance and an element count of 1, so the
        // instance must exist first.
        SettingsInputSerializer serializer = new SettingsInputSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.cyrirel.words.navigation.routes.models.SettingsInput", serializer, 1);
        desc.j("variant", false);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) SettingsInput2.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.c(desc);
        ChildSerializer[] childSers = SettingsInput2.childSerializers;
        int index = 0;
        boolean more = true;
        SettingsVariantCompanion variant = null;
        // Loops over the indices dec.t returns: -1 ends the loop, 0 decodes variant and passes the
        // earlier value back in, and any other index goes to SerializationErrors.a and returns
        // null.
        while (more) {
            int fieldIdx = dec.t(desc);
            if (fieldIdx == -1) {
                more = false;
            } else if (fieldIdx == 0) {
                variant = (SettingsVariantCompanion) dec.z(desc, 0,
                        (KSerializer) childSers[0].getValue(), variant);
                // Bit 0 records that variant was seen: the constructor gets 1 when it was decoded
                // and 0 when the input had no element 0.
                index |= 1;
            } else {
                SerializationErrors.a(fieldIdx);
                return null;
            }
        }
        // Reached only after -1 ends the loop, because the unknown-index path returns before it.
        dec.a(desc);
        return new SettingsInput2(index, variant);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SettingsInput2 settingsInput = (SettingsInput2) value;
        // getClass() throws NullPointerException for a null value before anything is written.
        settingsInput.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.c(desc);
        // variant is always written at index 0, null or not, with the same serializer used to read
        // it.
        enc.g(desc, 0, (KSerializer) SettingsInput2.childSerializers[0].getValue(),
                settingsInput.variant);
        enc.a(desc);
    }
}
