/*
 * Callback bound to a ViewHost that acts by kind: it forwards an event and then refreshes, passes
 * a resolved BoundsNode to update, or runs a Function0 on the host's handler thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewCallback implements Function1 {
    public final int kind;
    public final ViewHost owner;

    public ViewCallback(ViewHost viewHost, int i) {
        this.kind = i;
        this.owner = viewHost;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewHost owner2 = this.owner;
        switch (this.kind) {
            case 0:
                owner2.handleEvent((Event) obj);
                // refresh runs after every handled event, in that order.
                owner2.refresh();
                break;
            case 1:
                BoundsNode resolved = ((BoundsNode) obj).resolve();
                owner2.update(resolved);
                break;
            default:
                Function0 it = (Function0) obj;
                Handler handler = owner2.getHandler();
                // With no handler, the left side is null, so the action runs inline on a thread
                // without a looper and is dropped on a thread that has one.
                if ((handler == null ? null : handler.getLooper()) == Looper.myLooper()) {
                    it.invoke();
                    break;
                } else {
                    Handler handler2 = owner2.getHandler();
                    if (handler2 != null) {
                        // From any other thread the action is posted wrapped in ActionRunnable
                        // instead of running immediately.
                        handler2.post(new ActionRunnable(5, it));
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
