/*
 * A provider that builds one of eighteen objects, selected by kind, from three dependencies. first
 * is a ScopeProvider read through getValue(), while second and third are invoked. The branches
 * differ in the order they touch the three, so a dependency with side effects sees a call order
 * that depends on the branch. Each invoke builds a new object, except kind 11, which returns what
 * NotificationFactory.create gives, and kind 9, which hands the ScopeProvider itself to
 * PaywallRepository instead of its value.
 */
package unnamed;

import android.content.Context;

import com.cyrirel.words.core_datastore.PreferencesImpl;
import com.appsflyer.AppsFlyerLib;

import java.time.Clock;

public final class ProviderFactory2 implements Provider2 {
   /**
    * Values 0 to 16 select a named case; any other value builds an AudioPlayer in the default
    * branch.
    */
   public final int kind;
   public final ScopeProvider first;
   public final Provider2 second;
   public final Provider2 third;

   /**
    * The constructors differ mainly in parameter order; each maps its arguments onto first, second
    * and third by name, so callers must match the order of the overload they use.
    */
   public ProviderFactory2(Object module, ScopeProvider first, ScopeProvider second, ScopeProvider third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Fixes kind to 7, so this overload always yields a ProgressRepository built from a Context, a
    * ProgressStore and a JsonCodec.
    */
   public ProviderFactory2(ComposerEmptyMarker module, ContextProvider second, ScopeProvider first, ServiceFactory2 third) {
      this.kind = 7;
      this.second = second;
      this.first = first;
      this.third = third;
   }

   /**
    * third is a Provider2 field yet receives a ScopeProvider here, so invoke calls it rather than
    * reading it through getValue().
    */
   public ProviderFactory2(ScopeProvider first, Provider2 second, ScopeProvider third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public ProviderFactory2(Provider2 second, ScopeProvider third, ScopeProvider first, int kind) {
      this.kind = kind;
      this.second = second;
      this.third = third;
      this.first = first;
   }

   public ProviderFactory2(Provider2 second, ScopeProvider first, ScopeProvider third, int kind, boolean flag) {
      this.kind = kind;
      this.second = second;
      this.first = first;
      this.third = third;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
      case 0 -> {
         // The ScopeProvider's value is read rather than invoked, unlike second and third.
         BaseRequest request = (BaseRequest)this.first.getValue();
         BindingsProvider bindings = (BindingsProvider)this.second.invoke();
         oz3 scope = (oz3)this.third.invoke();
         return new ConfigRequest(request, bindings, scope);
      }
      case 1 -> {
         // The order here is second, third, then first, unlike kind 0, which starts with first.
         Context context = (Context)this.second.invoke();
         PreferencesImpl preferences = (PreferencesImpl)this.third.invoke();
         AppsFlyerLib appsFlyer = (AppsFlyerLib)this.first.getValue();
         return new DeepLinkConfig(context, preferences, appsFlyer);
      }
      case 2 -> {
         RemoteConfigClient client = (RemoteConfigClient)this.second.invoke();
         RemoteConfigMapper mapper = (RemoteConfigMapper)this.first.getValue();
         AppConfig appConfig = (AppConfig)this.third.invoke();
         return new ConfigPoller(client, mapper, appConfig);
      }
      case 3 -> {
         BindingsProvider bindings = (BindingsProvider)this.first.getValue();
         BindingsSource source = (BindingsSource)this.second.invoke();
         oz3 scope = (oz3)this.third.invoke();
         return new BindingsRepository(bindings, source, scope);
      }
      case 4 -> {
         CourseMapper mapper = (CourseMapper)this.first.getValue();
         CourseRepository courses = (CourseRepository)this.second.invoke();
         InputValidator validator = (InputValidator)this.third.invoke();
         return new CourseContentLoader(mapper, courses, validator);
      }
      case 5 -> {
         LessonCache cache = (LessonCache)this.first.getValue();
         LessonCacheSource source = (LessonCacheSource)this.second.invoke();
         // Kind 5 builds the LessonPreferences that DependencyFactory's kind 7 expects from its
         // first provider.
         Clock clock = (Clock)this.third.invoke();
         return new LessonPreferences(cache, source, clock);
      }
      case 6 -> {
         LessonRemoteSource remote = (LessonRemoteSource)this.first.getValue();
         CoursesRepository coursesRepository = (CoursesRepository)this.second.invoke();
         CourseRepository courses = (CourseRepository)this.third.invoke();
         return new LessonRepository(remote, coursesRepository, courses);
      }
      case 7 -> {
         Context context = (Context)this.second.invoke();
         ProgressStore store = (ProgressStore)this.first.getValue();
         JsonCodec codec = (JsonCodec)this.third.invoke();
         return new ProgressRepository(context, store, codec);
      }
      case 8 -> {
         FeatureRepository features = (FeatureRepository)this.second.invoke();
         SubscriptionSource source = (SubscriptionSource)this.first.getValue();
         CourseRepository courses = (CourseRepository)this.third.invoke();
         return new SubscriptionManager(features, source, courses);
      }
      case 9 -> {
         UserSession session = (UserSession)this.second.invoke();
         PaywallConfig config = (PaywallConfig)this.third.invoke();
         // The ScopeProvider is passed unread, so PaywallRepository receives the provider rather
         // than its current value.
         return new PaywallRepository(session, this.first, config);
      }
      case 10 -> {
         RemoteConfigClient client = (RemoteConfigClient)this.second.invoke();
         ConfigDispatcher dispatcher = (ConfigDispatcher)this.first.getValue();
         AppConfig appConfig = (AppConfig)this.third.invoke();
         return new ConfigSyncer(client, dispatcher, appConfig);
      }
      case 11 -> {
         Context context = (Context)this.second.invoke();
         NotificationSettings settings = (NotificationSettings)this.first.getValue();
         UserSession session = (UserSession)this.third.invoke();
         return NotificationFactory.create(context, settings, session);
      }
      case 12 -> {
         WordsStore store = (WordsStore)this.first.getValue();
         WordsApi api = (WordsApi)this.second.invoke();
         CourseRepository courses = (CourseRepository)this.third.invoke();
         return new WordsRepository(store, api, courses);
      }
      case 13 -> {
         ProfileStore store = (ProfileStore)this.first.getValue();
         CourseRepository courses = (CourseRepository)this.second.invoke();
         UserSession session = (UserSession)this.third.invoke();
         return new ProfileRepository(store, courses, session);
      }
      case 14 -> {
         FeatureRepository features = (FeatureRepository)this.second.invoke();
         CoursesRepository coursesRepository = (CoursesRepository)this.third.invoke();
         // This branch reads first last, after both invoked dependencies.
         StreakStore store = (StreakStore)this.first.getValue();
         return new StreakRepository(features, coursesRepository, store);
      }
      case 15 -> {
         ReminderScheduler scheduler = (ReminderScheduler)this.second.invoke();
         ReminderStore store = (ReminderStore)this.first.getValue();
         Clock clock = (Clock)this.third.invoke();
         return new ReminderRepository(scheduler, store, clock);
      }
      case 16 -> {
         WidgetStore store = (WidgetStore)this.first.getValue();
         Context context = (Context)this.second.invoke();
         oz3 scope = (oz3)this.third.invoke();
         return new WidgetUpdater(store, context, scope);
      }
      // Covers kind 17 and every value outside 0 to 16.
      default -> {
         AudioCache cache = (AudioCache)this.first.getValue();
         AudioSource source = (AudioSource)this.second.invoke();
         oz3 scope = (oz3)this.third.invoke();
         return new AudioPlayer(cache, source, scope);
      }
      }
   }
}
