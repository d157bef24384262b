/*
 * kotlinx.serialization serializer for the rating badge model, with three elements at fixed
 * indexes: 0 is max (Int), 1 is rating (Double) and 2 is caption (nullable Caption). deserialize
 * reads elements in whatever order the decoder reports their indexes, records which ones arrived
 * in a bitmask, and passes that mask to RatingBadgeConfig. serialize always writes rating but can
 * leave out max or caption. The descriptor built in the static block must stay aligned with
 * childSerializers and with both methods.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class RatingBadgeModelSerializer implements GeneratedSerializer {

    @NotNull
    public static final RatingBadgeModelSerializer instance;

    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    @NotNull
    public KSerializer[] childSerializers() {
        // Array order must match the element indexes in the descriptor, so position 2 holds the
        // nullable caption serializer.
        KSerializer caption = SerializerWrappers.nullable(CaptionSerializer.instance);
        return new KSerializer[]{IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, caption};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // seen collects one bit per element read: 1 for max, 2 for rating, 4 for caption. An
        // element that never arrives keeps its start value of 0, 0.0 or null.
        int seen = 0;
        int max = 0;
        double rating = 0.0;
        Caption caption = null;

        SerialDescriptor desc = getDescriptor();
        CompositeDecoder dec = decoder.c(desc);
        boolean loop = true;

        while (loop) {
            // Index -1 ends the loop, indexes 0 to 2 each read one element, and any other index
            // goes to the default branch.
            int index = dec.t(getDescriptor());
            switch (index) {
                case 0 -> {
                    max = dec.n(desc, 0);
                    seen |= 1;
                }
                case -1 -> {
                    loop = false;
                }

                case 1 -> {
                    rating = dec.y(desc, 1);
                    seen |= 2;
                }
                case 2 -> {
                    // The current caption is passed in with the serializer, and bit 4 is set even
                    // when the decoded caption is null.
                    caption = (Caption) dec.w(desc, 2, CaptionSerializer.instance, caption);
                    seen |= 4;
                }
                default -> {
                    // For an unknown index, deserialize returns null right after this call, so
                    // dec.a and object creation are both skipped.
                    SerializationErrors.unknownField(index);
                    return null;
                }
            }

        }

        dec.a(desc);
        // seen goes in as the first constructor argument beside the decoded values; for example,
        // input with max and rating but no caption gives seen 3.
        return new RatingBadgeConfig(seen, max, rating, caption);
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {

        RatingBadgeConfig config = (RatingBadgeConfig) value;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.c(desc);
        int max = config.max;
        double rating = config.rating;
        Caption caption = config.caption;
        // "max" is only written when it differs from its default of 5
        if (output.C(desc) || max != 5) {
            // Example: max 5 with output.C(desc) false writes nothing at index 0, while max 7 is
            // always written.
            output.k(0, max, desc);
        }

        // rating is written unconditionally; it is the one element marked false in the descriptor.
        output.y(desc, 1, rating);
        // A null caption is skipped unless output.C(desc) is true, in which case null itself is
        // written at index 2.
        if (output.C(desc) || caption != null) {
            output.q(desc, 2, CaptionSerializer.instance, caption);
        }

        output.a(desc);
    }

    static {

        RatingBadgeModelSerializer serializer = new RatingBadgeModelSerializer();
        instance = serializer;
        // The count 3 must equal the number of j calls below and the size of the childSerializers
        // array.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.cyrirel.words.payment_flow_component_impl.common.models.RatingBadgeModel", serializer, 3);
        // The flag is true for max and caption, the two elements serialize may leave out, and
        // false for rating.
        generatedDescriptor.j("max", true);
        generatedDescriptor.j("rating", false);
        generatedDescriptor.j("caption", true);
        descriptor = generatedDescriptor;
    }
}
