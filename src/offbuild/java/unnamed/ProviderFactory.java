/*
 * Supplies one dependency, chosen by a fixed index, built from the single value that another
 * Provider2 returns. invoke calls creator once per call, null-checks the value, then hands it to a
 * constructor or factory method, or, for the preference cases, derives a store name from the
 * package name and builds a migrating preference store. The index and creator are set once at
 * construction and never change, so an instance always yields the same kind of dependency.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.collections.CollectionsKt;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Builds one dependency per caseIndex from the single value that creator supplies. The creator's
 * result is cast to the type the case expects, so pairing an index with the wrong creator fails
 * with ClassCastException only when invoke runs.
 */
public final class ProviderFactory implements Provider2 {
    /**
     * Picks the branch in invoke; any value outside 0 to 28 builds the SubsScreenPreferences
     * store.
     */
    public final int caseIndex;
    /**
     * Called exactly once per invoke, and its result is the only input to what gets built.
     */
    public final Provider2 creator;

    /**
     * obj is ignored; only provider and the index are kept.
     */
    public ProviderFactory(Object obj, DependencyProvider provider, int i) {
        this.caseIndex = i;
        this.creator = provider;
    }

    /**
     * Same effect as the three-argument constructor, without the ignored object; the creator comes
     * before the index here.
     */
    public ProviderFactory(Provider2 factory, int caseIndex) {
        this.caseIndex = caseIndex;
        this.creator = factory;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Provider2 factory = this.creator;
        // Every index not listed, including negative ones and those above 28, falls to the default
        // branch. The constructor cases build a new object on each call; nothing is cached here.
        switch (caseIndex) {
            case 0:
                // getClass() serves as a null check. A null from the creator throws
                // NullPointerException before anything is built.
                Context context = (Context) factory.invoke();
                context.getClass();
                return new ContextHolder(context);
            case 1:
                AnalyticsClient analyticsClient = (AnalyticsClient) factory.invoke();
                analyticsClient.getClass();
                return new LessonStore(analyticsClient);
            case 2:
                context = (Context) factory.invoke();
                context.getClass();
                return new ContextStore(context);
            case 3:
                analyticsClient = (AnalyticsClient) factory.invoke();
                analyticsClient.getClass();
                return new SettingsStore(analyticsClient);
            case 4:
                ConfigSource configSource = (ConfigSource) factory.invoke();
                configSource.getClass();
                return new ConfigStore(configSource);
            case 5:
                context = (Context) factory.invoke();
                context.getClass();
                // The store name is the package name joined with a fixed suffix. That same name
                // feeds both the SharedPreferences migration and the file lambda.
                String name = StringUtils.concat(context.getPackageName(), "LessonInfoTip");
                return PreferenceStoreFactory.create(CollectionsKt.listOf(PreferenceMigrations.fromSharedPreferences(context, name)), new StoreFileLambda(0, context, name), 5);
            case 6:
                analyticsClient = (AnalyticsClient) factory.invoke();
                analyticsClient.getClass();
                return new SessionStore(analyticsClient);
            case 7:
                ((Context) factory.invoke()).getClass();
                LocalConfigStore localConfigStore = new LocalConfigStore();
                StoreDelegates.named("local_config_store", null, null, 14);
                return localConfigStore;
            case 8:
                DeepLinkConfig deepLinkConfig = (DeepLinkConfig) factory.invoke();
                deepLinkConfig.getClass();
                return new LanguageSwitcher(deepLinkConfig);
            case 9:
                analyticsClient = (AnalyticsClient) factory.invoke();
                analyticsClient.getClass();
                return new AnalyticsTracker(analyticsClient);
            case 10:
                context = (Context) factory.invoke();
                context.getClass();
                // Unlike its neighbours, this case returns whatever buildAnimationConfig makes
                // from the Context instead of calling a constructor here.
                return LessonUiUtils.buildAnimationConfig(context);
            case 11:
                analyticsClient = (AnalyticsClient) factory.invoke();
                analyticsClient.getClass();
                return new ProgressStore(analyticsClient);
            case 12:
                analyticsClient = (AnalyticsClient) factory.invoke();
                analyticsClient.getClass();
                return new IntArrayList(analyticsClient);
            case 13:
                context = (Context) factory.invoke();
                context.getClass();
                return new PreferencesStore(context);
            case 14:
                analyticsClient = (AnalyticsClient) factory.invoke();
                analyticsClient.getClass();
                return new ResourceStore(analyticsClient);
            case 15:
                OkHttpClient okHttpClient = (OkHttpClient) factory.invoke();
                okHttpClient.getClass();
                // The OkHttpClient is passed to ApiClient as the creator returned it; nothing here
                // configures it.
                return new ApiClient(okHttpClient);
            case 16:
                analyticsClient = (AnalyticsClient) factory.invoke();
                analyticsClient.getClass();
                return new UserStore(analyticsClient);
            case 17:
                analyticsClient = (AnalyticsClient) factory.invoke();
                analyticsClient.getClass();
                // This yields the same type as case 14; each index builds its own ResourceStore
                // instance.
                return new ResourceStore(analyticsClient);
            case 18:
                context = (Context) factory.invoke();
                context.getClass();
                // 20971520 bytes is 20 × 1024 × 1024, a 20 MiB limit for the response cache under
                // the app cache directory.
                return new Cache(new File(context.getCacheDir(), "ResponseCache"), 20971520L);
            case 19:
                analyticsClient = (AnalyticsClient) factory.invoke();
                analyticsClient.getClass();
                return new NotificationStore(analyticsClient);
            case 20:
                analyticsClient = (AnalyticsClient) factory.invoke();
                analyticsClient.getClass();
                return new ReviewStore(analyticsClient);
            case 21:
                context = (Context) factory.invoke();
                context.getClass();
                return new ContextCache(context);
            case 22:
                Context context2;
                context2 = (Context) factory.invoke();
                context2.getClass();
                // Cases 22 and 23 both go through TextFieldKt, one from a Context and one from a
                // ServiceHandle.
                return TextFieldKt.createForContext(context2);
            case 23:
                ServiceHandle handle = (ServiceHandle) factory.invoke();
                handle.getClass();
                return TextFieldKt.createForHandle(handle);
            case 24:
                analyticsClient = (AnalyticsClient) factory.invoke();
                analyticsClient.getClass();
                return new ExperimentStore(analyticsClient);
            case 25:
                analyticsClient = (AnalyticsClient) factory.invoke();
                analyticsClient.getClass();
                return new FeatureStore(analyticsClient);
            case 26:
                context = (Context) factory.invoke();
                context.getClass();
                String s = StringUtils.concat(context.getPackageName(), "AmplitudePreferences");
                // Same steps as case 5 with another suffix; each StoreFileLambda gets its own
                // leading int, 0, 1 and 2 in cases 5, 26 and 28.
                return PreferenceStoreFactory.create(CollectionsKt.listOf(PreferenceMigrations.fromSharedPreferences(context, s)), new StoreFileLambda(1, context, s), 5);
            case 27:
                context = (Context) factory.invoke();
                context.getClass();
                String s1 = StringUtils.concat(context.getPackageName(), "AuthorizationPreferences");
                // Case 27 and the default branch use PreferencesFileLambda, with leading ints 0
                // and 1, in place of StoreFileLambda; the name still feeds both the migration and
                // the lambda.
                return PreferenceStoreFactory.create(CollectionsKt.listOf(PreferenceMigrations.fromSharedPreferences(context, s1)), new PreferencesFileLambda(0, context, s1), 5);
            case 28:
                context = (Context) factory.invoke();
                context.getClass();
                String s2 = StringUtils.concat(context.getPackageName(), "DebugConfigs");
                return PreferenceStoreFactory.create(CollectionsKt.listOf(PreferenceMigrations.fromSharedPreferences(context, s2)), new StoreFileLambda(2, context, s2), 5);
            default:
                // Reached for any unlisted index, so an index with no case yields this store
                // rather than an error.
                context = (Context) factory.invoke();
                context.getClass();
                String s3 = StringUtils.concat(context.getPackageName(), "SubsScreenPreferences");
                return PreferenceStoreFactory.create(CollectionsKt.listOf(PreferenceMigrations.fromSharedPreferences(context, s3)), new PreferencesFileLambda(1, context, s3), 5);
        }
    }
}
