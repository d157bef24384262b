package unnamed;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import kotlin.jvm.internal.Reflection;

/**
 * The part of the app's graph for one activity: it hands out the factory of the view models the
 * activity asks for, built from the app's members.
 */
public final class ActivityComponent {
    public final ServiceRegistry registry;
    public final Activity activity;

    public ActivityComponent(ServiceRegistry registry, Activity activity) {
        this.registry = registry;
        this.activity = activity;
    }

    public final ViewModelProvider.Factory viewModelFactory() {
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        // MainActivity's view model holds only its own state.
        builder.addInitializer(Reflection.getOrCreateKotlinClass(MainViewModel.class), extras -> new MainViewModel());
        // --- profile: the test-billing screen's view model (its password gate opens the debug panel)
        builder.addInitializer(Reflection.getOrCreateKotlinClass(TestBillingViewModel.class), extras -> testBillingViewModel());
        return builder.build();
    }

    // --- profile
    /** The test-billing screen opens with no paywall config; its loads are the device info and the purchases. */
    private TestBillingViewModel testBillingViewModel() {
        AppComponent c = registry.component;
        DeviceInfoCollector2 loads = new DeviceInfoCollector2(
                continuation -> {
                    c.appInfoSource.getValue().loadDeviceId();
                    c.appInfoSource.getValue().loadAppVersion();
                    return kotlin.Unit.INSTANCE;
                },
                continuation -> c.billingRepository.getValue().refreshPurchases(continuation));
        return new TestBillingViewModel(c.billingRepository.getValue(), c.userRepository.getValue(), c.analyticsDispatcher.getValue(),
                new AchievementsPresenter(), c.courseRepository.getValue(), c.appInfoSource.getValue(), loads, c.preferences.getValue(),
                new PaymentInitState(new PaymentInitState.PaywallConfig(new PaymentInitState.Info(null, null))));
    }
}
