/*
 * Composable body for a button column. When the composer must run, it updates the colour tracker
 * with the column's item, then renders the stored content inside a new scope that bundles the
 * column, shape, text, click handler and padding. Otherwise it skips to the end of the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ButtonContent
implements Function3 {
    public final ButtonColorSource colors;
    public final Padding contentPadding;
    public final MemoCache content;
    public final OnClick onClick;
    public final String text;
    public final ButtonShape shape;

    public ButtonContent(ButtonColorSource colors, MemoCache content, ButtonShape shape, String text, OnClick onClick, Padding contentPadding) {
        this.colors = colors;
        this.content = content;
        this.shape = shape;
        this.text = text;
        this.onClick = onClick;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        ButtonColumn column = (ButtonColumn)scopeObject;
        Composer composer = (Composer)composerObject;
        int changed = (Integer)changedObject;
        // When the caller passed no state bits for the column, the composer is asked directly: 4
        // marks it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(column) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            ((ButtonColorTracker)this.colors).update(column.item);
            ButtonContentScope buttonContentScope = new ButtonContentScope(column, this.shape, this.text, this.onClick, this.contentPadding);
            // The nested content is always invoked with zero change flags.
            Integer noChanges = 0;
            this.content.invoke(buttonContentScope, composer, noChanges);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
