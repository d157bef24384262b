package unnamed;

/**
 * Declares no members of its own; everything it requires comes from BaseMarker.
 */
public interface ExtendedMarker2 extends BaseMarker {
}
