package unnamed;

/**
 * The context a KeyedResult is applied in.
 */
public interface ResultContext {
}
