/*
 * Converts SliderItemModel to and from a two-element structure, with image at index 0 and title at
 * index 1, using a descriptor built once in the static block. Both elements are required and are
 * always written. Decoding accepts them in either order, records which ones were seen in a bit
 * mask, and passes the mask and both values to the model's constructor.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SliderItemModelSerializer implements GeneratedSerializer {
    public static final SliderItemModelSerializer INSTANCE = new SliderItemModelSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Array order follows the element indices: image serializer first, caption second.
        return new KSerializer[]{ImageBlockSerializer.INSTANCE, CaptionSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Loop flag: 1 while reading, set to 0 once the decoder reports -1.
        int reading = 1;
        ImageBlock image = null;
        // Bit 1 is image and bit 2 is title. Reading both gives 3; a body with only the title
        // gives 2 and leaves image null.
        int mask = 0;
        Caption title = null;
        while (reading != 0) {
            index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than -1, 0 or 1 goes to throwUnknownIndex.
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                    }
                    // The previous value is passed in so that a repeated title builds on the one
                    // already read.
                    title = (Caption) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, CaptionSerializer.INSTANCE, title);
                    mask |= 2;
                    continue;
                }
                // Same for the image at index 0; continue returns to the next index read.
                image = (ImageBlock) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ImageBlockSerializer.INSTANCE, image);
                mask |= 1;
                continue;
            }
            reading = 0;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new SliderItemModel(mask, image, title);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SliderItemModel model = (SliderItemModel)value;
        // A null model fails here with NullPointerException before the structure is opened.
        model.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        structureEncoder.encodeSerializableElement(serialDescriptor, 0, ImageBlockSerializer.INSTANCE, model.image);
        structureEncoder.encodeSerializableElement(serialDescriptor, 1, CaptionSerializer.INSTANCE, model.title);
        structureEncoder.endStructure(serialDescriptor);
    }

    static {
        // The element count of 2 must match the addElement calls below, in index order.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.cyrirel.words.payment_flow_component_impl.common.models.SliderModel.ItemModel", (GeneratedSerializer)INSTANCE, 2);
        // false marks both elements as required, which is why serialize writes them without null
        // checks.
        pluginDescriptor.addElement("image", false);
        pluginDescriptor.addElement("title", false);
        descriptor = pluginDescriptor;
    }
}
