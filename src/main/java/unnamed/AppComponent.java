// TEMP (branch splash)
package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.room.Room;

import com.appsflyer.AppsFlyerLib;
import com.cyrirel.words.App;
import com.cyrirel.words.core_database.AppDatabase;
import com.cyrirel.words.core_datastore.PreferencesImpl;
import com.google.firebase.auth.FirebaseAuth;

import io.ktor.client.HttpClient;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import okhttp3.OkHttpClient;

public final class AppComponent {
    public final App app;
    public final Lazy scope;
    public final Function0 contextProvider;
    public final Lazy errorReporter;
    public final Lazy analyticsDispatcher;
    public final Lazy remoteConfig;
    public final Lazy preferencesStore;
    public final Lazy preferences;
    public final Lazy sessionStore;
    public final Lazy appsFlyerStarter;
    public final Lazy<EventLogger> eventLoggerProvider;
    public final ComponentProvider2<ErrorReporter> languageManager;
    public final Lazy database;
    public final Lazy apiConfig;
    public final Lazy httpClient;
    public final Lazy userRepository;
    public final Lazy authRepository;
    public final Lazy onboardingProgressRepository;
    public final Lazy billingRepository;
    public final Lazy launchAnalytics;
    public final Lazy launchDataRepository;
    public final Lazy signInDataSource;
    public final Function0 userRepositoryProvider;
    public final Function0 settingsProvider;
    public final Function0 localeProvider;
    public final Function0 clockProvider;
    public final Function0 dispatcherProvider;
    public final Function0 storageProvider;
    public final Function0 networkProvider;
    public final Function0 prefsProvider;
    public final Function0 httpProvider;
    public final Function0 billingProvider;
    public final Function0 notificationProvider;
    public final Function0 analyticsProvider;
    public final Function0 sessionProvider;
    public final Function0 configProvider;
    public final Function0 repoProvider;
    public final Function0 keyStoreProvider;
    public final Function0 tokenProvider;
    public final Function0 webOnboardingProvider;
    public final Function0 sharedPrefs;
    public final Function0 mediaProvider;
    public final Function0 cacheProvider;
    public final Function0 imageProvider;
    public final Function0 fontProvider;
    public final Function0 themeProvider;
    public final Function0 resourceProvider;
    public final Function0 logProvider;
    public final Function0 featureFlagProvider;
    public final Function0 debugProvider;

    public AppComponent(App app) {
        this.app = app;
        this.scope = LazyKt.lazy(() -> CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault())));
        this.contextProvider = () -> app;
        this.errorReporter = LazyKt.lazy(() -> new ErrorReporter());
        this.analyticsDispatcher = LazyKt.lazy(() -> new AnalyticsDispatcher(CollectionsKt.listOf(new AppsFlyerTracker(app, AppsFlyerLib.getInstance()))));
        this.remoteConfig = LazyKt.lazy(() -> new RemoteConfig());
        this.preferencesStore = LazyKt.lazy(() -> PreferenceDataStoreFactory.INSTANCE.create(null, CollectionsKt.emptyList(), (CoroutineScope) scope.getValue(), () -> PreferenceDataStoreFile.preferencesDataStoreFile(app, "com.cyrirel.words.preferences")));
        this.preferences = LazyKt.lazy(() -> new PreferencesImpl((DataStore) preferencesStore.getValue()));
        this.sessionStore = LazyKt.lazy(() -> new SessionStore((DataStore) preferencesStore.getValue()));
        this.appsFlyerStarter = LazyKt.lazy(() -> new AppsFlyerStarter(AppsFlyerLib.getInstance()));
        this.eventLoggerProvider = LazyKt.lazy(() -> new EventLogger());
        this.languageManager = () -> (ErrorReporter) errorReporter.getValue();
        this.database = LazyKt.lazy(() -> Room.databaseBuilder(app, AppDatabase.class, "words.db").build());
        this.apiConfig = LazyKt.lazy(() -> ApiConfig.fromSettings());
        this.httpClient = LazyKt.lazy(() -> HttpClientFactory.create(new OkHttpClient()));
        this.userRepository = LazyKt.lazy(() -> new UserRepository((HttpClient) httpClient.getValue(), (ApiConfig) apiConfig.getValue(), FirebaseAuth.getInstance(), ((AppDatabase) database.getValue()).userDao(), ((AppDatabase) database.getValue()).profileDao()));
        this.authRepository = LazyKt.lazy(() -> new AuthRepositoryImpl(FirebaseAuth.getInstance(), (SessionStore) sessionStore.getValue()));
        this.onboardingProgressRepository = LazyKt.lazy(() -> new OnboardingProgressRepository((DataStore) preferencesStore.getValue()));
        this.billingRepository = LazyKt.lazy(() -> new BillingRepository());
        this.launchAnalytics = LazyKt.lazy(() -> new LaunchAnalytics((AnalyticsDispatcher) analyticsDispatcher.getValue()));
        this.launchDataRepository = LazyKt.lazy(() -> new LaunchDataRepository((PreferencesImpl) preferences.getValue()));
        this.signInDataSource = LazyKt.lazy(() -> new SignInDataSource((HttpClient) httpClient.getValue(), (ApiConfig) apiConfig.getValue(), FirebaseAuth.getInstance()));
        this.userRepositoryProvider = () -> userRepository.getValue();
        this.settingsProvider = () -> authRepository.getValue();
        this.localeProvider = () -> new SettingsRepository();
        this.clockProvider = () -> remoteConfig.getValue();
        this.dispatcherProvider = () -> onboardingProgressRepository.getValue();
        this.storageProvider = () -> billingRepository.getValue();
        this.networkProvider = () -> launchAnalytics.getValue();
        this.prefsProvider = () -> scope.getValue();
        this.httpProvider = () -> new NotificationScheduler();
        this.billingProvider = () -> new FeatureFlags();
        this.notificationProvider = () -> new DeepLinkHandler();
        this.analyticsProvider = () -> new SessionCleaner((SessionStore) sessionStore.getValue(), (AppDatabase) database.getValue());
        this.sessionProvider = () -> new PaywallGate();
        this.configProvider = () -> new EventTracker((AnalyticsDispatcher) analyticsDispatcher.getValue());
        this.repoProvider = () -> launchDataRepository.getValue();
        this.keyStoreProvider = () -> preferences.getValue();
        this.tokenProvider = () -> sessionStore.getValue();
        this.webOnboardingProvider = () -> new WebOnboardingRepository((LaunchDataRepository) launchDataRepository.getValue());
        this.sharedPrefs = () -> new AnalyticsLogger((AnalyticsDispatcher) analyticsDispatcher.getValue());
        this.mediaProvider = () -> new AdsConfig();
        this.cacheProvider = () -> new TimeProvider();
        this.imageProvider = () -> new AppDispatcher(Dispatchers.getIO());
        this.fontProvider = () -> new AppDispatcher(Dispatchers.getDefault());
        this.themeProvider = () -> new AppDispatcher(Dispatchers.getMain());
        this.resourceProvider = () -> new OnboardingState(((AppDatabase) database.getValue()).userDao());
        this.logProvider = () -> new TokenExchanger(FirebaseAuth.getInstance());
        this.featureFlagProvider = () -> new AuthSyncer((SessionStore) sessionStore.getValue(), ((AppDatabase) database.getValue()).profileDao(), (SignInDataSource) signInDataSource.getValue(), (AuthRepositoryImpl) authRepository.getValue());
        this.debugProvider = () -> signInDataSource.getValue();
    }
}
