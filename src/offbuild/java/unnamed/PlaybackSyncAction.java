/*
 * A one-shot coroutine body that sets the player's playing state to the opposite of the paused
 * flag, but only when both the enabled flag and the state value are true. invoke calls create,
 * which builds a fresh copy holding the same captured values, and then runs invokeSuspend on that
 * copy.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaybackSyncAction extends a4j implements Function2 {
    public final boolean $enabled;
    public final boolean $paused;
    public final ExoPlayer $player;
    public final AnimatedValue $stateFlow;

    /**
     * The argument order differs from the field order: the player comes second and the paused flag
     * third.
     */
    public PlaybackSyncAction(boolean z, ExoPlayer exoPlayer, boolean z2, AnimatedValue animatedValue, Continuation continuation) {
        super(2, continuation);
        this.$enabled = z;
        this.$player = exoPlayer;
        this.$paused = z2;
        this.$stateFlow = animatedValue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaybackSyncAction(this.$enabled, this.$player, this.$paused, this.$stateFlow, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaybackSyncAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qz3 coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the player is touched.
        ResultKt.throwOnFailure(obj);
        // The state value must be a Boolean. With enabled, state and paused all true,
        // setPlaying(false) is called.
        if (this.$enabled && ((Boolean) this.$stateFlow.getValue()).booleanValue()) {
            ((ExoPlayerHandle) this.$player).setPlaying(!this.$paused);
        }
        return Unit.INSTANCE;
    }
}
