/*
 * Wraps two composable calls as a Function2 of a Composer and a changed int, so a recompose scope
 * can run them again; the constructor picks the call by payload type. Kind 0 renders the Modifier2
 * through Delays.render with value, and kind 1 shows a string resource formatted with flags in the
 * given TextStyle. Both branches return Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * kind is set by the constructor: the Modifier2 one gives 0, the TextStyle one gives 1.
 */
public final class DualLambda implements Function2 {
    /**
     * For kind 0 this becomes the changed bits given to Delays.render; for kind 1 it is the single
     * format argument of the string resource.
     */
    public final int flags;
    public final Object payload;
    public final long value;
    public final int kind;

    public DualLambda(int flags, long value, TextStyle payload) {
        this.kind = 1;
        this.flags = flags;
        this.value = value;
        this.payload = payload;
    }

    public DualLambda(int flags, long value, Modifier2 payload) {
        this.kind = 0;
        this.payload = payload;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        final int kind = this.kind;
        final Object payload = this.payload;
        final int flags = this.flags;
        switch (kind) {
            case 0: {
                final Modifier2 modifier = (Modifier2) payload;
                final Composer composer2 = (Composer) first;
                ((Integer) second).intValue();
                // ORing 1 sets bit 0 before updateChangedFlags, so stored flags 4 reach it as 5.
                Delays.render(RecomposeScopeImplKt.updateChangedFlags(1 | flags), this.value, composer2, modifier);
                break;
            }
            default: {
                final TextStyle textStyle = (TextStyle) payload;
                final Composer composer = (Composer) first;
                int changed = (Integer) second;
                // The second argument is false only when the low two bits of changed are 2. For
                // example, changed 6 gives false and changed 3 gives true.
                if (composer.shouldRender(1 & changed, (changed & 3) != 2)) {
                    BasicText.text(EmptyArrays.stringResource(2131953162, new Object[]{Integer.valueOf(flags)}, composer), null, this.value, null, 0L, 0L, null, null, 0L, 0,
                            false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
