// TEMP (branch mainact)
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;
import androidx.lifecycle.ViewModelProvider;

public final class FlowBuilders {
    public static FlowBuilders entryPoint(ComponentActivity activity) {
        return new FlowBuilders();
    }

    public static FlowBuilders graph(ComponentActivity activity) {
        return new FlowBuilders();
    }

    public static LocaleListCompat locales(Context context) {
        return ConfigurationCompat.getLocales(context.getResources().getConfiguration());
    }

    public final ViewModelProvider.Factory viewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }
}
