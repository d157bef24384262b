/*
 * Returns the serializer held by PlacementTestSource.cachedSerializer, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    public final KSerializer serializer() {
        return (KSerializer) PlacementTestSource.cachedSerializer.getValue();
    }
}
