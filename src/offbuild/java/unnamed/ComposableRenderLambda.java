/*
 * Captures the arguments of one UiHelpers7.ScoreRow call so the call can be rerun later as a
 * Function2. invoke takes a composer and an Integer, throws ClassCastException if either has the
 * wrong type, and always returns Unit.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableRenderLambda implements Function2 {
    public final wgb modifier;
    public final SpecialCourseItem style;
    public final float width;
    public final Function3 content;
    public final int changedFlags;

    public ComposableRenderLambda(wgb modifier, SpecialCourseItem style, float width, Function3 content, int changedFlags) {
        this.modifier = modifier;
        this.style = style;
        this.width = width;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object index) {
        d27 composer2 = (d27) composer;
        ((Integer) index).intValue();
        // Bit 0 is forced on before gj1.K, so changedFlags 6 goes in as 7, and 7 stays 7.
        int newFlags = gj1.K(changedFlags | 1);
        UiHelpers7.ScoreRow(modifier, style, width, content, composer2, newFlags);
        return Unit.a;
    }
}
