/*
 * Returns one dependency per invoke: the index fixed at construction picks a switch case, which
 * takes the value from the wrapped provider, checks it is not null, and builds a result from it.
 * Most cases wrap an AnalyticsClient or a Context in a service or store. Cases 0 and 2 build
 * preference stores through PreferenceStoreBuilder, and the default returns the provided value as
 * an AudioDownloader. Nothing is cached here, so every invoke asks the provider again, and every
 * case except 0, 2 and the default constructs a new object.
 */
package unnamed;

import android.content.Context;

import com.cyrirel.words.core_datastore.PreferencesImpl;

import kotlin.collections.CollectionsKt;

public final class ServiceFactory implements Provider2 {
    /**
     * Supplies the input value and is called exactly once per invoke.
     */
    public final Provider2 provider;
    /**
     * Picks the switch case in invoke: 0 to 28 have their own cases, and every other value,
     * negatives included, falls to the default.
     */
    public final int index;

    public ServiceFactory(Provider2 provider, int i) {
        this.index = i;
        this.provider = provider;
    }

    /**
     * obj is neither stored nor used, so the result matches the two-argument constructor.
     */
    public ServiceFactory(Object obj, Provider2 provider, int i) {
        this.index = i;
        this.provider = provider;
    }

    // Builds the dependency selected by the index from the wrapped provider's value.
    @Override
    public final Object invoke() {
        int index = this.index;
        Provider2 provider = this.provider;
        switch (index) {
            case 0:
                Context context = (Context) provider.invoke();
                // Calling getClass() here and in every case dereferences the provided value, so a
                // null from the provider fails with NullPointerException before anything is built.
                context.getClass();
                // Builds a store for the preferences file MainPreferences, passing a one-entry
                // migration list, a ContextCallback carrying the context and 4, and the constant
                // 5.
                return PreferenceStoreBuilder.build(CollectionsKt.listOf(PreferenceMigrations.forFile(context, "MainPreferences")), new ContextCallback(context, 4), 5);
            case 1:
                Object o = provider.invoke();
                o.getClass();
                return new PreferencesImpl((TimeFormatter) o);
            case 2:
                Context context2 = (Context) provider.invoke();
                context2.getClass();
                // The file name is the package name joined with SubsPreferences by
                // TextConcat.concat, and the same name also goes to the ContextKeyCallback.
                String s = TextConcat.concat(context2.getPackageName(), "SubsPreferences");
                return PreferenceStoreBuilder.build(CollectionsKt.listOf(PreferenceMigrations.forFile(context2, s)), new ContextKeyCallback(2, context2, s), 5);
            case 3:
                Object o2 = provider.invoke();
                o2.getClass();
                return new ClientBackedApi((AnalyticsClient) o2);
            case 4:
                Object o3 = provider.invoke();
                o3.getClass();
                // Passes the constant 26 along with the codec.
                return new SettingsCodec((JsonCodec) o3, 26);
            case 5:
                Object o4 = provider.invoke();
                o4.getClass();
                return new InputProcessor((InputSource) o4);
            case 6:
                Object o5 = provider.invoke();
                o5.getClass();
                return new ScheduledService((SchedulerSource) o5);
            case 7:
                Object o6 = provider.invoke();
                o6.getClass();
                // Cases 7, 13 and 24 all build a UserStore from the client, and cases 8 and 21
                // both build a FeatureStore, so those indices give the same result type.
                return new UserStore((AnalyticsClient) o6);
            case 8:
                Object o7 = provider.invoke();
                o7.getClass();
                return new FeatureStore((AnalyticsClient) o7);
            case 9:
                Context context3 = (Context) provider.invoke();
                context3.getClass();
                return new ContextBackedStore(context3);
            case 10:
                Context context4 = (Context) provider.invoke();
                context4.getClass();
                return new ContextBackedSource(context4);
            case 11:
                Context context5 = (Context) provider.invoke();
                context5.getClass();
                return new ContextBackedProvider(context5);
            case 12:
                Context context6 = (Context) provider.invoke();
                context6.getClass();
                return new ContextBackedService(context6);
            case 13:
                Object o8 = provider.invoke();
                o8.getClass();
                return new UserStore((AnalyticsClient) o8);
            case 14:
                Object o9 = provider.invoke();
                o9.getClass();
                return new AnalyticsTracker((AnalyticsClient) o9);
            case 15:
                Object o10 = provider.invoke();
                o10.getClass();
                return new ConfigRepository((ConfigSource) o10);
            case 16:
                Object o11 = provider.invoke();
                o11.getClass();
                return new DownloadSource((AnalyticsClient) o11);
            case 17:
                Object o12 = provider.invoke();
                o12.getClass();
                return new CourseService((CourseRepository) o12);
            case 18:
                Object o13 = provider.invoke();
                o13.getClass();
                // Passes the constant 6 along with the repository.
                return new CompositeDelegate((ProgressRepository) o13, 6);
            case 19:
                Object o14 = provider.invoke();
                o14.getClass();
                return new ScheduledRepository((SchedulerSource) o14);
            case 20:
                Context context7 = (Context) provider.invoke();
                context7.getClass();
                return new ContextBackedRepository(context7);
            case 21:
                Object o15 = provider.invoke();
                o15.getClass();
                return new FeatureStore((AnalyticsClient) o15);
            case 22:
                Context context8 = (Context) provider.invoke();
                context8.getClass();
                return new ContextBackedManager(context8);
            case 23:
                Object o16 = provider.invoke();
                o16.getClass();
                return new ClientBackedRepository((AnalyticsClient) o16);
            case 24:
                Object o17 = provider.invoke();
                o17.getClass();
                return new UserStore((AnalyticsClient) o17);
            case 25:
                Object o18 = provider.invoke();
                o18.getClass();
                return new ClientBackedSource((AnalyticsClient) o18);
            case 26:
                Context context9 = (Context) provider.invoke();
                context9.getClass();
                return new ContextBackedHelper(context9);
            case 27:
                Object o19 = provider.invoke();
                o19.getClass();
                return new ClientBackedService((AnalyticsClient) o19);
            case 28:
                Object o20 = provider.invoke();
                o20.getClass();
                return new ResourceStore((AnalyticsClient) o20);
            // For indices outside 0 to 28 no object is built: the provided value is returned after
            // a cast to AudioDownloader, which fails with ClassCastException for any other type.
            default:
                Object o21 = provider.invoke();
                o21.getClass();
                return (AudioDownloader) o21;
        }
    }
}
