/*
 * Turns a two-argument callback into one of two render calls, chosen by which constructor built
 * it: the (wgb, String, int) form sets mode 0 and calls ContentScreens.render, and the (String,
 * wgb, int) form sets mode 1 and calls Contracts.render. Both paths pass gj1.K(flags | 1), the d27
 * argument, source and tag, then return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction2 implements Function2 {
    public final int mode;
    public final String tag;
    public final int flags;
    public final wgb source;

    public DispatchFunction2(String tag, wgb source, int flags) {
        this.mode = 1;
        this.tag = tag;
        this.source = source;
        this.flags = flags;
    }

    public DispatchFunction2(wgb source, String tag, int flags) {
        this.mode = 0;
        this.source = source;
        this.tag = tag;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is cast to Integer and unboxed, so it must be an Integer, but its
        // value is never used.
        d27 composer = (d27) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.mode) {
            case 0:
                ContentScreens.render(gj1.K(this.flags | 1), composer, this.source, this.tag);
                return Unit.INSTANCE;
            default:
                Contracts.render(gj1.K(this.flags | 1), composer, this.source, this.tag);
                return Unit.INSTANCE;
        }
    }
}
