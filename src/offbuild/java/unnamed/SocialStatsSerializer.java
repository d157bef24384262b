/*
 * Serializes SocialStats as five elements in a fixed index order: the strings type and background,
 * a nullable proof header, a nullable list of user reviews and a boolean autoscroll flag. The
 * static descriptor sets the element names and marks which element is optional. childSerializers,
 * deserialize and serialize all follow its indexes 0 to 4. The review-list serializer is read from
 * slot 3 of SocialStats.lazySerializers through getValue() each time it is needed. deserialize
 * accepts elements in whatever order the decoder reports them and passes a mask of the elements it
 * saw to the SocialStats constructor.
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

public final class SocialStatsSerializer implements GeneratedSerializer {
    public static final SocialStatsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SocialStatsSerializer serializer = new SocialStatsSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.cyrirel.words.payment_flow_component_impl.rabbit.common.social_proof_v1.SocialProofV1ContentModel.SocialStats", serializer, 5);
        generatedDescriptor.addElement("type", false);
        generatedDescriptor.addElement("background", false);
        generatedDescriptor.addElement("proof_header", false);
        generatedDescriptor.addElement("user_reviews", false);
        // Only user_reviews_autoscroll is marked optional, so input without it can still decode,
        // leaving autoscroll false and mask bit 16 unset.
        generatedDescriptor.addElement("user_reviews_autoscroll", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = SocialStats.lazySerializers;
        // The header and review serializers are wrapped as nullable to match the nullable decode
        // and encode calls used for indexes 2 and 3.
        KSerializer proofHeaderSerializer = BuiltinSerializersKt.getNullable(ProofHeaderSerializer.INSTANCE);
        KSerializer userReviewsSerializer = BuiltinSerializersKt.getNullable(((KSerializer)lazySerializers[3].getValue()));
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, proofHeaderSerializer, userReviewsSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = SocialStatsSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = SocialStats.lazySerializers;
        // These defaults remain for any absent element. For example, input with type, background,
        // proof_header and user_reviews but no autoscroll gives mask 1|2|4|8 = 15 and autoscroll
        // false.
        String type = null;
        String background = null;
        ProofHeader proofHeader = null;
        List userReviews = null;
        boolean autoscroll = false;
        // bit set of the elements read so far
        int mask = 0;
        boolean decoding = true;
        while(decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if(index == -1) {
                decoding = false;
            }
            else if(index == 0) {
                type = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            }
            else if(index == 1) {
                background = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            }
            else if(index == 2) {
                // The current proofHeader is passed as the previous value, so if index 2 appears
                // again the decoder receives the earlier result.
                proofHeader = (ProofHeader)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, ProofHeaderSerializer.INSTANCE, proofHeader);
                mask |= 4;
            }
            else if(index == 3) {
                userReviews = (List)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, ((KSerializer)lazySerializers[3].getValue()), userReviews);
                mask |= 8;
            }
            else {
                if(index != 4) {
                    // Any index above 4 is reported through DecodingErrors.unknownElement.
                    DecodingErrors.unknownElement(index);
                    return null;
                }
                autoscroll = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                mask |= 16;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new SocialStats(mask, type, background, proofHeader, userReviews, autoscroll);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SocialStatsSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SocialStats socialStats = (SocialStats)value;
        // Calling getClass() throws a NullPointerException for a null value before any output is
        // started.
        socialStats.getClass();
        SerialDescriptor serialDescriptor = SocialStatsSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = SocialStats.lazySerializers;
        String type = socialStats.type;
        boolean autoscroll = socialStats.userReviewsAutoscroll;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, type);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, socialStats.background);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, ProofHeaderSerializer.INSTANCE, socialStats.proofHeader);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, ((KSerializer)lazySerializers[3].getValue()), socialStats.userReviews);
        // A false autoscroll is written only when compositeEncoder.C returns true, while true is
        // always written. When the element is skipped, deserialize falls back to the same false
        // default.
        if(compositeEncoder.C(serialDescriptor) || autoscroll) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 4, autoscroll);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
