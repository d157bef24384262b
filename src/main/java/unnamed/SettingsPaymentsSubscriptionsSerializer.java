/*
 * Converts SettingsPaymentsSubscriptions to and from any kotlinx.serialization format, with its
 * one element "link" encoded as a string. Serializing opens a structure, writes element 0 and
 * closes it. Deserializing loops over element indices until DONE, rejects any index but 0, and
 * fails unless "link" was read. The descriptor built in the static block fixes the serial name,
 * the element name and its index, so both directions and childSerializers must keep index 0 for
 * "link".
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SettingsPaymentsSubscriptionsSerializer implements GeneratedSerializer {
    /**
     * The static block passes this instance into the descriptor; static fields initialise in
     * textual order, so it is already set when that block runs.
     */
    public static final SettingsPaymentsSubscriptionsSerializer INSTANCE = new SettingsPaymentsSubscriptionsSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.cyrirel.words.navigation.routes.MainRoute.SettingsPaymentsSubscriptions", INSTANCE, 1);
        // false marks the element as not optional, so a missing "link" is an error when decoding.
        pluginGeneratedSerialDescriptor.addElement("link", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per descriptor element, in index order: index 0 is the string "link".
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        int seenFields = 0;
        String link = null;
        while (decoding) {
            // DECODE_DONE ends the loop. Any index other than 0 is rejected as an unknown field.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                decoding = false;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                link = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                // seenFields is the bitmask of fields seen, and bit 0 is set once "link" is read; it
                // stays 0 if "link" never appears, and then the field is reported missing.
                seenFields = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Checked after endStructure, so the whole structure is consumed before a missing link is
        // reported.
        if ((seenFields & 1) != 1) {
            throw new MissingFieldException("link", serialDescriptor.getSerialName());
        }
        return new SettingsPaymentsSubscriptions(link);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SettingsPaymentsSubscriptions settingsPaymentsSubscriptions = (SettingsPaymentsSubscriptions) obj;
        // Throws NullPointerException for a null obj before any output is written.
        settingsPaymentsSubscriptions.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, settingsPaymentsSubscriptions.getLink());
        compositeEncoder.endStructure(serialDescriptor);
    }
}
