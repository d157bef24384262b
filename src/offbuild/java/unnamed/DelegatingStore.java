/*
 * Adapter that exposes a ScopedStore as a KeyedExecutor and a ScopedValue: getStore returns the
 * delegate's context, and execute forwards key, initializer and continuation unchanged and returns
 * the delegate's result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class DelegatingStore implements KeyedExecutor, ScopedValue {

    @Override
    public final StoreContext getStore() {
        return this.delegate.context;
    }

    public final ScopedStore delegate;

    public DelegatingStore(ScopedStore delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Object execute(String key, Function1 initializer, ContinuationImpl continuation) {
        return this.delegate.execute(key, initializer, continuation);
    }
}
