/*
 * Converts a settings object with a required apiKey and an optional apiHost to and from
 * kotlinx.serialization encoders and decoders, using one descriptor built once in the static
 * block. deserialize accepts elements in any order, records which ones arrived in a bit mask and
 * rejects input that lacks apiKey. serialize always writes apiKey and writes apiHost only on the
 * condition at the end.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CustomerIOSettingsSerializer implements n47 {
   public static final CustomerIOSettingsSerializer INSTANCE = new CustomerIOSettingsSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      eti valueStringSerializer = eti.a;
      return new KSerializer[]{valueStringSerializer, cc0.v(valueStringSerializer)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      // Bit 1 marks apiKey and bit 2 marks apiHost. For input that holds only apiKey, the mask
      // ends as 1.
      int presentMask = 0;
      String valueApiKey = null;
      String valueApiHost = null;
      SerialDescriptor descriptor = getDescriptor();
      xf3 composite = decoder.c(descriptor);
      boolean reading = true;

      while (reading) {
         int index = composite.t(descriptor);
         // Index -1 ends the loop, and any index other than 0 or 1 goes to throwUnknownIndex.
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            valueApiKey = composite.r(descriptor, 0);
            presentMask |= 1;
         } else if (index == 1) {
            valueApiHost = (String) composite.w(descriptor, 1, eti.a, valueApiHost);
            presentMask |= 2;
         } else {
            SerializationErrors.throwUnknownIndex(index);
            return null;
         }
      }

      composite.a(descriptor);
      // Only the apiKey bit is required, which matches its addElement flag of false; a mask of 2
      // (apiHost alone) fails here.
      if (1 != (presentMask & 1)) {
         MiscUtils.throwMissingFields(presentMask, 1, descriptor);
         throw null;
      }

      CustomerIOSettings settings = new CustomerIOSettings();
      settings.apiKey = valueApiKey;
      // An absent apiHost leaves the field null, the same result as an explicit null.
      if ((presentMask & 2) == 0) {
         settings.apiHost = null;
         return settings;
      }

      settings.apiHost = valueApiHost;
      return settings;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object o) {
      CustomerIOSettings value = (CustomerIOSettings) o;
      value.getClass();
      SerialDescriptor descriptor = getDescriptor();
      yf3 composite = encoder.c(descriptor);
      String valueApiKey = value.apiKey;
      String valueApiHost = value.apiHost;
      composite.p(descriptor, 0, valueApiKey);
      // A null apiHost is skipped unless the composite's C check returns true.
      if (composite.C(descriptor) || valueApiHost != null) {
         composite.q(descriptor, 1, eti.a, valueApiHost);
      }

      composite.a(descriptor);
   }

   static {
      // INSTANCE is declared above this block, and static initialization runs in textual order, so
      // it is already set when the descriptor captures it.
      CustomerIOSettingsSerializer serializer = INSTANCE;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor
              ("io.customer.datapipelines.plugins.CustomerIOSettings", serializer, 2);
      // The second addElement argument marks an element as optional: false for apiKey, true for
      // apiHost. The order of these calls fixes the indices 0 and 1 that both methods use.
      generatedDescriptor.addElement("apiKey", false);
      generatedDescriptor.addElement("apiHost", true);
      descriptor = generatedDescriptor;
   }
}
