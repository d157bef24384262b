package unnamed;

/**
 * The value a ScopedHolder holds.
 */
public interface HeldValue {
}
