package unnamed;

/**
 * Declares no members of its own; everything it requires comes from BaseMarker.
 * (It extends Marker, which BaseMarker implements: BaseMarker is a class, which an interface cannot extend.)
 */
public interface ExtendedMarker2 extends Marker {
}
