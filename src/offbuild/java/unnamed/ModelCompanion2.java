/*
 * Returns the shared ModelSerializer instance as the KSerializer for its model.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion2 {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
