/*
 * A list serializer built on the given descriptor that reports its serial name as
 * kotlin.collections.ArrayList.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayListSerializer2
extends ListSerializerBase {
    @Override
    public final String getSerialName() {
        return "kotlin.collections.ArrayList";
    }

    public ArrayListSerializer2(SerialDescriptor serialDescriptor) {
        super(serialDescriptor);
    }
}
