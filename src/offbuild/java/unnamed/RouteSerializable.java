/*
 * Marker type serialized through EventSerializer, with its companion exposed as Companion.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable(with = EventSerializer.class)
public interface RouteSerializable {
    public static final RouteSerializableCompanion Companion = RouteSerializableCompanion.INSTANCE;
}
