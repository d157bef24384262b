/*
 * Runs lock-free updates on FutureState and FutureWaiter objects through sun.misc.Unsafe. The
 * static block resolves the field offsets once, and the cas methods compare-and-swap FutureState
 * fields at those offsets. The create methods detach a whole list by swapping in a tombstone, and
 * two plain setters write FutureWaiter fields at threadOffset and nextOffset.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeWaiterStack extends AudioHeaderUi {
    public static final Unsafe UNSAFE;

    public static final long valueOffset;

    public static final long resultOffset;

    public static final long waitersOffset;

    public static final long threadOffset;

    public static final long nextOffset;

    // Resolves the field offsets used for the lock-free updates below.
    static {
        // resolved is set only after all five offsets are found, so UNSAFE ends up non-null only
        // when every offset resolved.
        Unsafe resolved = null;
        long waiters = 0L;
        long result = 0L;
        long value = 0L;
        long thread = 0L;
        long next = 0L;
        init: {
            Unsafe unsafe;
            try {
                unsafe = Unsafe.getUnsafe();
            } catch (SecurityException se) {
                // Unsafe.getUnsafe throws SecurityException for callers outside the boot class
                // path, so the instance is fetched through a privileged action instead.
                try {
                    unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeLookupAction(0));
                } catch (PrivilegedActionException e2) {
                    Failures.raise("Could not initialize intrinsics", e2.getCause());
                    break init;
                }
            }
            try {
                waiters = unsafe.objectFieldOffset(FutureState.class.getDeclaredField("c"));
                result = unsafe.objectFieldOffset(FutureState.class.getDeclaredField("b"));
                value = unsafe.objectFieldOffset(FutureState.class.getDeclaredField("a"));
                thread = unsafe.objectFieldOffset(FutureWaiter.class.getDeclaredField("a"));
                next = unsafe.objectFieldOffset(FutureWaiter.class.getDeclaredField("b"));
                resolved = unsafe;
            } catch (NoSuchFieldException ex) {
                ExhaustiveGuard.rethrow(ex);
            }
        }
        // The finals are assigned once, after the labelled block, so each is definitely assigned
        // on every path, the early break included.
        waitersOffset = waiters;
        resultOffset = result;
        valueOffset = value;
        threadOffset = thread;
        nextOffset = next;
        UNSAFE = resolved;
    }

    @Override
    public final FutureListener createValueNode(FutureState future) {
        FutureListener tombstone = FutureListener.TOMBSTONE;
        FutureListener top;
        // Loops until the field already holds the tombstone or the swap succeeds, then returns the
        // head seen just before. A later caller gets the tombstone back. It reads future.b, the
        // field at resultOffset that casResult swaps.
        do {
            top = future.b;
        } while (tombstone != top && !casResult(future, top, tombstone));
        return top;
    }

    @Override
    public final FutureWaiter createNode(FutureState future) {
        FutureWaiter tombstone = FutureWaiter.TOMBSTONE;
        FutureWaiter head;
        // The same detach on future.c, the field at waitersOffset that casNext swaps.
        do {
            head = future.c;
        } while (tombstone != head && !casNext(future, head, tombstone));
        return head;
    }

    @Override
    public final void linkNodes(FutureWaiter it, FutureWaiter prev) {
        // Unlike the cas methods, this setter and unparkNode neither compare nor retry; they
        // overwrite whatever the field holds.
        UNSAFE.putObject(it, nextOffset, prev);
    }

    @Override
    public final void unparkNode(FutureWaiter it, Thread thread) {
        UNSAFE.putObject(it, threadOffset, thread);
    }

    // Each CAS retries while it fails but the field still holds the expected value.
    @Override
    public final boolean casResult(FutureState future, FutureListener expect, FutureListener update) {
        while (true) {
            Unsafe unsafe = UNSAFE;
            if (unsafe.compareAndSwapObject(future, resultOffset, expect, update)) {
                return true;
            }
            if (unsafe.getObject(future, resultOffset) != expect) {
                return false;
            }
        }
    }

    @Override
    public final boolean casValue(FutureState future, Object expect, Object update) {
        while (true) {
            Unsafe unsafe = UNSAFE;
            if (unsafe.compareAndSwapObject(future, valueOffset, expect, update)) {
                return true;
            }
            if (unsafe.getObject(future, valueOffset) != expect) {
                return false;
            }
        }
    }

    @Override
    public final boolean casNext(FutureState future, FutureWaiter expect, FutureWaiter update) {
        while (true) {
            Unsafe unsafe = UNSAFE;
            if (unsafe.compareAndSwapObject(future, waitersOffset, expect, update)) {
                return true;
            }
            if (unsafe.getObject(future, waitersOffset) != expect) {
                return false;
            }
        }
    }

}
