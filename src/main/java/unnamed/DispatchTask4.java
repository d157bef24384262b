/*
 * Defers a two-argument callback: invoking this task calls the action with the stored index and
 * payload and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchTask4 implements Function0 {
    public final int kind;
    public final Function2 action;
    public final DefinitionOption payload;
    public final int index;

    public DispatchTask4(Function2 action, int index, DefinitionOption payload, int kind) {
        this.kind = kind;
        this.action = action;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Every kind, including 0, reaches the same call, so the stored kind never changes the
        // outcome.
        switch (this.kind) {
            default: {
                this.action.invoke(this.index, this.payload);
                return Unit.INSTANCE;
            }
            case 0: {
                this.action.invoke(this.index, this.payload);
                return Unit.INSTANCE;
            }
        }
    }
}
