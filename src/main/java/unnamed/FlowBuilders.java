package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.cyrirel.words.App;

/** How an activity reaches the app's graph. */
public final class FlowBuilders {

    private FlowBuilders() {
    }

    /** The activity's component, on a registry scoped to the activity's lifecycle. */
    public static ActivityComponent graph(ComponentActivity activity) {
        App app = (App) activity.getApplication();
        ServiceRegistry registry = app.createScopedComponent(new ScopeHandle(LifecycleOwnerKt.getLifecycleScope(activity)));
        return app.createActivityComponent(registry, activity);
    }

    /** The activity's entry point into the graph: its component, as {@link #graph} builds it. */
    public static ActivityComponent entryPoint(ComponentActivity activity) {
        return graph(activity);
    }

    /** The languages of the context's configuration, first the preferred one. */
    public static LocaleListCompat locales(Context context) {
        return ConfigurationCompat.getLocales(context.getResources().getConfiguration());
    }
}
