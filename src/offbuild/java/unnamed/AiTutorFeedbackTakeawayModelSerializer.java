/*
 * Converts an AiTutorFeedbackTakeawayModel to and from three string elements with
 * kotlinx.serialization. The descriptor fixes skill_name, quick_tip and you_said at indices 0, 1
 * and 2, and every method uses those indices. Decoding tests each reported index in nested checks
 * until decodeElementIndex returns -1, setting one mask bit per element read. It hands the mask
 * and the three strings to the model constructor. Encoding writes all three strings in index
 * order.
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

public final class AiTutorFeedbackTakeawayModelSerializer implements GeneratedSerializer {
   public static final AiTutorFeedbackTakeawayModelSerializer INSTANCE = new AiTutorFeedbackTakeawayModelSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.cyrirel.words.ai_tutor_component_impl.data.remote.models.AiTutorFeedbackTakeawayModel", INSTANCE, 3);
      pluginDescriptor.addElement("skill_name", false);
      pluginDescriptor.addElement("quick_tip", false);
      pluginDescriptor.addElement("you_said", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = new KSerializer[3];
      // A single StringSerializer instance fills all three slots.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[0] = stringSerializer;
      serializers[1] = stringSerializer;
      serializers[2] = stringSerializer;
      return serializers;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = AiTutorFeedbackTakeawayModelSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean decoding = true;
      // Bit i is set once element i has been read.
      int seen = 0;
      String skillName = null;
      String quickTip = null;
      String youSaid = null;

      while (decoding) {
         int index = composite.decodeElementIndex(descriptor);
         // A return of -1 ends the loop. Other values are tested against 0, 1 and 2 in turn.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index == 2) {
                     youSaid = composite.decodeStringElement(descriptor, 2);
                     seen |= 4;
                     continue;
                  }

                  // Any index other than 0, 1 or 2 goes to j65.a, and the method returns null
                  // rather than a model.
                  j65.a(index);
                  return null;
               }

               quickTip = composite.decodeStringElement(descriptor, 1);
               seen |= 2;
               continue;
            }

            skillName = composite.decodeStringElement(descriptor, 0);
            seen |= 1;
            continue;
         }

         decoding = false;
      }

      // endStructure runs once after the loop, on the same descriptor that beginStructure used.
      composite.endStructure(descriptor);
      // Example: if only skill_name and you_said arrive, the mask is 1|4 = 5 and quickTip stays
      // null. No error is raised here for the missing element.
      return new AiTutorFeedbackTakeawayModel(seen, skillName, quickTip, youSaid);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The cast throws ClassCastException if any other type is passed in.
      AiTutorFeedbackTakeawayModel model = (AiTutorFeedbackTakeawayModel) value;
      SerialDescriptor descriptor = AiTutorFeedbackTakeawayModelSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeStringElement(descriptor, 0, model.skillName);
      composite.encodeStringElement(descriptor, 1, model.quickTip);
      composite.encodeStringElement(descriptor, 2, model.youSaid);
      composite.endStructure(descriptor);
   }
}
