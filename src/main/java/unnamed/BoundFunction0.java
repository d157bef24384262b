/*
 * Binds a two-argument callback to a fixed index and SentenceSpacedOption so the pair can be run
 * later as a no-argument function that returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoundFunction0 implements Function0 {
    public final int variant;
    public final Function2 callback;
    public final int index;
    public final SentenceSpacedOption option;

    public BoundFunction0(Function2 callback, int index, SentenceSpacedOption option, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.index = index;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so the variant value never changes what invoke does.
        switch(this.variant) {
            case 0: {
                this.callback.invoke(this.index, this.option);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(this.index, this.option);
                return Unit.INSTANCE;
            }
        }
    }
}
