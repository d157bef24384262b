/*
 * Serializes collections element by element with one element serializer, leaving size, iteration
 * and insertion to subclasses.
 */
package unnamed;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class ListLikeSerializer extends CollectionSerializerBase {
    /**
     * Used for every element on both the read path and the write path.
     */
    public final KSerializer elementSerializer;

    public ListLikeSerializer(KSerializer kSerializer) {
        this.elementSerializer = kSerializer;
    }

    @Override
    public void readElement(CompositeDecoder compositeDecoder, int i, Object obj) {
        SerialDescriptor descriptor = getDescriptor();
        KSerializer kSerializer = (KSerializer) this.elementSerializer;
        // Decodes element i with a null previous value and hands it, with the builder obj, to
        // insertElement, so the subclass decides where the element goes.
        insertElement(i, obj, compositeDecoder.decodeSerializableElement(descriptor, i, kSerializer, null));
    }

    public abstract void insertElement(int i, Object obj, Object obj2);

    @Override
    public void serialize(Encoder encoder, Object obj) {
        int size = collectionSize(obj);
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Iterator iterator = collectionIterator(obj);
        // Writes exactly collectionSize elements and takes each one from the iterator; a 3-element
        // collection is written at indices 0, 1 and 2.
        for (int i = 0; i < size; i++) {
            compositeEncoder.encodeSerializableElement(getDescriptor(), i, (KSerializer) this.elementSerializer, iterator.next());
        }
        // Uses the same descriptor as beginStructure and is reached only if no element encoding
        // throws.
        compositeEncoder.endStructure(descriptor);
    }
}
