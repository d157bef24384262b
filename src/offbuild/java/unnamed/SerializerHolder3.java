/*
 * Supplies the kotlinx.serialization serializer, which is always the shared
 * AiAssistantRouteSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder3 {
    public final KSerializer serializer() {
        return AiAssistantRouteSerializer.INSTANCE;
    }
}
