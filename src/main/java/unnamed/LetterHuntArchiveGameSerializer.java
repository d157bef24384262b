/*
 * kotlinx.serialization serializer that encodes LetterHuntArchiveGame as a structure with one
 * required string element, date. serialize opens a structure, writes date at index 0 and closes
 * it. deserialize reads element indices until DECODE_DONE, rejecting unknown indices and an absent
 * date. Both directions use one static descriptor, which getDescriptor also returns.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LetterHuntArchiveGameSerializer implements GeneratedSerializer {
    public static final LetterHuntArchiveGameSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new LetterHuntArchiveGameSerializer();
        // The last argument declares one element; the serial name here is also what
        // MissingFieldException reports.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.cyrirel.words.navigation.routes.MainRoute.LetterHuntArchiveGame", INSTANCE, 1);
        // false marks date as required, which deserialize enforces through its seenFields check.
        generatedDescriptor.addElement("date", false);
        descriptor = generatedDescriptor;
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Child serializers follow element order, so index 0, date, is a plain String.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        boolean reading = true;
        SerialDescriptor serialDescriptor = LetterHuntArchiveGameSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bitmask of decoded elements. Bit 0 is set once date is read; without it the field is
        // reported missing.
        int seenFields = 0;
        String date = null;
        while(reading) {
            // Indices may arrive in any order; if date appears twice, the later value overwrites
            // the earlier one.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if(index == CompositeDecoder.DECODE_DONE) {
                reading = false;
            }
            else if(index == 0) {
                date = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenFields = 1;
            }
            else {
                // Any other index is rejected as an unknown field.
                throw new UnknownFieldException(index);
            }
        }

        // The structure is closed before the missing-field check, so the decoder is finished even
        // when the method then throws.
        compositeDecoder.endStructure(serialDescriptor);
        if ((seenFields & 1) != 1) {
            throw new MissingFieldException("date", serialDescriptor.getSerialName());
        }
        return new LetterHuntArchiveGame(date);
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return LetterHuntArchiveGameSerializer.descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        SerialDescriptor serialDescriptor = LetterHuntArchiveGameSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // value must be a LetterHuntArchiveGame, or the cast throws ClassCastException; date is
        // always written because it is required.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, ((LetterHuntArchiveGame)value).getDate());
        compositeEncoder.endStructure(serialDescriptor);
    }
}
