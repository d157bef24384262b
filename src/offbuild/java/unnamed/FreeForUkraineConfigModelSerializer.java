package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for two required boolean flags, at index 0 and index 1.
 */
public final class FreeForUkraineConfigModelSerializer implements GeneratedSerializer {
   public static final FreeForUkraineConfigModelSerializer INSTANCE = new FreeForUkraineConfigModelSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.cyrirel.words.firebase_rc_component_api.data.models.FreeForUkraineConfigModel", INSTANCE, 2);
      pluginDescriptor.addElement("backdoor_active", false);
      pluginDescriptor.addElement("profile_button_active", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = new KSerializer[2];
      // Both indices use the boolean serializer.
      serializers[1] = serializers[0] = BooleanSerializer.INSTANCE;
      return serializers;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = FreeForUkraineConfigModelSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean decoding = true;
      // Bit i is set once element i has been read.
      int seen = 0;
      // Both flags start false and stay false only if their element never arrives.
      boolean backdoorActive = false;
      boolean profileButtonActive = false;

      while (decoding) {
         int index = composite.decodeElementIndex(descriptor);
         // The same dispatch as a switch: -1 ends the loop, 0 and 1 read a flag, and any other
         // index aborts.
         if (index != -1) {
            if (index != 0) {
               if (index == 1) {
                  profileButtonActive = composite.decodeBooleanElement(descriptor, 1);
                  seen |= 2;
                  continue;
               }

               // Returns null without building a model or calling endStructure.
               j65.a(index);
               return null;
            }

            backdoorActive = composite.decodeBooleanElement(descriptor, 0);
            seen |= 1;
            continue;
         }

         decoding = false;
      }

      composite.endStructure(descriptor);
      // The seen mask goes to the constructor with the values. Reading both flags gives seen = 3,
      // and reading only profile_button_active gives 2.
      return new FreeForUkraineConfigModel(seen, backdoorActive, profileButtonActive);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      FreeForUkraineConfigModel model = (FreeForUkraineConfigModel) value;
      SerialDescriptor descriptor = FreeForUkraineConfigModelSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeBooleanElement(descriptor, 0, model.backdoorActive);
      composite.encodeBooleanElement(descriptor, 1, model.profileButtonActive);
      composite.endStructure(descriptor);
   }
}
