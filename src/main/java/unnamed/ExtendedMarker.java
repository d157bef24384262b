package unnamed;

/**
 * Adds no members beyond BaseMarker.
 * (It extends Marker, which BaseMarker implements: BaseMarker is a class, which an interface cannot extend.)
 */
public interface ExtendedMarker extends Marker {
}
