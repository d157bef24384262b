/*
 * Reads and writes the FeedItemModel.Unexpected variant with kotlinx.serialization. A static
 * descriptor lists its four optional fields, and deserialize loops over element indices, recording
 * in a bit mask which fields appeared. serialize hands field writing to the class's generated
 * write method. One instance is shared through INSTANCE.
 */
package com.cyrirel.words.courses_component_data.feed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.GeneratedSerializer;
import unnamed.LongSerializer;
import unnamed.SerializationErrors;
import unnamed.StringSerializer;

public final class UnexpectedFeedItemSerializer implements GeneratedSerializer {
    public static final UnexpectedFeedItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UnexpectedFeedItemSerializer serializer = new UnexpectedFeedItemSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.cyrirel.words.courses_component_data.feed.FeedItemModel.Unexpected", serializer, 4);
        // The true flag marks each element as optional, so input may omit any of them.
        pluginDescriptor.addElement("id", true);
        pluginDescriptor.addElement("title", true);
        pluginDescriptor.addElement("free", true);
        pluginDescriptor.addElement("level", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must follow the element indices 0 to 3: id as long, title as string, free as
        // boolean, level as string.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        // Each decoded field sets its own bit: id 1, title 2, free 4, level 8; for input holding
        // only id and level the mask ends as 9 and is passed to the constructor alongside the
        // values.
        int mask = 0;
        // Fields that never appear keep these starting values: false, 0, null and null.
        boolean isFree = false;
        long id = 0L;
        String title = null;
        String level = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor2);
            // An index of -1 means the decoder has no more elements, ending the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.decodeLongElement(descriptor2, 0);
                mask |= 1;
            } else if (index == 1) {
                title = input.decodeStringElement(descriptor2, 1);
                mask |= 2;
            } else if (index == 2) {
                isFree = input.decodeBooleanElement(descriptor2, 2);
                mask |= 4;
            } else if (index == 3) {
                level = input.decodeStringElement(descriptor2, 3);
                mask |= 8;
            } else {
                // Any index outside 0 to 3 is handed to throwUnknownField.
                SerializationErrors.throwUnknownField(index);
                return null;
            }
        }
        // endStructure is called only after the loop has finished reading.
        input.endStructure(descriptor2);
        return new FeedItemModel.Unexpected(mask, id, title, isFree, level, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FeedItemModel.Unexpected unexpected = (FeedItemModel.Unexpected) value;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // The generated write method writes the fields between beginStructure and endStructure.
        FeedItemModel.Unexpected.write$Self$WordsBooster_component_courses_component_data(unexpected, output, desc);
        output.endStructure(desc);
    }
}
