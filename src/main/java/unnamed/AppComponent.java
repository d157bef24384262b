// TEMP (branch mainact)
package unnamed;

import com.cyrirel.words.App;

import java.util.Collections;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppComponent {
    public final App app;
    public final Lazy analyticsDispatcher = LazyKt.lazy(() -> new AnalyticsDispatcher(Collections.emptyList()));
    public final Lazy sharedStateHolder = LazyKt.lazy(() -> { throw new UnsupportedOperationException("TEMP"); });
    public final Lazy settingsSource = LazyKt.lazy(() -> { throw new UnsupportedOperationException("TEMP"); });
    public final Lazy userRepository = LazyKt.lazy(() -> { throw new UnsupportedOperationException("TEMP"); });
    public final Lazy sessionStore = LazyKt.lazy(() -> { throw new UnsupportedOperationException("TEMP"); });
    public final Lazy billingRepository = LazyKt.lazy(BillingRepository::new);

    public AppComponent(App app) {
        this.app = app;
    }
}
