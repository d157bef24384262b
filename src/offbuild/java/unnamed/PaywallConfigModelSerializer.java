/*
 * Converts PaywallConfigModel to and from kotlinx.serialization form through one shared
 * nine-element descriptor built once in the static block. childSerializers, deserialize and
 * serialize all address elements by the same index, 0 to 8, so the element order in the
 * descriptor, the serializer array and both switch statements must stay in step. Reading collects
 * the fields plus a bit mask of which indices appeared and hands both to the model's constructor;
 * writing always emits the three required strings and the other elements only under conditions.
 */
package unnamed;

import com.cyrirel.words.paywall_configs_component_impl.data.model.followup.FollowUpDataModel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PaywallConfigModelSerializer implements n47 {

   public static final PaywallConfigModelSerializer INSTANCE;

   private static final SerialDescriptor descriptor;

   static {
      PaywallConfigModelSerializer instance = new PaywallConfigModelSerializer();
      INSTANCE = instance;
      // The second addElement argument marks an element optional: show and indices 4 to 8 are
      // optional, while value, paywall_slug and configuration_id (1 to 3) are required. The count
      // 9 must match the number of addElement calls.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.cyrirel.words.paywall_configs_component_impl.data.model.paywall.PaywallConfigModel", instance, 9);
      generatedDescriptor.addElement("show", true);
      generatedDescriptor.addElement("value", false);
      generatedDescriptor.addElement("paywall_slug", false);
      generatedDescriptor.addElement("configuration_id", false);
      generatedDescriptor.addElement("upsell", true);
      generatedDescriptor.addElement("downsell", true);
      generatedDescriptor.addElement("split_analytics", true);
      generatedDescriptor.addElement("placement", true);
      generatedDescriptor.addElement("experiment_name", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      h09[] lazySerializers = PaywallConfigModel.$childSerializers;
      eti stringSerializer = eti.a;
      // Entries follow descriptor indices: index 0 uses qx1.a, indices 1 to 3 share eti.a, and 4
      // to 8 are each wrapped by cc0.v, with 4 and 5 taken from the model's $childSerializers
      // array and 6 being SplitAnalyticsSerializer.
      return new KSerializer[]{
         qx1.a, stringSerializer, stringSerializer, stringSerializer, cc0.v((KSerializer)lazySerializers[4].getValue()), cc0.v((KSerializer)lazySerializers[5].getValue()), cc0.v(SplitAnalyticsSerializer.INSTANCE), cc0.v(stringSerializer), cc0.v(stringSerializer)
      };
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = PaywallConfigModelSerializer.descriptor;
      xf3 composite = decoder.c(serialDescriptor);
      h09[] lazySerializers = PaywallConfigModel.$childSerializers;
      String experimentName = null;
      boolean decoding = true;
      String placement = null;
      // Each decoded index i sets bit 1 << i, so reading only show and value gives 0b11 = 3, and
      // reading all nine elements gives 0x1FF.
      int seenMask = 0;
      boolean show = false;
      String value = null;
      String paywallSlug = null;
      String configurationId = null;
      FollowUpDataModel upsell = null;
      FollowUpDataModel downsell = null;
      SplitAnalyticsModel splitAnalytics = null;
      // Indices are handled in whatever order they arrive; an index of -1 ends the loop.
      while (decoding) {
         int index = composite.t(serialDescriptor);
         switch (index) {
            case -1:
               decoding = false;
               continue;
            case 0:
               show = composite.q(serialDescriptor, 0);
               seenMask |= 1;
               continue;
            case 1:
               value = composite.r(serialDescriptor, 1);
               seenMask |= 2;
               continue;
            case 2:
               paywallSlug = composite.r(serialDescriptor, 2);
               seenMask |= 4;
               continue;
            case 3:
               configurationId = composite.r(serialDescriptor, 3);
               seenMask |= 8;
               continue;
            case 4:
               // The value decoded so far is passed back in, so a repeated index hands the earlier
               // upsell to the call.
               upsell = (FollowUpDataModel) composite.w(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), upsell);
               seenMask |= 0x10;
               continue;
            case 5:
               downsell = (FollowUpDataModel) composite.w(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), downsell);
               seenMask |= 0x20;
               continue;
            case 6:
               splitAnalytics = (SplitAnalyticsModel) composite.w(serialDescriptor, 6, SplitAnalyticsSerializer.INSTANCE, splitAnalytics);
               seenMask |= 0x40;
               continue;
            case 7:
               placement = (String) composite.w(serialDescriptor, 7, eti.a, placement);
               seenMask |= 0x80;
               continue;
            case 8:
               experimentName = (String) composite.w(serialDescriptor, 8, eti.a, experimentName);
               seenMask |= 0x100;
               continue;
            // An index outside 0 to 8 goes to j65.a and deserialize returns null instead of a
            // model.
            default:
               j65.a(index);
               return null;
         }
      }
      composite.a(serialDescriptor);
      // Elements never seen stay null or false here, and their bits stay clear in seenMask for the
      // constructor.
      return new PaywallConfigModel(seenMask, show, value, paywallSlug, configurationId, upsell, downsell, splitAnalytics, placement, experimentName);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      PaywallConfigModel model = (PaywallConfigModel) value;
      boolean show = model.show;
      SerialDescriptor serialDescriptor = PaywallConfigModelSerializer.descriptor;
      yf3 composite = encoder.c(serialDescriptor);
      h09[] lazySerializers = PaywallConfigModel.$childSerializers;
      // show is always written when false; when true it is written only if composite.C returns
      // true.
      if (composite.C(serialDescriptor) || !show) {
         composite.o(serialDescriptor, 0, show);
      }
      String modelValue = model.value;
      String experimentName = model.experimentName;
      String placement = model.placement;
      SplitAnalyticsModel splitAnalytics = model.splitAnalytics;
      FollowUpDataModel downsell = model.downsell;
      FollowUpDataModel upsell = model.upsell;
      // Indices 1 to 3 are written unconditionally, matching their required status in the
      // descriptor.
      composite.p(serialDescriptor, 1, modelValue);
      composite.p(serialDescriptor, 2, model.paywallSlug);
      composite.p(serialDescriptor, 3, model.configurationId);
      // Optional elements are written only when set or when defaults must be encoded
      if (composite.C(serialDescriptor) || upsell != null) {
         composite.q(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), upsell);
      }
      if (composite.C(serialDescriptor) || downsell != null) {
         composite.q(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), downsell);
      }
      if (composite.C(serialDescriptor) || splitAnalytics != null) {
         composite.q(serialDescriptor, 6, SplitAnalyticsSerializer.INSTANCE, splitAnalytics);
      }
      if (composite.C(serialDescriptor) || placement != null) {
         composite.q(serialDescriptor, 7, eti.a, placement);
      }
      if (composite.C(serialDescriptor) || experimentName != null) {
         composite.q(serialDescriptor, 8, eti.a, experimentName);
      }
      composite.a(serialDescriptor);
   }
}
