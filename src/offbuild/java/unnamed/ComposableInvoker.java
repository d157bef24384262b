/*
 * Holds one pending composable call as a Function2: a selector type, two captured objects and a
 * captured changed value are fixed at construction, and invoke later receives a Composer and an
 * Integer. The selector picks one of seventeen numbered branches or the default one. Each branch
 * casts the two captured objects to its target's parameter types and calls that target with the
 * Composer. In all but one branch the target's flags come from updateChangedFlags applied to
 * changed with 1 ORed in, while type 14 forwards changed as a plain argument. Each branch returns
 * Unit.INSTANCE, and a wrong captured type only shows up as a ClassCastException once invoke runs.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call of one composable function chosen by type. It is invoked with a Composer and an
 * Integer and always returns Unit.
 */
public final class ComposableInvoker implements Function2 {
    /**
     * Values 0 to 16 each name their own branch in invoke, and any other value, negative ones
     * included, runs the inputField branch.
     */
    public final int type;
    /**
     * Passed as the first argument of the chosen target, except in case 3, whose target takes it
     * third, after the flags and the composer.
     */
    public final Object first;
    /**
     * Its required type depends on the branch: Function1, Function2, Modifier, MetroScope or
     * ItemContent.
     */
    public final Object second;
    /**
     * Source of the flags given to the target. ORing in 1 leaves odd values as they are and raises
     * even ones by one, so changed 4 becomes 5 and changed 5 stays 5; case 14 forwards it
     * unchanged instead.
     */
    public final int changed;

    /**
     * type selects the branch in invoke. first and second must match that branch's casts, or
     * invoke throws ClassCastException.
     */
    public ComposableInvoker(Object first, int changed, int type, Object second) {
        // The arguments are stored without any checks, so a selector that does not fit first and
        // second is only detected inside invoke.
        this.type = type;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixed to type 14. The last argument is not stored.
     */
    public ComposableInvoker(ProgressState progressState, Function1 function1, int changed, int ignored) {
        // Because type is fixed here, objects built this way only reach the case 14 branch, where
        // changed goes to progress as a plain parameter rather than being folded into the flags.
        this.type = 14;
        this.first = progressState;
        this.second = function1;
        this.changed = changed;
    }

    /**
     * The value carried by flagsArg is never read and only its type is checked, so the flags a
     * target sees depend solely on the captured changed.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Each branch casts first and second to the parameter types of its target function.
        int type = this.type;
        int changed = this.changed;
        Object second = this.second;
        Object first = this.first;
        // Every case ends in a return, so no branch falls through to the next.
        switch (type) {
            case 0: {
                OptionState state = (OptionState) first;
                Function1 function = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // The Integer argument is only cast and dereferenced, so a null or non-Integer
                // value fails here. The flags passed on come from the captured changed with bit 1
                // forced on; for example, changed 6 becomes 7 before updateChangedFlags.
                OptionComposables.optionList(state, function, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                // Unit.INSTANCE is Kotlin's no-value result, which callers of this Function2
                // receive from every branch.
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                ErrorOutput output = (ErrorOutput) first;
                Function1 function = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // errorOutput and stepOutput use the same argument order as optionList: captured
                // object, function, composer, flags.
                OutputComposables.errorOutput(output, function, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 2: {
                StepOutput output = (StepOutput) first;
                Function1 function = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                OutputComposables.stepOutput(output, function, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // The casts match case 0, but the call below orders its arguments differently.
            case 3: {
                CardState state = (CardState) first;
                Function1 function = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Same pattern, but this target takes the flags first and the state and function
                // last.
                ComposableUtils.card(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, state, function);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 4: {
                ModifierHolder holder = (ModifierHolder) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Here second is a Modifier rather than a function, and cases 5, 7, 9 and 15 share
                // that shape.
                SerializationUtils.holder(holder, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 5: {
                LabelState state = (LabelState) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                TextComposables.label(state, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 6: {
                ChoiceState state = (ChoiceState) first;
                Function1 function = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                ChoiceComposables.choiceList(state, function, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 7: {
                BannerState state = (BannerState) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                BannerComposables.banner(state, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 8: {
                TitleState state = (TitleState) first;
                // Cases 8, 12, 13, 16 and the default all pair a state in first with a MetroScope
                // in second.
                MetroScope scope = (MetroScope) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                TitleComposables.title(state, scope, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 9: {
                SectionState state = (SectionState) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                TextComposables.section(state, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 10: {
                // This branch reverses the usual layout, so the Modifier is first and second is a
                // two-argument function.
                Modifier modifier = (Modifier) first;
                Function2 function = (Function2) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                SurfaceComposables.surface(modifier, function, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 11: {
                TopBarModel model = (TopBarModel) first;
                // This is the only branch that expects an ItemContent in second.
                ItemContent content = (ItemContent) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                TopBarComposables.topBar(model, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 12: {
                ButtonState state = (ButtonState) first;
                MetroScope scope = (MetroScope) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                ButtonComposables.button(state, scope, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 13: {
                FooterState state = (FooterState) first;
                MetroScope scope = (MetroScope) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                FormComposables.footer(state, scope, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 14: {
                // For changed 6, progress receives 6 as its third argument and
                // updateChangedFlags(1) as its flags, so the captured value never gets the 1 ORed
                // in.
                ProgressState state = (ProgressState) first;
                Function1 function = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Unlike the other branches, changed goes in as an ordinary argument and the flags
                // are built from 1 alone.
                ProgressComposables.progress(state, function, changed, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 15: {
                DialogState state = (DialogState) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                DialogComposables.dialog(state, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 16: {
                ImageState state = (ImageState) first;
                MetroScope scope = (MetroScope) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                ImageComposables.image(state, scope, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // Every type outside 0 to 16 lands here, so first must be an InputFieldState and
            // second a MetroScope.
            default: {
                InputFieldState state = (InputFieldState) first;
                MetroScope scope = (MetroScope) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // footer in case 13 and inputField both come from FormComposables and take the
                // same argument order.
                FormComposables.inputField(state, scope, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
