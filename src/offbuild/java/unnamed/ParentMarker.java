package unnamed;

/**
 * Marker type that adds no members of its own to zj4.
 */
public interface ParentMarker extends zj4 {
}
