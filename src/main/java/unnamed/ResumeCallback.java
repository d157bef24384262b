package unnamed;

import com.cyrirel.words.main.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MainActivity's handler of the update info Play reports on resume (kind 4), for an update flow
 * of type {@code updateType} started earlier: a flow Play still has in progress is shown again,
 * and a download that finished while the activity was paused is reported to the view model.
 */
public final class ResumeCallback implements Function1 {
    public final MainActivity activity;
    public final int updateType;
    public final int kind;

    public ResumeCallback(MainActivity activity, int updateType, int kind) {
        this.activity = activity;
        this.updateType = updateType;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        AppUpdateInfo info = (AppUpdateInfo) result;
        AppUpdateManager appUpdateManager = this.activity.appUpdateManager;
        if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS && appUpdateManager != null) {
            appUpdateManager.startUpdateFlow(info, this.activity, AppUpdateOptions.defaultOptions(this.updateType));
        }
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            this.activity.getMainViewModel().sendEvent(UpdateDownloadedEvent.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
