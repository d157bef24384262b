/*
 * Calls ScreenContent again with the arguments captured at construction, in the shape of a Compose
 * restart lambda that receives a Composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Field names do not all match their types: colors holds the Modifier2 argument and modifiers
     * holds the ModifierChain. All captured values are passed back unchanged in constructor order.
     */
    public final List         items;
    public final ScreenModel  state;
    public final Modifier2    colors;
    public final ShapeStyle   shapes;
    public final TypographyStyle typography;
    public final ContentSlot  content;
    public final LayoutSpec   layout;
    public final float        elevation;
    public final ModifierChain modifiers;
    public final ItemContent  callback;
    public final int          changed;
    public final int          changedFlags;

    public ScreenContentLambda(final List items, final ScreenModel state, final Modifier2 modifier2, final ShapeStyle shapeStyle, final TypographyStyle typographyStyle, final ContentSlot contentSlot, final LayoutSpec layoutSpec, final float elevation, final ModifierChain screenAction, final ItemContent screenItem, final int changed, final int changedFlags) {
        this.items   = items;
        this.state   = state;
        this.colors  = modifier2;
        this.shapes  = shapeStyle;
        this.typography  = typographyStyle;
        this.content = contentSlot;
        this.layout  = layoutSpec;
        this.elevation = elevation;
        this.modifiers = screenAction;
        this.callback  = screenItem;
        this.changed   = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // The Integer argument is unboxed but not used. Bit 0 of the captured changed value is set
        // before updateChangedFlags, so for example 6 becomes 7, and changedFlags is passed on as
        // captured.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        ScreenContentKt.ScreenContent(this.items, this.state, this.colors, this.shapes, this.typography, this.content, this.layout, this.elevation, this.modifiers, this.callback, composer, updatedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
