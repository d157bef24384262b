/*
 * Zero-argument callback that emits an OptionValueEvent carrying a ValueOptionItem's value to a
 * paywall view model, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmitAction implements Function0
{
    public final int mode;
    public final PaywallViewModel emitter;
    public final OptionItem source;

    public EmitAction( final PaywallViewModel emitter, final OptionItem source, final int mode) {
        this.mode = mode;
        this.emitter = emitter;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Mode 0 and every other mode run the same emit, so mode does not alter the result; source
        // must be a ValueOptionItem or the cast throws.
        switch (this.mode) {
            default: {
                this.emitter.emit(new OptionValueEvent(((ValueOptionItem)this.source).value));
                break;
            }

            case 0: {
                this.emitter.emit(new OptionValueEvent(((ValueOptionItem)this.source).value));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
