/*
 * Singleton serializer for a type with no elements. It reports a shared empty descriptor, and
 * decodeElementIndex answers -1 at once, which decoding loops read as the end of the structure.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class EmptyTypeSerializer extends LayoutApplier {
    public static final EmptyTypeSerializer INSTANCE = new EmptyTypeSerializer();

    public static final TypeDescriptor descriptor = EmptyDescriptors.INSTANCE;

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        return -1;
    }
}
