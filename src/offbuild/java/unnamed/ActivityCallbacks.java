/*
 * On each activity creation, runs Injector.inject on the newly created activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCallbacks extends ActivityCallbackBase {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // A null activity fails here with NullPointerException, before any injection.
        activity.getClass();
        // reading the field initialises InjectorSettings before injecting
        int mode = InjectorSettings.mode;
        Injector.inject(activity);
    }
}
