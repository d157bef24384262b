/*
 * Returns ModalitySerializer.INSTANCE as the KSerializer on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return ModalitySerializer.INSTANCE;
    }
}
