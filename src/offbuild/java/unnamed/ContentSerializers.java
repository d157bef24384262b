/*
 * Returns the shared ContentSerializer instance as the KSerializer for content.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ContentSerializers {
    public final KSerializer serializer() {
        return ContentSerializer.INSTANCE;
    }
}
