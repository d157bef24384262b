/*
 * Encodes and decodes PlaceholderModel with kotlinx.serialization as a structure of three
 * elements: a string type, bounds handled by BoundsSerializer, and an int index. One descriptor,
 * built once in the static block, is shared by getDescriptor, serialize and deserialize, and
 * childSerializers lists the element serializers in the same index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PlaceholderModelSerializer implements GeneratedModelSerializer {
    public static final PlaceholderModelSerializer INSTANCE = new PlaceholderModelSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = new KSerializer[3];
        kSerializerArr[0] = StringFieldSerializer.INSTANCE;
        kSerializerArr[1] = BoundsSerializer.INSTANCE;
        kSerializerArr[2] = IntFieldSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        StructureDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bit mask of the elements read (1 type, 2 bounds, 4 index), passed to the
        // PlaceholderModel constructor with the values; index stays 0 when absent.
        int i2 = 0;
        int i3 = 0;
        String type = null;
        PlaceholderBounds bounds = null;
        boolean z2 = true;
        while (z2) {
            // Elements may arrive in any order; -1 marks the end of the structure.
            int t = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (t == -1) {
                z2 = false;
            } else {
                if (t == 0) {
                    type = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                } else if (t == 1) {
                    // The bounds decoded so far, null at first, is passed as the previous value.
                    bounds = (PlaceholderBounds) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, BoundsSerializer.INSTANCE, bounds);
                    i2 |= 2;
                } else {
                    if (t != 2) {
                        // Any index other than 0, 1 or 2 goes to SerializationErrors.unknownField,
                        // and no model is built.
                        SerializationErrors.unknownField(t);
                        return null;
                    }
                    i3 = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    i2 |= 4;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new PlaceholderModel(i2, type, bounds, i3);
    }

    public PlaceholderModelSerializer() {
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlaceholderModel self = (PlaceholderModel) obj;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder output = encoder.beginStructure(serialDescriptor);
        String type = self.type;
        int index = self.index;
        output.encodeStringElement(serialDescriptor, 0, type);
        output.encodeSerializableElement(serialDescriptor, 1, BoundsSerializer.INSTANCE, self.bounds);
        // The index is optional and only written when it differs from the default
        if (output.shouldEncodeDefaults(serialDescriptor) || index != 0) {
            output.encodeIntElement(2, index, serialDescriptor);
        }
        output.endStructure(serialDescriptor);
    }

    static {
        // The element names are the field keys in the encoded form, and the boolean marks an
        // element optional, so only index may be missing from input.
        PluginGeneratedSerialDescriptor mutableState = new PluginGeneratedSerialDescriptor("com.cyrirel.words.payment_flow_component_impl.common.models.PlaceholderModel", INSTANCE, 3);
        mutableState.addElement("type", false);
        mutableState.addElement("bounds", false);
        mutableState.addElement("index", true);
        descriptor = mutableState;
    }
}
