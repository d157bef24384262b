/*
 * Holds the arguments of one BannerStateHolder.render call so the call can be repeated later with
 * a given Composer; invoke ignores its integer argument and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChangedFlagsAction implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final long color;
    public final Modifier modifier;
    public final int changed;

    public ChangedFlagsAction(boolean z, Function0 function0, long j, Modifier modifier, int i) {
        this.enabled = z;
        this.onClick = function0;
        this.color = j;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the saved changed flags before updateChangedFlags adjusts them, which
        // Compose reads as forcing the call to run rather than skip.
        BannerStateHolder.render(this.enabled, this.onClick, this.color, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
