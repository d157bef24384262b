/*
 * Converts a PurchasesPdfBookItem to and from eight string elements with kotlinx.serialization.
 * The descriptor lists image, id, product_id, title and short_title as required, and content_url,
 * slug and configuration_id as optional. childSerializers, deserialize and serialize all use the
 * same indices 0 to 7. Decoding records each element read in a bit mask, which goes to the model
 * constructor with the values. Encoding always writes the five required strings and may skip the
 * three nullable ones.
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

public final class PurchasesPdfBookItemSerializer implements GeneratedSerializer {
   public static final PurchasesPdfBookItemSerializer INSTANCE = new PurchasesPdfBookItemSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.cyrirel.words.purchases_component_impl.data.api.model.PurchasesPdfBookItem", INSTANCE, 8);
      pluginDescriptor.addElement("image", false);
      pluginDescriptor.addElement("id", false);
      pluginDescriptor.addElement("product_id", false);
      pluginDescriptor.addElement("title", false);
      pluginDescriptor.addElement("short_title", false);
      // From index 5 onward the true flag marks elements as optional, so input may leave them out.
      // Any element left out stays null in deserialize.
      pluginDescriptor.addElement("content_url", true);
      pluginDescriptor.addElement("slug", true);
      pluginDescriptor.addElement("configuration_id", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The last three slots pass the string serializer through cc0.v, matching the nullable
      // decode and encode calls used for indices 5 to 7.
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, cc0.v(stringSerializer), cc0.v(stringSerializer), cc0.v(stringSerializer)};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = PurchasesPdfBookItemSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean decoding = true;
      // Bit i is set once element i has been read.
      int seen = 0;
      String image = null;
      String id = null;
      String productId = null;
      String title = null;
      String shortTitle = null;
      String contentUrl = null;
      String slug = null;
      String configurationId = null;

      while (decoding) {
         // A return of -1 ends the loop. Each index from 0 to 7 fills one field and sets the mask
         // bit 1 shifted left by that index.
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               decoding = false;
               continue;
            case 0:
               image = composite.decodeStringElement(descriptor, 0);
               seen |= 1;
               continue;
            case 1:
               id = composite.decodeStringElement(descriptor, 1);
               seen |= 2;
               continue;
            case 2:
               productId = composite.decodeStringElement(descriptor, 2);
               seen |= 4;
               continue;
            case 3:
               title = composite.decodeStringElement(descriptor, 3);
               seen |= 8;
               continue;
            case 4:
               shortTitle = composite.decodeStringElement(descriptor, 4);
               seen |= 16;
               continue;
            case 5:
               // Nullable elements use decodeNullableSerializableElement, so an explicit null in
               // the input is accepted and still sets the mask bit.
               contentUrl = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, contentUrl);
               seen |= 32;
               continue;
            case 6:
               slug = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, slug);
               seen |= 64;
               continue;
            case 7:
               configurationId = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, configurationId);
               seen |= 128;
               continue;
            default:
               // Any index beyond 7 goes to j65.a, and the method returns null instead of an item.
               j65.a(index);
               return null;
         }
      }

      composite.endStructure(descriptor);
      // Example: all five required elements plus slug give a mask of 1+2+4+8+16+64 = 95, with
      // contentUrl and configurationId left null.
      return new PurchasesPdfBookItem(seen, image, id, productId, title, shortTitle, contentUrl, slug, configurationId);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PurchasesPdfBookItem item = (PurchasesPdfBookItem) value;
      SerialDescriptor descriptor = PurchasesPdfBookItemSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // The nullable fields are copied into locals first because each one is tested against null
      // before it is written.
      String image = item.image;
      String configurationId = item.configurationId;
      String slug = item.slug;
      String contentUrl = item.contentUrl;
      composite.encodeStringElement(descriptor, 0, image);
      composite.encodeStringElement(descriptor, 1, item.id);
      composite.encodeStringElement(descriptor, 2, item.productId);
      composite.encodeStringElement(descriptor, 3, item.title);
      composite.encodeStringElement(descriptor, 4, item.shortTitle);

      // Optional elements are written only when requested or not null.
      if (composite.C(descriptor) || contentUrl != null) {
         composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, contentUrl);
      }

      // Each check stands alone. When composite.C(descriptor) is false, a null slug is skipped
      // even if contentUrl was written.
      if (composite.C(descriptor) || slug != null) {
         composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, slug);
      }

      if (composite.C(descriptor) || configurationId != null) {
         composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, configurationId);
      }

      // endStructure closes the structure after the last possible element, index 7.
      composite.endStructure(descriptor);
   }
}
