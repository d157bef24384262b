/*
 * Holds an owner, a content lambda, changed flags and a kind so that a recomposition callback can
 * redraw one of two composables later. invoke casts its first argument to Composer, unboxes the
 * second only to check its type, and forwards the stored owner and content with refreshed flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 renders CloseButtonContent; every other kind renders OwnerContent, with the same owner
 * and content in both cases.
 */
public final class LambdaInvoker implements Function2 {
    /**
     * Flags from the first composition; invoke sets bit 1 on them before updateChangedFlags.
     */
    public final int changedFlags;
    public final Function0 content;

    public LambdaInvoker(ContentOwner owner, Function0 content, int changedFlags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int switchKind = this.kind;
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        switch (switchKind) {
            case 0:
                // The lowest bit is always set before updateChangedFlags, in both branches.
                int closeButtonFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComposeHelpersKt.CloseButtonContent(owner, this.content, composer, closeButtonFlags);
                return Unit.INSTANCE;
            default:
                int contentFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComposeContentKt.OwnerContent(owner, this.content, composer, contentFlags);
                return Unit.INSTANCE;
        }
    }

    public final ContentOwner owner;
    /**
     * Negative values also take the default branch.
     */
    public final int kind;
}
