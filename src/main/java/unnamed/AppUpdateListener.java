package unnamed;

import com.cyrirel.words.main.MainActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * Follows a flexible update's download for MainActivity. Only DOWNLOADED is acted on: it is
 * reported to the main view model; pending, downloading and failed states are left alone.
 */
public final class AppUpdateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public AppUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            this.activity.getMainViewModel().sendEvent(UpdateDownloadedEvent.INSTANCE);
        }
    }
}
