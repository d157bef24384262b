package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import com.appsflyer.AppsFlyerLib;
import com.cyrirel.words.App;
import com.cyrirel.words.core_datastore.PreferencesImpl;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The app's graph. A member read with getValue is one instance for the app, built on first use;
 * a member read with invoke is a provider. Members are set in the constructor, each after the
 * members it reads.
 */
public final class AppComponent {
    public final App app;
    /** The app's coroutine scope: a failing job does not cancel the others. */
    public final Lazy scope;
    public final Function0 contextProvider;
    public final Lazy activityTracker;
    public final Lazy appInfoSource;
    public final Function0 sdkClient;
    public final Lazy sharedStateHolder;
    /** The WorkManager configuration: the app's own. */
    public final Function0 deferredTaskProvider;
    public final Lazy errorReporter;
    /** The sinks the error reporter passes its errors on to. */
    public final Function0 reportSinkProvider;
    public final Lazy eventChannel;
    /** Which of the main, onboarding and splash activities exist, as the tracker publishes it. */
    public final Function0 flowSourceProvider;
    /** Where app-wide state changes are emitted: the shared state holder's events. */
    public final Function0 channelAdapter;
    public final Lazy analyticsDispatcher;
    public final Lazy settingsSource;
    public final Lazy translator;
    public final Lazy remoteConfig;
    /** The remote config, synced at the start. */
    public final Function0 syncProvider;
    /** The app's preferences file. */
    public final Lazy preferencesStore;
    public final Lazy preferences;
    public final Lazy sessionStore;
    public final Lazy utmRepository;
    /** The stored UTM data, set on analytics at the start. */
    public final Function0 featureProvider;
    /** The stored conversion data, set on analytics at the start. */
    public final Function0 queueConfig;
    /** The session whose user analytics is told of at the start. */
    public final Function0 pluginProvider;

    public AppComponent(App app) {
        this.app = app;
        this.scope = LazyKt.lazy(() -> CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault())));
        this.contextProvider = () -> app;
        this.activityTracker = LazyKt.lazy(() -> new ActivityTracker(app));
        this.appInfoSource = LazyKt.lazy(() -> new AppInfoSource(app));
        this.sdkClient = () -> new SdkClient();
        this.sharedStateHolder = LazyKt.lazy(() -> new SharedStateHolder((CoroutineScope) scope.getValue(), DeepLinkParser.INSTANCE));
        this.deferredTaskProvider = () -> app.config;
        this.errorReporter = LazyKt.lazy(() -> new ErrorReporter());
        this.reportSinkProvider = () -> CollectionsKt.listOf(new CrashlyticsErrorSink(FirebaseCrashlytics.getInstance()));
        this.eventChannel = LazyKt.lazy(() -> new EventChannelImpl());
        this.flowSourceProvider = () -> ((ActivityTracker) activityTracker.getValue()).getState();
        this.channelAdapter = () -> ((SharedStateHolder) sharedStateHolder.getValue()).events;
        this.analyticsDispatcher = LazyKt.lazy(() -> new AnalyticsDispatcher(CollectionsKt.listOf(new AppsFlyerTracker(app, AppsFlyerLib.getInstance()))));
        this.settingsSource = LazyKt.lazy(() -> new SettingsSource(app));
        this.translator = LazyKt.lazy(() -> new Translator(app));
        this.remoteConfig = LazyKt.lazy(() -> new RemoteConfig());
        this.syncProvider = () -> remoteConfig.getValue();
        this.preferencesStore = LazyKt.lazy(() -> PreferenceDataStoreFactory.INSTANCE.create(null, CollectionsKt.emptyList(), (CoroutineScope) scope.getValue(), () -> PreferenceDataStoreFile.preferencesDataStoreFile(app, "com.cyrirel.words.preferences")));
        this.preferences = LazyKt.lazy(() -> new PreferencesImpl((DataStore) preferencesStore.getValue()));
        this.sessionStore = LazyKt.lazy(() -> new SessionStore((DataStore) preferencesStore.getValue()));
        this.utmRepository = LazyKt.lazy(() -> new UtmDataStoreRepository(app));
        this.featureProvider = () -> utmRepository.getValue();
        this.queueConfig = () -> preferences.getValue();
        this.pluginProvider = () -> sessionStore.getValue();
    }
}
