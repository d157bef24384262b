/*
 * A Runnable2 that runs one action on target, chosen by kind. Kinds 0 to 9 and 11 each cast target
 * to a specific view-model or state type and send it a fixed singleton event. Kind 10 calls
 * F(false) on a VideoPlayerController. Any other kind reads position from a PlayerState's
 * controller and then calls F(false) on it. The caller must pair each kind with a target of the
 * matching type, or the cast throws ClassCastException.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerActionRunnable implements Runnable2 {
    public final int kind;
    public final Object target;

    public PlayerActionRunnable(PlayerListener listener, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppOnboardingViewModel vm0 = (AppOnboardingViewModel) target;
                vm0.onEvent(ViewModelEvent.INSTANCE);
                break;
            case 1:
                OnboardingGoalsViewModel vm1 = (OnboardingGoalsViewModel) target;
                vm1.onEvent(PlayerEventAck.INSTANCE);
                break;
            case 2:
                AppOnboardingViewModel2 vm2 = (AppOnboardingViewModel2) target;
                vm2.onEvent(ContentEvent.INSTANCE);
                break;
            case 3:
                OnboardingViewModel3 vm3 = (OnboardingViewModel3) target;
                vm3.onEvent(ListEvent.INSTANCE);
                break;
            case 4:
                FeedState feed = (FeedState) target;
                feed.onEvent(FeedEvent.INSTANCE);
                break;
            case 5:
                SearchState search = (SearchState) target;
                search.onEvent(SearchEvent.INSTANCE);
                break;
            case 6:
                ProfileOnboardingViewModel vm6 = (ProfileOnboardingViewModel) target;
                vm6.onEvent(FilterEvent.INSTANCE);
                break;
            case 7:
                OnboardingViewModel2 vm7 = (OnboardingViewModel2) target;
                vm7.onEvent(ChatEvent.INSTANCE);
                break;
            case 8:
                OnboardingViewModel vm8 = (OnboardingViewModel) target;
                vm8.onEvent(ProfileEvent.INSTANCE);
                break;
            case 9:
                OnboardingFlowViewModel vmF = (OnboardingFlowViewModel) target;
                vmF.onEvent(SessionEvent.INSTANCE);
                break;
            // The target must be an ExoPlayer that is also a VideoPlayerController, since both
            // casts must succeed.
            case 10:
                ((VideoPlayerController) (ExoPlayer) target).F(false);
                break;
            case 11:
                SubscriptionViewModel vmS = (SubscriptionViewModel) target;
                vmS.onEvent(ToggleEvent.INSTANCE);
                break;
            // Covers every kind outside 0 to 11, such as 12; a PlayerState with a null videoPlayer
            // leaves everything unchanged.
            default:
                PlayerState ps = (PlayerState) target;
                VideoPlayerController controller = ps.videoPlayer;
                if (controller != null) {
                    // r() is read before F(false), so position holds the value from before that
                    // call.
                    ps.position = controller.r();
                    controller.F(false);
                    return;
                }
                break;
        }
    }
}
