/*
 * Converts an AiTutorFeedbackModel to and from six elements with kotlinx.serialization: two
 * strings and four nested models, each handled by its own generated serializer. The static
 * descriptor fixes the element names at indices 0 to 5, and childSerializers, deserialize and
 * serialize all rely on that order. Decoding reads elements in whatever order the decoder reports
 * and marks each one in a bit mask. It passes that mask to the model constructor along with the
 * values, and this method raises no error for a missing element. Encoding always writes all six
 * elements.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AiTutorFeedbackModelSerializer implements GeneratedSerializer {
   public static final AiTutorFeedbackModelSerializer INSTANCE = new AiTutorFeedbackModelSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // All six elements are added as non-optional. The count argument 6 must equal the number of
      // addElement calls below.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.cyrirel.words.ai_tutor_component_impl.data.remote.models.AiTutorFeedbackModel", INSTANCE, 6);
      pluginDescriptor.addElement("praise_heading", false);
      pluginDescriptor.addElement("general_feedback", false);
      pluginDescriptor.addElement("scores", false);
      pluginDescriptor.addElement("strongest_skill", false);
      pluginDescriptor.addElement("needs_practice", false);
      pluginDescriptor.addElement("key_takeaway", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = new KSerializer[6];
      serializers[1] = serializers[0] = StringSerializer.INSTANCE;
      serializers[2] = AiTutorFeedbackScoresModelSerializer.INSTANCE;
      // The skill serializer serves both index 3 and index 4, since both elements hold an
      // AiTutorFeedbackSkillModel.
      serializers[4] = serializers[3] = AiTutorFeedbackSkillModelSerializer.INSTANCE;
      serializers[5] = AiTutorFeedbackTakeawayModelSerializer.INSTANCE;
      return serializers;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = AiTutorFeedbackModelSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean decoding = true;
      // Bit i is set once element i has been read.
      int seen = 0;
      String praiseHeading = null;
      String generalFeedback = null;
      AiTutorFeedbackScoresModel scores = null;
      AiTutorFeedbackSkillModel strongestSkill = null;
      AiTutorFeedbackSkillModel needsPractice = null;
      AiTutorFeedbackTakeawayModel keyTakeaway = null;

      while (decoding) {
         // A return of -1 means no elements remain, and that case ends the loop through the
         // decoding flag.
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               decoding = false;
               continue;
            case 0:
               praiseHeading = composite.decodeStringElement(descriptor, 0);
               seen |= 1;
               continue;
            case 1:
               generalFeedback = composite.decodeStringElement(descriptor, 1);
               seen |= 2;
               continue;
            case 2:
               // The current value is passed back in as the previous value, so if the element
               // repeats, the nested serializer has the earlier result available.
               scores = (AiTutorFeedbackScoresModel) composite.decodeSerializableElement(descriptor, 2, AiTutorFeedbackScoresModelSerializer.INSTANCE, scores);
               seen |= 4;
               continue;
            case 3:
               strongestSkill = (AiTutorFeedbackSkillModel) composite.decodeSerializableElement(descriptor, 3, AiTutorFeedbackSkillModelSerializer.INSTANCE, strongestSkill);
               seen |= 8;
               continue;
            case 4:
               needsPractice = (AiTutorFeedbackSkillModel) composite.decodeSerializableElement(descriptor, 4, AiTutorFeedbackSkillModelSerializer.INSTANCE, needsPractice);
               seen |= 16;
               continue;
            case 5:
               keyTakeaway = (AiTutorFeedbackTakeawayModel) composite.decodeSerializableElement(descriptor, 5, AiTutorFeedbackTakeawayModelSerializer.INSTANCE, keyTakeaway);
               seen |= 32;
               continue;
            default:
               // An index outside 0 to 5 is passed to j65.a, and the method returns null instead
               // of a model.
               j65.a(index);
               return null;
         }
      }

      composite.endStructure(descriptor);
      // Example: when all six elements arrive, the mask is 1+2+4+8+16+32 = 63. Without
      // key_takeaway it is 31, and keyTakeaway stays null.
      return new AiTutorFeedbackModel(seen, praiseHeading, generalFeedback, scores, strongestSkill, needsPractice, keyTakeaway);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      AiTutorFeedbackModel model = (AiTutorFeedbackModel) value;
      SerialDescriptor descriptor = AiTutorFeedbackModelSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Strings go through encodeStringElement. The nested models go through
      // encodeSerializableElement with their matching serializer.
      composite.encodeStringElement(descriptor, 0, model.praiseHeading);
      composite.encodeStringElement(descriptor, 1, model.generalFeedback);
      composite.encodeSerializableElement(descriptor, 2, AiTutorFeedbackScoresModelSerializer.INSTANCE, model.scores);
      // One skill serializer instance is reused for both skill elements.
      AiTutorFeedbackSkillModelSerializer skillSerializer = AiTutorFeedbackSkillModelSerializer.INSTANCE;
      composite.encodeSerializableElement(descriptor, 3, skillSerializer, model.strongestSkill);
      composite.encodeSerializableElement(descriptor, 4, skillSerializer, model.needsPractice);
      composite.encodeSerializableElement(descriptor, 5, AiTutorFeedbackTakeawayModelSerializer.INSTANCE, model.keyTakeaway);
      composite.endStructure(descriptor);
   }
}
