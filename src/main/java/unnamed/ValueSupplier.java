package unnamed;

/**
 * Supplies values.
 */
public interface ValueSupplier {
  /**
   * Get the value.
   */
  Object get();
}
