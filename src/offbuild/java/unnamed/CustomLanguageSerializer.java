/*
 * Serializer for a four-field language record whose fields are id, bcp47, locale and analytics,
 * each read and written as a string. The static descriptor lists the fields in that order, and
 * both directions address them by index 0 to 3. The descriptor, childSerializers, deserialize and
 * serialize must therefore change together. Decoding records which fields appeared in a bitmask,
 * and that mask is passed to the CustomLanguage constructor with the values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CustomLanguageSerializer implements n47 {
   public static final CustomLanguageSerializer INSTANCE = new CustomLanguageSerializer();
   /**
    * Built once in the static block. All four elements are registered with false for the optional
    * flag.
    */
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.cyrirel.words.courses_component_api.models.Language.Unknown", INSTANCE, 4);
      generated.addElement("id", false);
      generated.addElement("bcp47", false);
      generated.addElement("locale", false);
      generated.addElement("analytics", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Returns one child serializer per element, in descriptor order, reusing the same NullValues
      // instance for all four.
      NullValues serializer = NullValues.INSTANCE;
      return new KSerializer[]{serializer, serializer, serializer, serializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = CustomLanguageSerializer.descriptor;
      xf3 composite = decoder.c(descriptor);
      boolean reading = true;
      // One bit per element that was present in the input.
      int seenMask = 0;
      String id = null;
      String bcp47 = null;
      String locale = null;
      String analytics = null;

      while(reading) {
         // The decoder yields element indices until it returns -1, which ends the loop. Because of
         // this, fields are accepted in any order.
         int index = composite.t(descriptor);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  if(index != 2) {
                     if(index != 3) {
                        // An index outside 0 to 3 is handed to throwUnknownIndex, and decoding
                        // stops there.
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                     }

                     analytics = composite.r(descriptor, 3);
                     // The bit for element i is 1 << i, so id=1, bcp47=2, locale=4 and
                     // analytics=8. Reading all four fields gives a mask of 15, and reading only
                     // id and locale gives 5.
                     seenMask |= 8;
                  } else {
                     locale = composite.r(descriptor, 2);
                     seenMask |= 4;
                  }
               } else {
                  bcp47 = composite.r(descriptor, 1);
                  seenMask |= 2;
               }
            } else {
               id = composite.r(descriptor, 0);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      // The structure is ended only after the read loop finishes, and before the object is built.
      composite.a(descriptor);
      return new CustomLanguage(seenMask, id, bcp47, locale, analytics);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The value must be a CustomLanguage, or the cast throws ClassCastException. Fields are then
      // written in index order 0 to 3, matching the descriptor.
      CustomLanguage language = (CustomLanguage)value;
      SerialDescriptor descriptor = CustomLanguageSerializer.descriptor;
      yf3 composite = encoder.c(descriptor);
      composite.p(descriptor, 0, language.id);
      composite.p(descriptor, 1, language.bcp47);
      composite.p(descriptor, 2, language.locale);
      composite.p(descriptor, 3, language.analytics);
      composite.a(descriptor);
   }
}
