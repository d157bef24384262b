/*
 * A kotlinx.serialization serializer for UserPropertiesModel with five optional string fields,
 * indexed 0 to 4. The static descriptor lists the fields and childSerializers gives each one cc0.v
 * of eti.a. deserialize reads fields in any order and records which indices it saw. serialize
 * writes a field only when it is non-null or when output.C returns true.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UserPropertiesModelSerializer implements n47 {
   public static final UserPropertiesModelSerializer INSTANCE = new UserPropertiesModelSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Declares five elements; this count must match the addElement calls below and the indices 0
      // to 4 used in deserialize and serialize.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.cyrirel.words.user_component_impl.data.api.models.UserPropertiesModel", INSTANCE, 5);
      // The true argument marks the element optional, so decoding accepts input in which the field
      // is absent.
      serialDescriptor.addElement("", true);
      serialDescriptor.addElement("", true);
      serialDescriptor.addElement("gaid", true);
      serialDescriptor.addElement("deep_link_sub1", true);
      serialDescriptor.addElement("deep_link_sub2", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // One entry per element, in descriptor order; adding or removing a field needs a matching
      // change here.
      eti stringSerializer = eti.a;
      return new KSerializer[]{cc0.v(stringSerializer), cc0.v(stringSerializer), cc0.v(stringSerializer), cc0.v(stringSerializer), cc0.v(stringSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = UserPropertiesModelSerializer.descriptor;
      xf3 input = decoder.c(descriptor);
      boolean reading = true;
      // Bit i is set when field i is read. For example, reading only gaid and deepLinkSub2 gives 4
      // | 16 = 20, which is passed to the model constructor.
      int seenFields = 0;
      String firstProperty = null;
      String secondProperty = null;
      String gaid = null;
      String deepLinkSub1 = null;
      String deepLinkSub2 = null;

      while (reading) {
         // An index of -1 ends the loop and 0 to 4 select a field. Any other index goes to j65.a,
         // and null is returned.
         int index = input.t(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               firstProperty = (String) input.w(descriptor, 0, eti.a, firstProperty);
               seenFields |= 1;
               break;
            case 1:
               secondProperty = (String) input.w(descriptor, 1, eti.a, secondProperty);
               seenFields |= 2;
               break;
            case 2:
               gaid = (String) input.w(descriptor, 2, eti.a, gaid);
               seenFields |= 4;
               break;
            case 3:
               deepLinkSub1 = (String) input.w(descriptor, 3, eti.a, deepLinkSub1);
               seenFields |= 8;
               break;
            case 4:
               deepLinkSub2 = (String) input.w(descriptor, 4, eti.a, deepLinkSub2);
               seenFields |= 16;
               break;
            default:
               j65.a(index);
               return null;
         }
      }

      // Reached only when the loop ends normally; the unknown-index path returns before input.a is
      // called.
      input.a(descriptor);
      return new UserPropertiesModel(seenFields, firstProperty, secondProperty, gaid, deepLinkSub1, deepLinkSub2);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      UserPropertiesModel model = (UserPropertiesModel) value;
      // getClass makes a null value throw NullPointerException before anything is written.
      model.getClass();
      String deepLinkSub2 = model.deepLinkSub2;
      String deepLinkSub1 = model.deepLinkSub1;
      String gaid = model.gaid;
      String secondProperty = model.secondProperty;
      String firstProperty = model.firstProperty;
      SerialDescriptor descriptor = UserPropertiesModelSerializer.descriptor;
      yf3 output = encoder.c(descriptor);
      // A null field is skipped unless output.C(descriptor) is true, in which case null is written
      // as well. output.C is asked again for every field.
      if (output.C(descriptor) || firstProperty != null) {
         output.q(descriptor, 0, eti.a, firstProperty);
      }

      if (output.C(descriptor) || secondProperty != null) {
         output.q(descriptor, 1, eti.a, secondProperty);
      }

      if (output.C(descriptor) || gaid != null) {
         output.q(descriptor, 2, eti.a, gaid);
      }

      if (output.C(descriptor) || deepLinkSub1 != null) {
         output.q(descriptor, 3, eti.a, deepLinkSub1);
      }

      if (output.C(descriptor) || deepLinkSub2 != null) {
         output.q(descriptor, 4, eti.a, deepLinkSub2);
      }

      // Called after all five fields, so every field write must come before it.
      output.a(descriptor);
   }
}
