package unnamed;

import com.cyrirel.words.main.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MainActivity's handler of the update info Play reports on create (kind 22): picks the update
 * type from the update's priority and staleness, starts that flow, and for a flexible update
 * listens for its download.
 */
public final class UpdateInfoLambda implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public UpdateInfoLambda(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        AppUpdateInfo info = (AppUpdateInfo) result;
        boolean updateAvailable = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE;
        int priority = info.updatePriority();
        boolean flexibleAllowed = updateAvailable && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE);
        boolean immediateAllowed = updateAvailable && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE);
        // A missing staleness counts as -1, so the tiers that need stale days never match until
        // Play reports a day count.
        Integer staleness = info.clientVersionStalenessDays();
        int stalenessDays = staleness != null ? staleness : -1;
        // Higher priorities update sooner; lower ones wait until the installed version is stale
        // enough.
        Integer type;
        if (priority >= 5 && immediateAllowed) {
            type = AppUpdateType.IMMEDIATE;
        } else if (priority >= 4 && flexibleAllowed
                || priority == 3 && flexibleAllowed && stalenessDays >= 1
                || priority == 2 && flexibleAllowed && stalenessDays >= 3
                || priority == 1 && flexibleAllowed && stalenessDays >= 5) {
            type = AppUpdateType.FLEXIBLE;
        } else {
            type = null;
        }
        // Kept so that onResume can take up an unfinished flow of the same type; null skips
        // that check.
        this.activity.pendingRequestCode = type;
        AppUpdateManager appUpdateManager = this.activity.appUpdateManager;
        if (type != null && appUpdateManager != null) {
            appUpdateManager.startUpdateFlow(info, this.activity, AppUpdateOptions.defaultOptions(type));
            // Only a flexible update downloads in the background and reports its progress; an
            // immediate one runs in Play's own full-screen flow.
            if (type == AppUpdateType.FLEXIBLE) {
                appUpdateManager.registerListener(this.activity.updateListener);
            }
        }
        return Unit.INSTANCE;
    }
}
