/*
 * A Compose restart lambda: each call re-runs one composable with the item, state and modifier
 * captured at construction, and the branch is fixed by the index given to the constructor.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Index picks which composable re-runs with the captured item, state and modifier; 0 and 1 are
 * special, any other value runs ItemContent.
 */
public final class SwitchingComposeAction implements Function2 {
    public final int index;
    public final ItemModel item;
    public final tjj state;
    public final wgb modifier;

    /**
     * The fourth int argument is never stored, so only the last argument affects which branch
     * runs.
     */
    public SwitchingComposeAction(ItemModel item, tjj state, wgb modifier, int unused, int index) {
        this.index = index;
        this.item = item;
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int index = this.index;
        wgb modifier = this.modifier;
        tjj state = this.state;
        ItemModel item = this.item;
        d27 composer = (d27) composerObj;
        ((Integer) changedObj).getClass();
        switch (index) {
            case 0:
                LottieComposeUtils.LessonCardTitles(item, state, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(393));
                return Unit.INSTANCE;
            case 1:
                UiHelpers7.MessageText(item, state, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(393));
                return Unit.INSTANCE;
            default:
                ItemComposables.ItemContent(item, state, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(393));
                return Unit.INSTANCE;
        }
    }
}
