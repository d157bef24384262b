/*
 * Runs one of three actions on a captured target, chosen by mode: invoke a Function1 with
 * CallbackSignal, disable a control view and clear its indicator flag, or clear a FlagTarget flag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TaskRunner2
{
    public final int mode;
    public final Object target;

    public TaskRunner2( final CallbackHost host, final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    public final void run() {
        // Modes 0 and 1 are handled explicitly; every other mode falls to the default and requires
        // a FlagTarget.
        switch (this.mode) {
            default: {
                ((FlagTarget)this.target).setFlag(false);
                break;
            }

            case 0: {
                ((Function1)this.target).invoke(CallbackSignal.INSTANCE);
                break;
            }

            case 1: {
                // Mode 1 requires a ControlViewPair whose first member is a ControlView and second
                // a ControlIndicator, or the casts throw.
                final ViewPair pair = (ControlViewPair)this.target;
                ((ControlView)pair.first).setEnabled(false);
                ((ControlIndicator)pair.second).setFlag(false);
            }
        }
    }
}
