package unnamed;

/**
 * The scope a ScopedHolder is made in.
 */
public interface HolderScope {
}
