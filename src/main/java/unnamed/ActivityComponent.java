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
        builder.addInitializer(Reflection.getOrCreateKotlinClass(AchievementsViewModel.class), extras -> new AchievementsViewModel(
                registry.component.achievementsRepository.getValue(), new AchievementsPresenter(),
                new EventTracker(registry.component.analyticsDispatcher.getValue()), registry.component.networkStateMonitor.getValue()));
        builder.addInitializer(Reflection.getOrCreateKotlinClass(PurchaseSetupViewModel.class), extras -> new PurchaseSetupViewModel(
                ((MyFamilyInput) ((com.cyrirel.words.my_family_presentation.MyFamilyActivity) activity).contentLazy.getValue()).getSource(),
                registry.component.familyBundle.getValue(), new AnalyticsLogger(registry.component.analyticsDispatcher.getValue())));
        builder.addInitializer(Reflection.getOrCreateKotlinClass(WebViewViewModel.class), extras -> new WebViewViewModel(
                new WebViewParams((MyFamilyInput) ((com.cyrirel.words.my_family_presentation.MyFamilyActivity) activity).contentLazy.getValue()),
                registry.component.familyBundle.getValue(), registry.component.familySource.getValue(), new UrlProvider(registry.component.apiConfig.getValue()),
                new Clock2(registry.component.billingRepository.getValue(), registry.component.analyticsDispatcher.getValue()), new JobLauncher(),
                registry.component.errorReporter.getValue()));
        builder.addInitializer(Reflection.getOrCreateKotlinClass(SearchViewModel.class), extras -> new SearchViewModel("",
                registry.component.familyBundle.getValue(), new QueryValidator(), registry.component.familySource.getValue(), new JobLauncher(),
                registry.component.errorReporter.getValue()));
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
