/*
 * Renders one text line of a SubscriptionInput as a composable lambda: kind 0 shows the title, and
 * any other kind shows the subtitle. Each call takes a Composer and an Integer flags value and
 * first decides whether to run or skip. When it runs, it draws a HighlightedTextBlock only if both
 * a TextAppearance from the state holder and the chosen text are present.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelComposable implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the title, every other value for the subtitle.
     */
    public final int kind;
    public final SubscriptionInput input;
    public final MutableStateHolder valueState;

    public LabelComposable(SubscriptionInput subscriptionInput, MutableStateHolder mutableState, int i2) {
        this.kind = i2;
        this.input = subscriptionInput;
        this.valueState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.kind;
        StateFlowHolder stateFlowHolder = this.valueState;
        SubscriptionInput subscriptionInput = this.input;
        switch (i2) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The composer gets the low flag bit and whether the two low bits differ from 2;
                // for flags 2 that is 0 and false, for flags 3 it is 1 and true. When it declines,
                // skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextAppearance tax = (TextAppearance) stateFlowHolder.getValue();
                    LabelText text = subscriptionInput.title;
                    // Both the style and the text must be non-null; a null in either draws nothing
                    // but still opens and closes a group with its own key.
                    if (tax != null && text != null) {
                        // Each branch has its own fixed group key, so the composer treats drawing
                        // and not drawing as different groups.
                        composer.startReplaceableGroup(-931959557);
                        // The block gets padding values 0, 0, 0 and 20 plus the content
                        // description, which is shared by both kinds.
                        LearningPathComposables.HighlightedTextBlock(text, subscriptionInput.contentDescription, tax, LayoutApplier.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 20.0f, 7), composer, 3080);
                        composer.endGroup(false);
                        break;
                    } else {
                        composer.startReplaceableGroup(-931651076);
                        composer.endGroup(false);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            // Same steps as case 0 but with the subtitle and different group keys; a change to one
            // case must be mirrored in the other.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    TextAppearance tax2 = (TextAppearance) stateFlowHolder.getValue();
                    LabelText subtitle = subscriptionInput.subtitle;
                    if (tax2 != null && subtitle != null) {
                        composer2.startReplaceableGroup(-770466553);
                        LearningPathComposables.HighlightedTextBlock(subtitle, subscriptionInput.contentDescription, tax2, LayoutApplier.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 20.0f, 7), composer2, 3080);
                        composer2.endGroup(false);
                        break;
                    } else {
                        composer2.startReplaceableGroup(-770158072);
                        composer2.endGroup(false);
                        break;
                    }
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
