/*
 * A linkable task whose run() and e() both call dispatch(1); next is volatile, so a link written
 * on one thread is visible to the others.
 */
package unnamed;

public abstract class DispatchTask extends kx5 implements Runnable {
    public volatile DispatchTask next;

    public abstract k93 dispatch(int mode);

    public abstract boolean isDispatchNeeded();

    @Override
    public final void run() {
        dispatch(1);
    }

    @Override
    public final Object h() {
        return null;
    }

    @Override
    public final boolean e() {
        dispatch(1);
        return false;
    }

}
