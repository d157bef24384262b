/*
 * Serializes and deserializes CourseSwitcherRequest, a structure with one required element,
 * courses. The descriptor built once in the static block serves both directions. childSerializers
 * and deserialize read the same lazily created list serializer from
 * CourseSwitcherRequest.$childSerializers, so the element type is defined in one place. Writing
 * the fields is left to the request's own write$Self method, framed by this class's structure
 * calls.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import com.cyrirel.words.courses_component_impl.data.remote.course.CourseSwitcherRequest;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CourseSwitcherRequestSerializer implements GeneratedSerializer {
    public static final CourseSwitcherRequestSerializer instance = new CourseSwitcherRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor $this$apply = new PluginGeneratedSerialDescriptor("com.cyrirel.words.courses_component_impl.data.remote.course.CourseSwitcherRequest", instance, 1);
        // false marks courses as not optional; index 0 in the decoding loop refers to this
        // element.
        $this$apply.addElement("courses", false);
        descriptor = $this$apply;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) CourseSwitcherRequest.$childSerializers[0].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.c(descriptor2);
        Lazy[] lazyArr = CourseSwitcherRequest.$childSerializers;
        boolean decoding = true;
        // Bit 0 records that courses was read, and the mask goes to the constructor with the list;
        // if the input lacks courses, the mask stays 0 and the list stays null.
        int seenMask = 0;
        List list = null;
        while (decoding) {
            // -1 ends the loop once the decoder reports no more elements; a repeated courses entry
            // is decoded again, with the earlier list passed in as the old value.
            int elementIndex = compositeDecoder.decodeElementIndex(descriptor2);
            if (elementIndex != -1) {
                if (elementIndex == 0) {
                    list = (List) compositeDecoder.decodeSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), list);
                    seenMask = 1;
                    continue;
                }
                // Any index other than 0 is reported as an unknown field, and decoding returns
                // null at once without calling endStructure.
                SerializationErrors.unknownField(elementIndex);
                return null;
            }
            decoding = false;
        }
        compositeDecoder.endStructure(descriptor2);
        return new CourseSwitcherRequest(seenMask, list, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CourseSwitcherRequest courseSwitcherRequest = (CourseSwitcherRequest) value;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.c(descriptor2);
        CourseSwitcherRequest.write$Self$component_impl(courseSwitcherRequest, compositeEncoder, descriptor2);
        compositeEncoder.endStructure(descriptor2);
    }
}
