package unnamed;

/**
 * Base of the holders that belong to a scope (ScopedHolder); keeps the scope it was made in.
 */
public abstract class ScopedBase {
    public final HolderScope scope;

    public ScopedBase(HolderScope scope) {
        this.scope = scope;
    }
}
