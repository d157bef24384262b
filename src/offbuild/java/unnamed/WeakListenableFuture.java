/*
 * A future that forwards waiting, completion and listener calls to a FutureDelegate, while holding
 * its owner only through a weak reference so a pending future does not keep the owner reachable.
 * Cancelling is the one place where the two meet: a successful cancel also detaches the future and
 * the task from the owner and clears the owner's result.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakListenableFuture implements ListenableFutureBase {
    public final FutureDelegate delegate;
    public final WeakReference owner;

    public WeakListenableFuture(FutureOwner futureOwner) {
        this.delegate = new FutureDelegate(this);
        this.owner = new WeakReference(futureOwner);
    }

    @Override // unnamed.ListenableFutureBase
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override // unnamed.ListenableFutureBase, java.util.concurrent.Future
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The owner is read once, before cancelling. If it has already been collected, the cancel
        // still goes through, but nothing on the owner is cleaned up.
        FutureOwner futureOwner = (FutureOwner) this.owner.get();
        FutureDelegate futureDelegate = this.delegate;
        boolean cancel = futureDelegate.cancel(mayInterruptIfRunning);
        if (cancel && futureOwner != null) {
            // Cleanup happens only when the delegate actually moved to cancelled, so calling
            // cancel on an already finished future leaves the owner's fields alone.
            futureOwner.future = null;
            futureOwner.task = null;
            futureOwner.result.set(null);
        }
        return cancel;
    }

    @Override // unnamed.ListenableFutureBase, java.util.concurrent.Future
    public final Object get() throws InterruptedException {
        return this.delegate.get();
    }

    @Override // unnamed.ListenableFutureBase, java.util.concurrent.Future
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.delegate.get(timeout, timeUnit);
    }

    @Override // unnamed.ListenableFutureBase, java.util.concurrent.Future
    public final boolean isCancelled() {
        // Cancellation is judged by whether the delegate's stored value is a CancelledValue
        // marker.
        return this.delegate.value instanceof CancelledValue;
    }

    @Override // unnamed.ListenableFutureBase, java.util.concurrent.Future
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
