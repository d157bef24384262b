/*
 * Captures every argument of one ChipGroup call so that, when invoked with a composer, it calls
 * ChipGroup again with the same values.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderFunctionWrapper implements Function2 {
    public final ViewState viewState;
    public final ElementModifier modifier;
    public final int index;
    public final ColorPalette colors;
    public final boolean enabled;
    public final boolean focused;
    public final float fraction;
    public final Function1 onValueChange;
    public final Function0 onClick;
    /**
     * Flags from the original call; invoke sets their lowest bit and passes them through
     * updateChangedFlags before reuse.
     */
    public final int changed;

    public RenderFunctionWrapper(ViewState viewState, ElementModifier modifier, int i, ColorPalette colorPalette, boolean z, boolean z2, float f, Function1 function1, Function0 function0, int i2) {
        this.viewState = viewState;
        this.modifier = modifier;
        this.index = i;
        this.colors = colorPalette;
        this.enabled = z;
        this.focused = z2;
        this.fraction = f;
        this.onValueChange = function1;
        this.onClick = function0;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer, but only its type is checked; the flags come
        // from changed instead.
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).getClass();
        ChipGroupKt.ChipGroup(this.viewState, this.modifier, this.index, this.colors, this.enabled, this.focused, this.fraction, this.onValueChange, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
