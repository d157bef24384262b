package unnamed;

import com.cyrirel.words.App;
import com.cyrirel.words.main.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * MainActivity's first lazy (kind 0): the app's graph, which the App built at startup.
 */
public final class StartupLambda implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public StartupLambda(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ((App) this.activity.getApplication()).getComponent();
    }
}
