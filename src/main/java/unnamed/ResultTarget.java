package unnamed;

/**
 * What a KeyedResult is applied to.
 */
public interface ResultTarget {
}
