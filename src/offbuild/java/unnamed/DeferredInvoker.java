/*
 * Deferred call to one of several render functions, selected by kind and replayed with a composer.
 * Each constructor fixes a kind and spreads its arguments over the shared first to fourth, flag
 * and callback fields. invoke casts each field back to the type that constructor stored and passes
 * a fixed changed-flags constant through updateChangedFlags. The second invoke argument is not
 * used, and every branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredInvoker implements Function2 {
    public final int kind;
    public final Function0 callback;
    public final Object first;
    public final Object fourth;
    public final boolean flag;
    public final Object second;
    public final Object third;

    /**
     * Kind 7, reached through invoke's default branch: third holds the modifier and fourth the
     * Function1, matching the casts there.
     */
    public DeferredInvoker(CardModel first, CardState second, boolean flag, Modifier2 third, Function1 fourth, Function0 callback, int i) {
        this.kind = 7;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.callback = callback;
    }

    /**
     * Kind 5: second holds the Function1, while third and fourth hold Function0 values, matching
     * case 5's casts.
     */
    public DeferredInvoker(ColumnModel first, boolean flag, Function1 second, Function0 callback, Function0 fourth, Function0 third, int i) {
        this.kind = 5;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.callback = callback;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Kind 0: the two strings go in first and second, and third carries the DialogConfig.
     */
    public DeferredInvoker(String first, String second, DialogConfig third, Function0 callback, Function0 fourth, boolean flag, int i) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.fourth = fourth;
        this.flag = flag;
    }

    /**
     * Kind 1: third must be a Function2 and fourth a Modifier2, as case 1 casts them.
     */
    public DeferredInvoker(String first, List second, boolean flag, Function0 callback, Function2 third, Modifier2 fourth, int i) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.callback = callback;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Shared layout for kinds 2, 3, 4 and 6. The caller's kind must match the concrete type of
     * first, because those cases cast it to HintRow, LoadingState, SheetStateHolder or
     * ProgressModel respectively, and a mismatch throws ClassCastException.
     */
    public DeferredInvoker(ContentModel first, Function0 callback, Function0 fourth, Function0 second, boolean flag, Modifier2 third, int i, int kind) {
        this.kind = kind;
        this.first = first;
        this.callback = callback;
        this.fourth = fourth;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RenderContext composer = (RenderContext) obj;
        switch (this.kind) {
            case 0:
                DialogComposables.render((String) this.first, (String) this.second, (DialogConfig) this.third, this.callback, (Function0) this.fourth, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 1:
                ComposeComponents.render((String) this.first, (List) this.second, this.flag, this.callback, (Function2) this.third, (Modifier2) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                // Cases 2, 3, 4 and 6 read the same field slots with the same flag constant; only
                // the target function and the cast of first differ.
                SerializationUtils.render((HintRow) this.first, this.callback, (Function0) this.fourth, (Function0) this.second, this.flag, (Modifier2) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(196617));
                break;
            case 3:
                LoadingContent.render((LoadingState) this.first, this.callback, (Function0) this.fourth, (Function0) this.second, this.flag, (Modifier2) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(196617));
                break;
            case 4:
                SheetContent.render((SheetStateHolder) this.first, this.callback, (Function0) this.fourth, (Function0) this.second, this.flag, (Modifier2) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(196617));
                break;
            case 5:
                ColumnComposables.render((ColumnModel) this.first, this.flag, (Function1) this.second, this.callback, (Function0) this.fourth, (Function0) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                break;
            case 6:
                ProgressComposables.render((ProgressModel) this.first, this.callback, (Function0) this.fourth, (Function0) this.second, this.flag, (Modifier2) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(196617));
                break;
            default:
                // Any kind outside 0 to 6 lands here, so a wrong kind shows up as a
                // ClassCastException on these card casts.
                CardModel cardModel = (CardModel) this.first;
                CardState cardState = (CardState) this.second;
                Modifier2 modifier = (Modifier2) this.third;
                Function1 function1 = (Function1) this.fourth;
                CardComposables.render(cardModel, cardState, this.flag, modifier, function1, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(73));
                break;
        }
        return Unit.INSTANCE;
    }
}
