// TEMP (branch splash)
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class FlowBuilders {
    public static FlowBuilders graph(ComponentActivity activity) {
        return new FlowBuilders();
    }

    public final ViewModelProvider.Factory viewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }
}
