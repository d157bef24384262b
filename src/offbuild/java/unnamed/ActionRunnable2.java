/*
 * Runnable that performs one of three actions on a target, chosen by an integer code fixed at
 * construction.
 */
package unnamed;

public final class ActionRunnable2 implements Runnable {

    public final int action;

    public final ActionTarget target;

    @Override
    public final void run() {
        int action = this.action;
        ActionTarget target = this.target;
        // Code 0 marks the target cancelled and 1 advances it. Any other value dispatches the
        // target, but only while it has not finished, so a finished target is skipped here.
        switch (action) {
            case 0:
                target.cancelled = true;
                return;
            case 1:
                target.advance();
                return;
            default:
                if (!target.finished) {
                    Dispatcher dispatcher = target.dispatcher;
                    dispatcher.dispatch(target);
                }
                return;
        }
    }

    public ActionRunnable2(ActionTarget target, int action) {
        this.action = action;
        this.target = target;
    }
}
