/*
 * Packs eight composable renderer calls into one two-argument function object. The constructor
 * captures a modifier, a Boolean and a selector. invoke casts its first argument to a Composer,
 * builds changed flags from the constant 7, and forwards the captured modifier and Boolean with
 * that Composer to the renderer the selector picks. Every branch then returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves eight composable calls. classId picks which one runs, and every call gets the
 * same modifier and Boolean.
 */
public final class DispatchLambda implements Function2 {
    /**
     * Fixed at construction; 0 to 6 pick a named renderer in invoke.
     */
    public final int classId;
    /**
     * Handed unchanged as the first argument of whichever renderer classId selects.
     */
    public final Modifier modifier;
    /**
     * Passed as is, still boxed, as the second renderer argument; nothing here checks it for null.
     */
    public final Boolean value;

    /**
     * The changed argument is not stored. invoke always passes changedFlags(7) instead.
     */
    public DispatchLambda(Modifier modifier, Boolean value, int changed, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is ignored.
        Composer composer = (Composer) obj;
        // classId is final, so a given object always runs the same branch.
        switch (this.classId) {
            case 0: {
                // The flags come from the constant 7 rather than from any constructor argument,
                // and each branch repeats this same call.
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                GrammarResultContentKt.renderGrammarResultIcon(this.modifier, this.value, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                MatchPicturesResultContentKt.renderMatchPicturesResultIcon(this.modifier, this.value, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                TextResultContentKt.renderTextResultIcon(this.modifier, this.value, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                // Indices 3 and 6 both call a WordItems, but on different owners, so they are
                // separate renderers.
                SoundsQuestionCardView.WordItems(this.modifier, this.value, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                LessonScreenContentKt.ChoicePreview(this.modifier, this.value, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                SpellingResultContentKt.renderSpellingResultIcon(this.modifier, this.value, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                ReorderContentKt.WordItems(this.modifier, this.value, composer, flags);
                return Unit.INSTANCE;
            }
            // Any classId other than 0 to 6, negatives included, renders the translation result
            // icon.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                LessonScreenContentKt.renderTranslationResultIcon(this.modifier, this.value, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
