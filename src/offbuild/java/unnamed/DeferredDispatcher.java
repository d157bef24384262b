/*
 * Wraps a coroutine dispatcher and sends every dispatch, yield, dispatch-needed check and
 * limitedParallelism call through resolveDispatcher, so the choice between the shared fallback and
 * the stored delegate is made afresh on each call. The state is read through Unsafe at a field
 * offset computed once in the static block, and toString reports only the delegate.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DeferredDispatcher extends CoroutineDispatcherBase
{
    public final CoroutineDispatcherBase delegate;
    public static final long stateOffset;
    public volatile int state;

    static {
        // field offset for volatile reads through Unsafe
        try {
            stateOffset = UnsafeAccess.UNSAFE.objectFieldOffset(DeferredDispatcher.class.getDeclaredField(""));
        }
        catch (final Throwable thrown) {
            // Any failure during the reflective lookup, checked or not, is rethrown unchanged
            // through sneakyThrow, which makes loading the class fail.
            throw sneakyThrow(thrown);
        }
    }

    public DeferredDispatcher(final CoroutineDispatcherBase delegate) {
        this.delegate = delegate;
        // Starting at 1 means a new instance uses the fallback until the public state field is set
        // to another value.
        this.state = 1;
    }

    @Override
    public final void dispatch(final CoroutineContext coroutineContext, final Runnable runnable) {
        this.resolveDispatcher().dispatch(coroutineContext, runnable);
    }

    @Override
    public final void dispatchYield(final CoroutineContext coroutineContext, final Runnable runnable) {
        this.resolveDispatcher().dispatchYield(coroutineContext, runnable);
    }

    @Override
    public final boolean isDispatchNeeded(final CoroutineContext coroutineContext) {
        return this.resolveDispatcher().isDispatchNeeded(coroutineContext);
    }

    @Override
    public final CoroutineDispatcherBase limitedParallelism(final int n) {
        // The result comes from whichever dispatcher is current at this moment, so it does not
        // follow later changes of state.
        return this.resolveDispatcher().limitedParallelism(n);
    }

    // while the state is 1 the fallback dispatcher is used instead of the delegate
    public final CoroutineDispatcherBase resolveDispatcher() {
        if (UnsafeAccess.UNSAFE.getIntVolatile(this, DeferredDispatcher.stateOffset) == 1) {
            return DispatcherDefaults.fallback;
        }
        return this.delegate;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("DeferredDispatchCoroutineDispatcher(delegate=");
        sb.append(this.delegate);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The cast to T is erased at runtime, so the original throwable propagates unwrapped and
     * callers need no throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
