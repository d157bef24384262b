package unnamed;

/**
 * Adds no members beyond BaseMarker.
 */
public interface ExtendedMarker extends BaseMarker {
}
