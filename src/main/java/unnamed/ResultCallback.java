package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.cyrirel.words.main.MainActivity;

/**
 * Takes the results of MainActivity's three launchers: kind 0 a permission request (granted or
 * not), 1 a picture taken into the given Uri (saved or not), 2 the documents picked. The launchers
 * are started by the main content's event handling, which is not in the build; the first commit
 * holds no use of the results, so none is made of them here.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final MainActivity activity;
    public final int kind;

    public ResultCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
    }
}
