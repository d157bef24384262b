/*
 * Builds one kind of object per id from a single upstream dependency. invoke pulls a value from
 * the delegate provider, null-checks it, and wraps or configures it according to id. Most ids wrap
 * an API client, context, store or database in a thin service or repository. Ids 9 and 10 return
 * the upstream object itself, and a few assemble larger objects such as the settings store or the
 * remote API service. The id is final, so every invoke on one instance takes the same case.
 */
package unnamed;

import android.content.Context;

import com.cyrirel.words.core_database.AppDatabase;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class ServiceFactory3 implements DependencyProvider {

    /**
     * Chooses the case in invoke; it is set once in the constructor.
     */
    public final int id;
    /**
     * Upstream provider; each case calls it exactly once per invoke to get its input.
     */
    public final DependencyProvider delegate;

    /**
     * graphModule is accepted but not stored; only scopeProvider is kept, as the delegate.
     */
    public ServiceFactory3(GraphModule graphModule, ScopeProvider scopeProvider, int i) {
        this.id = i;
        this.delegate = scopeProvider;
    }

    public ServiceFactory3(DependencyProvider provider, int i) {
        this.id = i;
        this.delegate = provider;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        // The delegate is used as a Function0 and its result is cast to the type the case expects.
        // Pairing an id with a provider of another type gives a ClassCastException.
        Function0 function0 = this.delegate;
        switch (i) {
            case 0: {
                ApiClient apiClient = (ApiClient) function0.invoke();
                // Calling getClass on the result throws NullPointerException if the delegate
                // returned null, so a missing dependency fails here rather than inside the
                // constructor. Every case repeats this check.
                apiClient.getClass();
                return new AccountService(apiClient);
            }
            case 1: {
                ApiClient apiClient = (ApiClient) function0.invoke();
                apiClient.getClass();
                return new AuthService(apiClient);
            }
            case 2: {
                ApiClient apiClient = (ApiClient) function0.invoke();
                apiClient.getClass();
                return new ProfileService(apiClient);
            }
            case 3: {
                SettingsStore settingsStore = (SettingsStore) function0.invoke();
                settingsStore.getClass();
                return new SettingsRepository(settingsStore);
            }
            case 4: {
                // Wires a settings store from the context: a storage factory with default
                // settings, fresh options, a scope built on a new job, and the default dispatcher.
                Context context = (Context) function0.invoke();
                context.getClass();
                DefaultSettings defaults = DefaultSettings.DEFAULT;
                StorageFactory storageFactory = new StorageFactory(context, defaults);
                StorageOptions options = new StorageOptions();
                new ArrayList<>();
                AppScope scope = Scopes.create(JobFactory.create());
                AppCoroutineDispatchers ioDispatcher = DispatcherRegistry.io;
                DispatcherDefault defaultDispatcher = DispatcherDefault.INSTANCE;
                defaultDispatcher.getClass();
                DispatcherPool pool = DispatcherPool.INSTANCE;
                // Two separate limited(1) calls give reads and writes distinct dispatcher objects
                // rather than one shared dispatcher.
                SerialDispatcher readDispatcher = pool.limited(1);
                SerialDispatcher writeDispatcher = pool.limited(1);
                return new SettingsStore(storageFactory, options, scope, defaultDispatcher, readDispatcher, writeDispatcher);
            }
            case 5: {
                Context context = (Context) function0.invoke();
                context.getClass();
                return new com.facebook.appevents.m(context);
            }
            case 6: {
                Context context = (Context) function0.invoke();
                context.getClass();
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                firebaseAnalytics.getClass();
                return firebaseAnalytics;
            }
            case 7: {
                App app = (App) function0.invoke();
                app.getClass();
                return new AppInfoProvider(app);
            }
            case 8: {
                AppDatabase appDatabase = (AppDatabase) function0.invoke();
                appDatabase.getClass();
                return new LocalDataSource(appDatabase);
            }
            case 9: {
                // Ids 9 and 10 only null-check the upstream object and hand it back unchanged.
                ActivityViewModelHolder activityViewModelHolder = (ActivityViewModelHolder) function0.invoke();
                activityViewModelHolder.getClass();
                return activityViewModelHolder;
            }
            case 10: {
                DeepLinkConfig deepLinkConfig = (DeepLinkConfig) function0.invoke();
                deepLinkConfig.getClass();
                return deepLinkConfig;
            }
            case 11: {
                UserSession userSession = (UserSession) function0.invoke();
                userSession.getClass();
                return new UserSessionRepository(userSession);
            }
            case 12: {
                Context context = (Context) function0.invoke();
                context.getClass();
                // The context is first wrapped in a PreferencesSource, and that source backs the
                // returned store.
                PreferencesSource preferencesSource = new PreferencesSource(context, 12);
                return new PreferencesStore(preferencesSource);
            }
            case 13: {
                PreferencesStore preferencesStore = (PreferencesStore) function0.invoke();
                preferencesStore.getClass();
                return new PreferencesRepository(preferencesStore);
            }
            case 14: {
                ApiClient apiClient = (ApiClient) function0.invoke();
                apiClient.getClass();
                return new ResourceStore(apiClient);
            }
            case 15: {
                Context context = (Context) function0.invoke();
                context.getClass();
                return new DeviceInfo(context);
            }
            case 16: {
                Context context = (Context) function0.invoke();
                context.getClass();
                return new LocaleProvider(context);
            }
            case 17: {
                ApiClient apiClient = (ApiClient) function0.invoke();
                apiClient.getClass();
                return new CatalogService(apiClient);
            }
            case 18: {
                ApiClient apiClient = (ApiClient) function0.invoke();
                apiClient.getClass();
                return new ProgressService(apiClient);
            }
            case 19: {
                ApiClient apiClient = (ApiClient) function0.invoke();
                apiClient.getClass();
                // Ids 19 and 23 both build a FeatureStore from an ApiClient, and each call creates
                // a new one.
                return new FeatureStore(apiClient);
            }
            case 20: {
                ApiClient apiClient = (ApiClient) function0.invoke();
                apiClient.getClass();
                return new AnalyticsTracker(apiClient);
            }
            case 21: {
                ApiClient apiClient = (ApiClient) function0.invoke();
                apiClient.getClass();
                return new LessonService(apiClient);
            }
            case 22: {
                Context context = (Context) function0.invoke();
                context.getClass();
                return new ActivityViewModelHolder(context);
            }
            case 23: {
                ApiClient apiClient = (ApiClient) function0.invoke();
                apiClient.getClass();
                return new FeatureStore(apiClient);
            }
            case 24: {
                OkHttpClient client = (OkHttpClient) function0.invoke();
                client.getClass();
                // The OkHttp client is captured in a configuration lambda. That lambda is applied
                // to a fresh engine config only after configBlock has been set, so it runs against
                // a config that already holds the block.
                FactoryLambda configure = new FactoryLambda(client, 11);
                Object defaultConfig = HttpEngine.defaultConfig;
                HttpEngineConfig engineConfig = new HttpEngineConfig();
                engineConfig.configBlock = new EngineConfigLambda(22);
                configure.invoke(engineConfig);
                HttpEngine engine = new HttpEngine(engineConfig);
                // The settings object is switched on before it and the engine are combined into
                // the OpenApi instance that RemoteApiService wraps.
                HttpClientSettings settings = new HttpClientSettings(0);
                settings.enabled = true;
                OpenApi openApi = new OpenApi(engine, settings);
                return new RemoteApiService(openApi);
            }
            case 25: {
                CourseRepository courseRepository = (CourseRepository) function0.invoke();
                courseRepository.getClass();
                return new CourseInteractor(courseRepository);
            }
            case 26: {
                Context context = (Context) function0.invoke();
                context.getClass();
                // Reads a string resource by numeric id; requireNonNull rejects a null result
                // before SdkConfig is built.
                String string = context.getString(2131951888);
                return new SdkConfig(Objects.requireNonNull(string));
            }
            case 27: {
                Context context = (Context) function0.invoke();
                context.getClass();
                return new DeviceSettings(context);
            }
            case 28: {
                DataSyncer dataSyncer = (DataSyncer) function0.invoke();
                dataSyncer.getClass();
                return new DataSyncRepository(dataSyncer);
            }
            // Any id not matched above, including negative values and values past 28, yields a
            // VocabularyService built from an ApiClient.
            default: {
                ApiClient apiClient = (ApiClient) function0.invoke();
                apiClient.getClass();
                return new VocabularyService(apiClient);
            }
        }
    }
}
