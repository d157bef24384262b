/*
 * Stores the arguments of one ButtonContent call, so that a Function2 given a composer can run
 * that call again with the same values.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Replays ButtonContent with the captured arguments and the composer it is given.
 */
public final class ButtonContentLambda implements Function2 {
    public final float strokeWidth;
    public final Function1 onValueChange;
    public final wgb modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final ButtonShape shape;
    public final ymb textStyle;
    public final MemoCache leadingIcon;
    public final MemoCache trailingIcon;
    public final p13 contentPadding;
    /**
     * The height and width fields are not used as sizes: invoke passes both to updateChangedFlags
     * as the two flag words.
     */
    public final int height;
    public final int width;
    public final int maxLines;

    public ButtonContentLambda(float strokeWidth, Function1 onValueChange, wgb modifier, boolean enabled, Function0 onClick, ButtonShape shape, ymb textStyle, MemoCache leadingIcon, MemoCache trailingIcon, p13 contentPadding, int width, int height, int maxLines) {
        super();
        this.strokeWidth = strokeWidth;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.shape = shape;
        this.textStyle = textStyle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.contentPadding = contentPadding;
        this.width = width;
        this.height = height;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The width word is ORed with 1 first, so the lowest bit of the first flag argument is
        // always set. Height goes in with no bit added, and maxLines goes in unchanged. The
        // changed argument is ignored, and composer must be a d27 or the cast throws.
        ButtonContentKt.ButtonContent(
                this.strokeWidth,
                this.onValueChange,
                this.modifier,
                this.enabled,
                this.onClick,
                this.shape,
                this.textStyle,
                this.leadingIcon,
                this.trailingIcon,
                this.contentPadding,
                (d27) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.width | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.height),
                this.maxLines);
        // ButtonContent returns nothing, so Unit.INSTANCE is the result that Function2 needs.
        return Unit.INSTANCE;
    }
}
