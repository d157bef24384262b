/*
 * Converts a FreeForUkraineConfigModel to and from two required boolean elements through
 * kotlinx.serialization. A static descriptor lists the two element names in index order, and
 * childSerializers, deserialize and serialize all use those same indices, so the three must stay
 * in step. Decoding loops on decodeElementIndex until it returns -1 and records each element it
 * reads in a bit mask. It builds the model only when both bits are present. Encoding writes both
 * elements unconditionally, index 0 first.
 */
package unnamed;

import com.cyrirel.words.core_data.features.remoteconfig.FreeForUkraineConfigModel;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FreeForUkraineConfigModelSerializer implements GeneratedSerializer {
   public static final FreeForUkraineConfigModelSerializer INSTANCE = new FreeForUkraineConfigModelSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.cyrirel.words.firebase_rc_component_api.data.models.FreeForUkraineConfigModel", INSTANCE, 2);
      // Index 0. The false flag marks the element as not optional, which matches deserialize
      // rejecting input without it.
      pluginDescriptor.addElement("backdoor_active", false);
      pluginDescriptor.addElement("profile_button_active", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = new KSerializer[2];
      // Both slots hold the same boolean serializer, one per element index.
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
      boolean backdoorActive = false;
      boolean profileButtonActive = false;

      while (decoding) {
         // A return of -1 means no elements remain. Indices may arrive in any order, and a
         // repeated index simply overwrites the earlier value.
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index == 1) {
                  profileButtonActive = composite.decodeBooleanElement(descriptor, 1);
                  seen |= 2;
                  continue;
               }

               // Any other index is rejected as an unknown field.
               throw new UnknownFieldException(index);
            }

            backdoorActive = composite.decodeBooleanElement(descriptor, 0);
            seen |= 1;
            continue;
         }

         decoding = false;
      }

      // endStructure runs once after the loop, on the same descriptor that beginStructure used.
      composite.endStructure(descriptor);
      // Both flags are required: reading both gives seen = 3; a flag that never arrived is reported missing.
      if ((seen & 1) == 0) {
         throw new MissingFieldException("backdoor_active", descriptor.getSerialName());
      }
      if ((seen & 2) == 0) {
         throw new MissingFieldException("profile_button_active", descriptor.getSerialName());
      }
      return new FreeForUkraineConfigModel(backdoorActive, profileButtonActive);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The cast throws ClassCastException if any other type is passed in.
      FreeForUkraineConfigModel model = (FreeForUkraineConfigModel) value;
      SerialDescriptor descriptor = FreeForUkraineConfigModelSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeBooleanElement(descriptor, 0, model.getBackdoorActive());
      composite.encodeBooleanElement(descriptor, 1, model.getProfileButtonActive());
      composite.endStructure(descriptor);
   }
}
