/*
 * Holds the arguments of one of four composable rows so a recompose scope can call it again as a
 * Function2 of a Composer and a changed int. invoke casts state and callback back to the types of
 * its kind and calls EventRow, LessonItem, ActionRow or StatusRow with the stored modifier, flag
 * and ints. The changed argument is unboxed, but its value is not read; the flags come from the
 * stored ints instead. Every call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * kind comes from the constructor used (0 to 3). callback and state hold a different type per kind
 * and are cast back in invoke.
 */
public final class WrappedLambda implements Function2 {
    public final Modifier2 modifier;
    public final boolean flag;
    public final int primary;
    public final int secondary;
    public final Object state;
    public final FunctionType callback;
    public final int kind;

    /**
     * Sets kind 3, for StatusRow; callback must be a Function1, since invoke casts it back to one.
     */
    public WrappedLambda(Modifier2 modifier, int primary, StatusSource state, boolean flag, Function1 callback, int secondary) {
        this.kind = 3;
        this.modifier = modifier;
        this.primary = primary;
        this.state = state;
        this.flag = flag;
        this.callback = callback;
        this.secondary = secondary;
    }

    /**
     * Sets kind 0, for EventRow; the ItemContent is passed on unchanged as EventRow's fourth
     * argument.
     */
    public WrappedLambda(Modifier2 modifier, EventData state, boolean flag, ItemContent callback, int primary, int secondary) {
        this.kind = 0;
        this.modifier = modifier;
        this.state = state;
        this.flag = flag;
        this.callback = callback;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Sets kind 1, for LessonItem; the Function0 is passed to LessonItem as its third argument.
     */
    public WrappedLambda(Modifier2 modifier, LessonModel state, Function0 callback, boolean flag, int primary, int secondary) {
        this.kind = 1;
        this.modifier = modifier;
        this.state = state;
        this.callback = callback;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The first int is stored as primary and the second as secondary, the reverse of the parameter
     * names.
     */
    public WrappedLambda(int secondary, int primary, ActionItem state, Modifier2 modifier, Function1 callback, boolean flag) {
        this.kind = 2;
        this.modifier = modifier;
        this.state = state;
        this.flag = flag;
        // With this swap, the caller's first int reaches ActionRow as its first argument, while
        // the second int becomes the changed bits.
        this.primary = secondary;
        this.callback = callback;
        this.secondary = primary;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        int secondary = this.secondary;
        int primary = this.primary;
        FunctionType callback = this.callback;
        Object state = this.state;
        int bitflags;
        // Kinds 0 and 1 take the changed flags from primary and pass secondary through. Kinds 2
        // and 3 take them from secondary and pass primary as data. Bit 0 is set before
        // updateChangedFlags either way.
        switch (kind) {
            case 0: {
                final EventData event = (EventData) state;
                final ItemContent row = (ItemContent) callback;
                final Composer composer3 = (Composer) first;
                ((Integer) second).intValue();
                // For example, primary 6 reaches updateChangedFlags as 7.
                bitflags = RecomposeScopeImplKt.updateChangedFlags(primary | 1);
                EventRows.EventRow(this.modifier, event, this.flag, row, composer3, bitflags, this.secondary);
                break;
            }
            case 1: {
                final LessonModel lesson = (LessonModel) state;
                final Function0 onClick = (Function0) callback;
                final Composer composer2 = (Composer) first;
                ((Integer) second).intValue();
                bitflags = RecomposeScopeImplKt.updateChangedFlags(primary | 1);
                LessonUiUtils.LessonItem(this.modifier, lesson, onClick, this.flag, composer2, bitflags, this.secondary);
                break;
            }
            case 2: {
                final ActionItem action = (ActionItem) state;
                final Function1 callbackUnit = (Function1) callback;
                final Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // For example, secondary 4 reaches updateChangedFlags as 5.
                bitflags = RecomposeScopeImplKt.updateChangedFlags(secondary | 1);
                // ActionRow takes primary first and the flags second, an order unlike the other
                // rows.
                ActionRows.ActionRow(this.primary, bitflags, action, composer, this.modifier, callbackUnit, this.flag);
                break;
            }
            // Only the StatusSource constructor sets a kind outside 0 to 2, so this branch serves
            // kind 3.
            default: {
                final StatusSource status = (StatusSource) state;
                final Function1 onChange = (Function1) callback;
                final Composer composer4 = (Composer) first;
                ((Integer) second).intValue();
                bitflags = RecomposeScopeImplKt.updateChangedFlags(secondary | 1);
                // StatusRow takes the flags last and, unlike the other rows, gets no further int
                // after them.
                StatusRows.StatusRow(this.modifier, this.primary, status, this.flag, onChange, composer4, bitflags);
            }
        }
        return Unit.INSTANCE;
    }
}
