/*
 * Converts ReminderV12 objects to and from a kotlinx.serialization encoding, using one ten-element
 * descriptor built in the static block. deserialize loops over element indices from the decoder.
 * It stores each value in a local and sets that element's bit in a mask, then passes the mask and
 * all locals to the ReminderV12 constructor. serialize writes the elements in index order and
 * skips five of them under a condition. childSerializers, deserialize and serialize all take
 * element 8's serializer from ReminderV12.childSerializers rather than from a fixed INSTANCE.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Ten elements at fixed indices 0 to 9. The descriptor, childSerializers, the deserialize cases
 * and the serialize calls must keep the same order.
 */
public final class ReminderV1Serializer implements GeneratedSerializer {
    /**
     * Built once during class initialization; every decoder and encoder call in this class
     * receives this same descriptor.
     */
    private static final SerialDescriptor descriptor;
    public static final ReminderV1Serializer INSTANCE;

    static {
        // INSTANCE is created before the descriptor because the descriptor's constructor takes the
        // serializer itself as an argument.
        ReminderV1Serializer serializer = new ReminderV1Serializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "com.cyrirel.words.payment_flow_component_impl.rabbit.common.RabbitScreenModel.ReminderV1",
                serializer, 10);
        // The second argument is true for indices 1, 2, 5, 7 and 9, the same five elements that
        // serialize may leave out.
        desc.j("type", false);
        desc.j("image", true);
        desc.j("media", true);
        desc.j("days_before", false);
        desc.j("title", false);
        desc.j("date_block", true);
        desc.j("show_cancel", false);
        desc.j("cancel_block", true);
        desc.j("button_text", false);
        desc.j("button_text_animation", true);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry 8 must be the same serializer that deserialize and serialize use for index 8.
        ChildSerializer[] childSers = ReminderV12.childSerializers;
        // Array position equals element index, so entry 1 uses ImageBlockSerializer, entry 2
        // DateBlockSerializer, and entry 9 NullValues wrapped by ModifierFactory.v.
        return new KSerializer[]{
                NullValues.INSTANCE,
                ModifierFactory.v(ImageBlockSerializer.INSTANCE),
                ModifierFactory.v(DateBlockSerializer.INSTANCE),
                IntSerializer.INSTANCE,
                CaptionSerializer.INSTANCE,
                ModifierFactory.v(CancelBlockSerializer.INSTANCE),
                BooleanSerializer.INSTANCE,
                ModifierFactory.v(ButtonBlockSerializer.INSTANCE),
                (KSerializer) childSers[8].getValue(),
                ModifierFactory.v(NullValues.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.c(desc);
        ChildSerializer[] childSers = ReminderV12.childSerializers;

        // fields is a bitmask with bit i set when element i was decoded. For example, only type
        // and title give 1 | 16 = 17. The constructor receives it.
        int fields = 0;
        String type = null;
        // Locals match indices by type, not by name: 2 holds a DateBlock, 5 a CancelBlock, 7 a
        // ButtonBlock, and 8 a Map.
        ImageBlock image = null;
        DateBlock media = null;
        // Absent elements keep these defaults: null, 0 and false.
        int daysBefore = 0;
        Caption title = null;
        CancelBlock dateBlock = null;
        boolean showCancel = false;
        ButtonBlock cancelBlock = null;
        Map buttonText = null;
        String buttonTextAnim = null;

        boolean more = true;
        while (more) {
            // Each index from 0 to 9 selects one case. If the same index arrives twice, the later
            // value replaces the earlier one and the bit is set again with no other effect.
            int fieldIdx = dec.t(desc);
            switch (fieldIdx) {
                case -1:
                    more = false;
                    break;
                case 0:
                    type = dec.r(desc, 0);
                    fields |= 1;
                    break;
                case 1:
                    // The current local is passed back as the last argument, so a second read of
                    // index 1 receives the first value.
                    image = (ImageBlock) dec.w(desc, 1, ImageBlockSerializer.INSTANCE, image);
                    fields |= 2;
                    break;
                case 2:
                    media = (DateBlock) dec.w(desc, 2, DateBlockSerializer.INSTANCE, media);
                    fields |= 4;
                    break;
                case 3:
                    daysBefore = dec.n(desc, 3);
                    fields |= 8;
                    break;
                case 4:
                    title = (Caption) dec.z(desc, 4, CaptionSerializer.INSTANCE, title);
                    fields |= 16;
                    break;
                case 5:
                    dateBlock = (CancelBlock) dec.w(desc, 5, CancelBlockSerializer.INSTANCE, dateBlock);
                    fields |= 32;
                    break;
                case 6:
                    showCancel = dec.q(desc, 6);
                    fields |= 64;
                    break;
                case 7:
                    cancelBlock = (ButtonBlock) dec.w(desc, 7, ButtonBlockSerializer.INSTANCE, cancelBlock);
                    fields |= 128;
                    break;
                case 8:
                    // Element 8 is read with dec.z, not dec.w, and its serializer is fetched
                    // through childSers[8].getValue() at each read.
                    buttonText = (Map) dec.z(desc, 8, (KSerializer) childSers[8].getValue(), buttonText);
                    fields |= 256;
                    break;
                case 9:
                    buttonTextAnim = (String) dec.w(desc, 9, NullValues.INSTANCE, buttonTextAnim);
                    fields |= 512;
                    break;
                // An unknown index is reported and null is returned without the call to dec.a.
                default:
                    SerializationErrors.a(fieldIdx);
                    return null;
            }
        }

        // dec.a is reached only when the loop ends through -1, never after the default case.
        dec.a(desc);
        // For example, reading only type, days_before, title, show_cancel and button_text gives a
        // mask of 1 + 8 + 16 + 64 + 256 = 345. This leaves bits 2, 4, 32, 128 and 512 clear for
        // the five elements that were left out.
        return new ReminderV12(fields, type, image, media, daysBefore, title, dateBlock,
                showCancel, cancelBlock, buttonText, buttonTextAnim);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ReminderV12 self = (ReminderV12) value;
        // When value is null this throws NullPointerException before anything is written.
        self.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.c(desc);
        ChildSerializer[] childSers = ReminderV12.childSerializers;

        // type, days_before, title, show_cancel and button_text are always written.
        enc.p(desc, 0, self.type);

        // Elements at 1, 2, 5, 7 and 9 are written only when non-null or when enc.C(desc) is true.
        // When omitted, deserialize leaves them null and their bits clear.
        if (enc.C(desc) || self.image != null) {
            enc.q(desc, 1, ImageBlockSerializer.INSTANCE, self.image);
        }
        if (enc.C(desc) || self.media != null) {
            enc.q(desc, 2, DateBlockSerializer.INSTANCE, self.media);
        }

        // Unlike the other writes, this call takes the index first and the descriptor last.
        enc.k(3, self.daysBefore, desc);
        enc.g(desc, 4, CaptionSerializer.INSTANCE, self.title);

        if (enc.C(desc) || self.dateBlock != null) {
            enc.q(desc, 5, CancelBlockSerializer.INSTANCE, self.dateBlock);
        }
        enc.o(desc, 6, self.showCancel);

        if (enc.C(desc) || self.cancelBlock != null) {
            enc.q(desc, 7, ButtonBlockSerializer.INSTANCE, self.cancelBlock);
        }

        // Element 8 is written with enc.g and no null check, using the same childSers[8]
        // serializer that deserialize uses for it.
        enc.g(desc, 8, (KSerializer) childSers[8].getValue(), self.buttonText);

        if (enc.C(desc) || self.buttonTextAnimation != null) {
            enc.q(desc, 9, NullValues.INSTANCE, self.buttonTextAnimation);
        }

        // enc.a is called only after all ten indices have been handled in order from 0 to 9.
        enc.a(desc);
    }
}
