package unnamed;

/**
 * The source an EnumerationBase adapts.
 */
public interface MessageSource {
}
