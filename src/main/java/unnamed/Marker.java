package unnamed;

/**
 * Written from its implementers (BaseMarker, CompatHelper): a marker, they use no member of it.
 */
public interface Marker {
}
