package unnamed;

/**
 * Single-method supplier of a UiModifier, usable as a lambda target.
 */
public interface ValueProvider {
   UiModifier provide();
}
