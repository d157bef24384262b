/*
 * A provider that builds one of seventeen objects, selected by kind, from four other providers.
 * Each call to invoke asks first, second, third and fourth for their values in that order, casts
 * them to the types the branch expects, and constructs a new object from them. Seven branches
 * build configuration objects from the same four inputs. Nothing is cached here, so every invoke
 * yields a fresh instance and invokes all four dependencies again.
 */
package unnamed;

import com.cyrirel.words.core_datastore.PreferencesImpl;

public final class DependencyFactory implements Provider2 {
   /**
    * Selects the branch in invoke; values 0 to 15 have their own case, and any other value,
    * including 16, falls to the default branch that builds a PurchaseRepository.
    */
   public final int kind;
   public final Provider2 first;
   public final Provider2 second;
   public final Provider2 third;
   public final Provider2 fourth;

   /**
    * The last three parameters are ScopeProvider but are stored in Provider2 fields, so invoke
    * treats instances from both constructors alike.
    */
   public DependencyFactory(Object module, Provider2 first, ScopeProvider second, ScopeProvider third, ScopeProvider fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   public DependencyFactory(Provider2 first, Provider2 second, Provider2 third, Provider2 fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
      case 0 -> {
         AccountApi api = (AccountApi)this.first.invoke();
         LocalCourseDataStore localStore = (LocalCourseDataStore)this.second.invoke();
         ActivityRegistry registry = (ActivityRegistry)this.third.invoke();
         ActivityViewModelHolder holder = (ActivityViewModelHolder)this.fourth.invoke();
         return new AccountManager(api, localStore, registry, holder);
      }
      case 1 -> {
         JsonCodec codec = (JsonCodec)this.first.invoke();
         ConfigApi configApi = (ConfigApi)this.second.invoke();
         ConfigCache cache = (ConfigCache)this.third.invoke();
         AppConfig appConfig = (AppConfig)this.fourth.invoke();
         // Only AppConfig.value is passed on, not the AppConfig itself; kinds 3, 6, 9, 10, 11 and
         // 12 follow the same pattern with different target classes.
         return new ConfigStore(codec, configApi, cache, appConfig.value);
      }
      case 2 -> {
         CatalogMapper mapper = (CatalogMapper)this.first.invoke();
         CatalogDataSource dataSource = (CatalogDataSource)this.second.invoke();
         CatalogApi api = (CatalogApi)this.third.invoke();
         ContentLoader contentLoader = (ContentLoader)this.fourth.invoke();
         return new CatalogRepository(mapper, dataSource, api, contentLoader);
      }
      case 3 -> {
         JsonCodec codec = (JsonCodec)this.first.invoke();
         ConfigApi configApi = (ConfigApi)this.second.invoke();
         ConfigCache cache = (ConfigCache)this.third.invoke();
         AppConfig appConfig = (AppConfig)this.fourth.invoke();
         return new ConfigLoader2(codec, configApi, cache, appConfig.value);
      }
      case 4 -> {
         // The fourth provider must yield a CourseSelector, the type that kind 5 of this class
         // returns.
         LocalCourseDataStore localStore = (LocalCourseDataStore)this.first.invoke();
         CoursesRepository coursesRepository = (CoursesRepository)this.second.invoke();
         CoursesApi coursesApi = (CoursesApi)this.third.invoke();
         CourseSelector selector = (CourseSelector)this.fourth.invoke();
         return new CoursesLoader(localStore, coursesRepository, coursesApi, selector);
      }
      case 5 -> {
         DeepLinkFetcher deepLinkFetcher = (DeepLinkFetcher)this.first.invoke();
         PreferencesImpl preferences = (PreferencesImpl)this.second.invoke();
         CourseRepository courses = (CourseRepository)this.third.invoke();
         FeatureRepository features = (FeatureRepository)this.fourth.invoke();
         return new CourseSelector(deepLinkFetcher, preferences, courses, features);
      }
      case 6 -> {
         JsonCodec codec = (JsonCodec)this.first.invoke();
         ConfigApi configApi = (ConfigApi)this.second.invoke();
         ConfigCache cache = (ConfigCache)this.third.invoke();
         AppConfig appConfig = (AppConfig)this.fourth.invoke();
         return new ConfigFetcher(codec, configApi, cache, appConfig.value);
      }
      case 7 -> {
         // The first provider must yield LessonPreferences, the type ProviderFactory2 builds for
         // its kind 5.
         LessonPreferences prefs = (LessonPreferences)this.first.invoke();
         CourseRepository courses = (CourseRepository)this.second.invoke();
         LocalCourseDataStore localStore = (LocalCourseDataStore)this.third.invoke();
         LessonStore lessonStore = (LessonStore)this.fourth.invoke();
         return new LessonManager(prefs, courses, localStore, lessonStore);
      }
      case 8 -> {
         SessionService sessionService = (SessionService)this.first.invoke();
         SubscriptionRepository subscriptions = (SubscriptionRepository)this.second.invoke();
         RateLimitDataSource rateLimit = (RateLimitDataSource)this.third.invoke();
         AuthRepository auth = (AuthRepository)this.fourth.invoke();
         return new SessionManager(sessionService, subscriptions, rateLimit, auth);
      }
      case 9 -> {
         JsonCodec codec = (JsonCodec)this.first.invoke();
         ConfigApi configApi = (ConfigApi)this.second.invoke();
         ConfigCache cache = (ConfigCache)this.third.invoke();
         AppConfig appConfig = (AppConfig)this.fourth.invoke();
         return new ConfigDispatcher(codec, configApi, cache, appConfig.value);
      }
      case 10 -> {
         JsonCodec codec = (JsonCodec)this.first.invoke();
         ConfigApi configApi = (ConfigApi)this.second.invoke();
         ConfigCache cache = (ConfigCache)this.third.invoke();
         AppConfig appConfig = (AppConfig)this.fourth.invoke();
         return new ConfigProvider(codec, configApi, cache, appConfig.value);
      }
      case 11 -> {
         JsonCodec codec = (JsonCodec)this.first.invoke();
         ConfigApi configApi = (ConfigApi)this.second.invoke();
         ConfigCache cache = (ConfigCache)this.third.invoke();
         AppConfig appConfig = (AppConfig)this.fourth.invoke();
         return new ConfigStore2(codec, configApi, cache, appConfig.value);
      }
      case 12 -> {
         JsonCodec codec = (JsonCodec)this.first.invoke();
         ConfigApi configApi = (ConfigApi)this.second.invoke();
         ConfigCache cache = (ConfigCache)this.third.invoke();
         AppConfig appConfig = (AppConfig)this.fourth.invoke();
         return new ConfigSource6(codec, configApi, cache, appConfig.value);
      }
      case 13 -> {
         LocalCourseDataStore localStore = (LocalCourseDataStore)this.first.invoke();
         DeepLinkFetcher deepLinkFetcher = (DeepLinkFetcher)this.second.invoke();
         SemanticUnitsDataSource semanticUnits = (SemanticUnitsDataSource)this.third.invoke();
         DownloadSource remoteDataSource = (DownloadSource)this.fourth.invoke();
         return new SemanticUnitsRepository(localStore, deepLinkFetcher, semanticUnits, remoteDataSource);
      }
      case 14 -> {
         JsonCodec codec = (JsonCodec)this.first.invoke();
         TokenFetcher tokenFetcher = (TokenFetcher)this.second.invoke();
         oz3 scope = (oz3)this.third.invoke();
         AppInfo appInfo = (AppInfo)this.fourth.invoke();
         // The arguments are reordered: the token fetcher from the second provider comes before
         // the codec from the first, and only AppInfo.getVersion() is passed rather than the
         // AppInfo.
         return new AuthRequest(tokenFetcher, codec, scope, appInfo.getVersion());
      }
      case 15 -> {
         LocalCourseDataStore localStore = (LocalCourseDataStore)this.first.invoke();
         RemoteCourseDataSource remoteDataSource = (RemoteCourseDataSource)this.second.invoke();
         CourseMapper mapper = (CourseMapper)this.third.invoke();
         InputValidator validator = (InputValidator)this.fourth.invoke();
         return new CourseSyncer(localStore, remoteDataSource, mapper, validator);
      }
      // Covers kind 16 and every value outside 0 to 15.
      default -> {
         CourseRepository courses = (CourseRepository)this.first.invoke();
         PurchaseSource purchases = (PurchaseSource)this.second.invoke();
         UserSession session = (UserSession)this.third.invoke();
         ProfileStore profiles = (ProfileStore)this.fourth.invoke();
         return new PurchaseRepository(courses, purchases, session, profiles);
      }
      }
   }
}
