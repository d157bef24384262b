package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The lifetime a scoped part of the app's graph belongs to (an activity's, for instance), given as
 * the coroutine scope that ends with it.
 */
public final class ScopeHandle {
    public final CoroutineScope scope;

    public ScopeHandle(CoroutineScope scope) {
        this.scope = scope;
    }
}
