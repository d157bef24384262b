/*
 * Render lambda whose kind decides the call: kind 0 asks an ItemContent block to render the
 * receiver and value, and kind 1 asks an ItemSelectorState held in value to render the receiver
 * with the block. Both take the composer from the first argument, ignore the second, pass updated
 * changed-flags and return Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChainedInvoker implements Function2 {
    public final int kind;
    public final ItemContent block;
    public final int flags;
    public final Object receiver;
    public final Object value;

    public ChainedInvoker(ItemSelectorState value, Object receiver, ItemContent block, int flags) {
        this.kind = 1;
        this.value = value;
        this.receiver = receiver;
        this.block = block;
        this.flags = flags;
    }

    public ChainedInvoker(ItemContent block, Object receiver, Object value, int flags) {
        this.kind = 0;
        this.block = block;
        this.receiver = receiver;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RenderContext composer = (RenderContext) obj;
        switch (this.kind) {
            case 0:
                // The 1 is OR-ed onto the updated flags here, but onto the raw flags before
                // updating in kind 1.
                this.block.render(this.receiver, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1);
                break;
            default:
                ItemSelectorState item = (ItemSelectorState) this.value;
                item.render(this.receiver, this.block, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
