/*
 * Restarts the mic-button composable with the arguments it captured. When called with a composer,
 * it derives fresh change flags from the stored ones and calls AiTutorMicButton again with the
 * same enabled, flag and visible states, callbacks and modifier.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScopeRenderer implements Function2 {
    public final boolean enabled;
    public final int changedFlags;
    public final Function0 onDispose;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Modifier modifier;
    public final boolean visible;
    public final boolean flag;

    public ScopeRenderer(boolean enabled, boolean flag, boolean visible, Function0 onStart, Function0 onStop, Function0 onDispose, Modifier modifier, int changedFlags) {
        this.enabled = enabled;
        this.flag = flag;
        this.visible = visible;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onDispose = onDispose;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer)composerObject;
        ((Integer)changed).getClass();
        // The incoming changed value was only null-checked above and is otherwise unused. Bit 1 is
        // OR-ed into the stored flags before updateChangedFlags converts them for this restarted
        // call.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments go in the same order the constructor received them, with the composer and new
        // flags appended.
        ComposeUiHelpers.AiTutorMicButton(this.enabled, this.flag, this.visible, this.onStart, this.onStop, this.onDispose, this.modifier, composer, n);
        return Unit.INSTANCE;
    }
}
