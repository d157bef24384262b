package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.room.Room;

import com.appsflyer.AppsFlyerLib;
import com.cyrirel.words.App;
import com.cyrirel.words.core_database.AppDatabase;
import com.cyrirel.words.core_datastore.PreferencesImpl;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import billing.PlayStoreBilling;

import io.ktor.client.HttpClient;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

import okhttp3.OkHttpClient;

/**
 * The app's graph. A member read with getValue is one instance for the app, built on first use;
 * a member read with invoke is a provider. Each member is declared after the members it reads.
 */
public final class AppComponent {
    public final App app;

    /** The app's coroutine scope: a failing job does not cancel the others. */
    public final Lazy<CoroutineScope> scope = LazyKt.lazy(() -> CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault())));
    public final Function0<App> contextProvider = () -> AppComponent.this.app;
    public final Lazy<ErrorReporter> errorReporter = LazyKt.lazy(() -> new ErrorReporter());
    /** The sinks the error reporter passes its errors on to. */
    public final Function0<List<ErrorSink>> reportSinkProvider = () -> CollectionsKt.listOf(new CrashlyticsErrorSink(FirebaseCrashlytics.getInstance()));
    public final Lazy<AnalyticsDispatcher> analyticsDispatcher = LazyKt.lazy(() -> new AnalyticsDispatcher(CollectionsKt.listOf(new AppsFlyerTracker(AppComponent.this.app, AppsFlyerLib.getInstance()))));
    public final Lazy<ActivityTracker> activityTracker = LazyKt.lazy(() -> new ActivityTracker(AppComponent.this.app));
    /** Which of the main, onboarding and splash activities exist, as the tracker publishes it. */
    public final Function0<StateFlow<LaunchState>> flowSourceProvider = () -> activityTracker.getValue().getState();
    public final Lazy<AppInfoSource> appInfoSource = LazyKt.lazy(() -> new AppInfoSource(AppComponent.this.app));
    public final Function0<SdkClient> sdkClient = () -> new SdkClient();
    public final Lazy<SharedStateHolder> sharedStateHolder = LazyKt.lazy(() -> new SharedStateHolder(scope.getValue(), DeepLinkParser.INSTANCE));
    /** Where app-wide state changes are emitted: the shared state holder's events. */
    public final Function0<FlowCollector<Object>> channelAdapter = () -> sharedStateHolder.getValue().events;
    public final Lazy<EventChannel> eventChannel = LazyKt.lazy(() -> new EventChannelImpl());
    /** The WorkManager configuration: the app's own. */
    public final Function0<androidx.work.Configuration> deferredTaskProvider = () -> AppComponent.this.app.config;
    public final Lazy<SettingsSource> settingsSource = LazyKt.lazy(() -> new SettingsSource(AppComponent.this.app));
    /** Play Billing's client is the Play Store stand-in: the store's service can't be had (see stubs/billing). */
    public final Lazy<BillingRepository> billingRepository = LazyKt.lazy(() -> new BillingRepository(PlayStoreBilling::new));
    public final Lazy<Translator> translator = LazyKt.lazy(() -> new Translator(billingRepository.getValue()));
    public final Lazy<RemoteConfig> remoteConfig = LazyKt.lazy(() -> new RemoteConfig());
    /** The remote config, synced at the start. */
    public final Function0<RemoteConfig> syncProvider = () -> remoteConfig.getValue();
    /** The app's preferences file. */
    public final Lazy<DataStore<Preferences>> preferencesStore = LazyKt.lazy(() -> PreferenceDataStoreFactory.INSTANCE.create(null, CollectionsKt.emptyList(), scope.getValue(), () -> PreferenceDataStoreFile.preferencesDataStoreFile(AppComponent.this.app, "com.cyrirel.words.preferences")));
    public final Lazy<PreferencesImpl> preferences = LazyKt.lazy(() -> new PreferencesImpl(preferencesStore.getValue()));
    public final Lazy<SessionStore> sessionStore = LazyKt.lazy(() -> new SessionStore(preferencesStore.getValue()));
    public final Lazy<UtmDataStoreRepository> utmRepository = LazyKt.lazy(() -> new UtmDataStoreRepository(AppComponent.this.app));
    /** The stored UTM data, set on analytics at the start. */
    public final Function0<UtmDataStoreRepository> utmRepositoryProvider = () -> utmRepository.getValue();
    /** The stored conversion data, set on analytics at the start. */
    public final Function0<PreferencesImpl> queueConfig = () -> preferences.getValue();
    /** The session whose user analytics is told of at the start. */
    public final Function0<SessionStore> pluginProvider = () -> sessionStore.getValue();

    // --- the launch (callers: SplashActivity, SplashCallback)
    public final Lazy<AppsFlyerStarter> appsFlyerStarter = LazyKt.lazy(() -> new AppsFlyerStarter(AppsFlyerLib.getInstance()));
    public final Lazy<AppDatabase> database = LazyKt.lazy(() -> Room.databaseBuilder(AppComponent.this.app, AppDatabase.class, "words.db").build());
    public final Lazy<ApiConfig> apiConfig = LazyKt.lazy(ApiConfig::fromSettings);
    public final Lazy<HttpClient> httpClient = LazyKt.lazy(() -> HttpClientFactory.create(new OkHttpClient()));
    public final Lazy<UserRepository> userRepository = LazyKt.lazy(() -> new UserRepository(httpClient.getValue(), apiConfig.getValue(), FirebaseAuth.getInstance(), database.getValue().userDao(), database.getValue().profileDao()));
    public final Lazy<AuthRepositoryImpl> authRepository = LazyKt.lazy(() -> new AuthRepositoryImpl(FirebaseAuth.getInstance(), sessionStore.getValue()));
    public final Lazy<OnboardingProgressRepository> onboardingProgressRepository = LazyKt.lazy(() -> new OnboardingProgressRepository(preferencesStore.getValue()));
    public final Lazy<LaunchAnalytics> launchAnalytics = LazyKt.lazy(() -> new LaunchAnalytics(analyticsDispatcher.getValue()));
    public final Lazy<LaunchDataRepository> launchDataRepository = LazyKt.lazy(() -> new LaunchDataRepository(preferences.getValue()));
    public final Lazy<SignInDataSource> signInDataSource = LazyKt.lazy(() -> new SignInDataSource(httpClient.getValue(), apiConfig.getValue(), FirebaseAuth.getInstance()));
    public final Lazy<CoursesApi> coursesApi = LazyKt.lazy(() -> new CoursesApi(httpClient.getValue(), apiConfig.getValue()));
    public final Lazy<CourseRepository> courseRepository = LazyKt.lazy(() -> new CourseRepository(coursesApi.getValue(), database.getValue().courseDao()));
    public final Lazy<ContentRepository> contentRepository = LazyKt.lazy(() -> new ContentRepository(courseRepository.getValue()));
    public final Lazy<StreakRepository> streakRepository = LazyKt.lazy(() -> new StreakRepository(httpClient.getValue(), apiConfig.getValue(), preferencesStore.getValue()));
    // Providers of what AppLaunchViewModel takes, in its parameters' order (caller: SplashCallback mode 1).
    public final Function0<UserRepository> userRepositoryProvider = () -> userRepository.getValue();
    public final Function0<AuthRepository> authRepositoryProvider = () -> authRepository.getValue();
    public final Function0<SettingsRepository> settingsRepositoryProvider = SettingsRepository::new;
    public final Function0<RemoteConfig> remoteConfigProvider = () -> remoteConfig.getValue();
    public final Function0<OnboardingProgressRepository> onboardingProgressRepositoryProvider = () -> onboardingProgressRepository.getValue();
    public final Function0<BillingRepository> storageProvider = () -> billingRepository.getValue();
    public final Function0<LaunchAnalytics> launchAnalyticsProvider = () -> launchAnalytics.getValue();
    public final Function0<CoroutineScope> scopeProvider = () -> scope.getValue();
    public final Function0<NotificationScheduler> notificationSchedulerProvider = NotificationScheduler::new;
    public final Function0<FeatureFlags> featureFlagsProvider = FeatureFlags::new;
    public final Function0<DeepLinkHandler> deepLinkHandlerProvider = DeepLinkHandler::new;
    public final Function0<SessionCleaner> sessionCleanerProvider = () -> new SessionCleaner(sessionStore.getValue(), database.getValue());
    public final Function0<PaywallGate> sessionProvider = PaywallGate::new;
    public final Function0<EventTracker> eventTrackerProvider = () -> new EventTracker(analyticsDispatcher.getValue());
    public final Function0<LaunchDataRepository> launchDataRepositoryProvider = () -> launchDataRepository.getValue();
    public final Function0<PreferencesImpl> preferencesProvider = () -> preferences.getValue();
    public final Function0<SessionStore> sessionStoreProvider = () -> sessionStore.getValue();
    public final Function0<WebOnboardingRepository> webOnboardingProvider = () -> new WebOnboardingRepository(launchDataRepository.getValue());
    public final Function0<AnalyticsLogger> analyticsLoggerProvider = () -> new AnalyticsLogger(analyticsDispatcher.getValue());
    public final Function0<AdsConfig> adsConfigProvider = AdsConfig::new;
    public final Function0<TimeProvider> timeProviderProvider = TimeProvider::new;
    public final Function0<AppDispatcher> ioDispatcherProvider = () -> new AppDispatcher(Dispatchers.getIO());
    public final Function0<AppDispatcher> defaultDispatcherProvider = () -> new AppDispatcher(Dispatchers.getDefault());
    public final Function0<AppDispatcher> mainDispatcherProvider = () -> new AppDispatcher(Dispatchers.getMain());
    public final Function0<OnboardingState> onboardingStateProvider = () -> new OnboardingState(database.getValue().userDao());
    public final Function0<TokenExchanger> tokenExchangerProvider = () -> new TokenExchanger(FirebaseAuth.getInstance());
    public final Function0<AuthSyncer> authSyncerProvider = () -> new AuthSyncer(sessionStore.getValue(), database.getValue().profileDao(), signInDataSource.getValue(), authRepository.getValue());
    public final Function0<SignInDataSource> signInDataSourceProvider = () -> signInDataSource.getValue();
    /** What the splash screen logs its language effects to. */
    public final Lazy<EventLogger> eventLoggerProvider = LazyKt.lazy(() -> new EventLogger());
    /** The splash screen reports a failing exit listener to what this hands out. */
    public final ComponentProvider2<ErrorReporter> errorReporterProvider = () -> errorReporter.getValue();

    // --- plan: push, the streak widget (callers: StreakWidgetReceiver, GlanceAppWidgetUpdater)
    /** The user's state (guest, not registered, registered, premium) from the sign-in and billing state. */
    public final Lazy<AnalyticsTracker2> userStateSource = LazyKt.lazy(() -> new AnalyticsTracker2(FirebaseAuth.getInstance(), billingRepository.getValue()));
    public final Lazy<WidgetsRepository> widgetRepository = LazyKt.lazy(() -> new WidgetsRepository(streakRepository.getValue(), userStateSource.getValue()));
    /** The analytics the streak widget's content is handed. */
    public final Lazy<AnalyticsDispatcher> tracker = LazyKt.lazy(() -> analyticsDispatcher.getValue());
    public final Lazy<StreakWidgetPinner> streakWidgetPinner = LazyKt.lazy(() -> new StreakWidgetPinner(AppComponent.this.app, streakRepository.getValue(), userStateSource.getValue()));
    // plan: streaks and their restore, the daily goal, my plan and the learning buddy
    public final Lazy<DailyGoalDataSource> dailyGoalDataSource = LazyKt.lazy(() -> new DailyGoalDataSource(AppComponent.this.app));
    public final Lazy<MyPlanRepository> myPlanRepository = LazyKt.lazy(() -> new MyPlanRepository(httpClient.getValue(), apiConfig.getValue()));
    public final Lazy<LearningBuddyRepository> learningBuddyRepository = LazyKt.lazy(() -> new LearningBuddyRepository(httpClient.getValue(), apiConfig.getValue()));
    public final Lazy<WidgetListRepository> widgetListRepository = LazyKt.lazy(() -> new WidgetListRepository(httpClient.getValue(), apiConfig.getValue()));

    /** The streak screen, opened with the streak's count, whether it is active, and from where. */
    public StreaksViewModel streaksViewModel(int streak, boolean isActive, StreakSource source) {
        return new StreaksViewModel(streak, isActive, source, analyticsDispatcher.getValue(), new AchievementsPresenter(), new StreakSettingsStore(streakRepository.getValue(), userStateSource.getValue()), userStateSource.getValue());
    }

    public StreakShieldViewModel streakShieldViewModel(int streakCount, int shieldsCount, boolean isEnabled, StreakShieldNavigation navigation) {
        return new StreakShieldViewModel(streakCount, shieldsCount, isEnabled, navigation, analyticsDispatcher.getValue());
    }

    public StreakRecoveryViewModel streakRecoveryViewModel(int streakLength) {
        return new StreakRecoveryViewModel(streakLength, streakRepository.getValue(), analyticsDispatcher.getValue());
    }

    /** The "add the streak widget" sheet, opened from a [source] place; it leaves through the app's navigator. */
    public StreakWidgetSheet streakWidgetSheet(String source, AchievementsPresenter navigator) {
        return new StreakWidgetSheet(source, navigator, streakWidgetPinner.getValue(), analyticsDispatcher.getValue());
    }

    /** The daily-goal picker, in the scope of the sheet that hosts it. */
    public DailyGoalViewModel dailyGoalViewModel(DailyGoalState initialState, CoroutineScope scope) {
        return new DailyGoalViewModel(initialState, scope, new AnalyticsHolder(analyticsDispatcher.getValue()), new GoalSaver(dailyGoalDataSource.getValue()), actionHandler.getValue());
    }
    // plan: my plan (PlanViewModel) and what it is handed
    public final Lazy<PlanHolder> planHolder = LazyKt.lazy(() -> new PlanHolder(learningBuddyRepository.getValue()));
    public final Lazy<PendingLessonStore> pendingLessonStore = LazyKt.lazy(() -> new PendingLessonStore(billingRepository.getValue()));
    public final Lazy<WhiteNoisePlayer> whiteNoisePlayer = LazyKt.lazy(WhiteNoisePlayer::new);
    public final Lazy<AssessmentGate> assessmentGate = LazyKt.lazy(AssessmentGate::new);
    public final Lazy<MenuController> menuController = LazyKt.lazy(MenuController::new);

    /** My plan, for a premium or a free user; it leaves through [navigator]. */
    public PlanViewModel planViewModel(boolean isPremium, AchievementsPresenter navigator) {
        return new PlanViewModel(isPremium, new PlanTracker(analyticsDispatcher.getValue()), navigator, userStateSource.getValue(),
                new LessonVariantSource(remoteConfig.getValue()), new LessonQuota(myPlanRepository.getValue()), myPlanRepository.getValue(),
                courseRepository.getValue(), new PlanSubscriptions(billingRepository.getValue()), new ReminderStore(), new FeatureFlags(),
                kotlinx.datetime.Clock.System.INSTANCE, sessionStore.getValue(), networkStateMonitor.getValue(), new SoundPreferences(AppComponent.this.app),
                new CourseAccess(billingRepository.getValue()), new CurrentCourseProvider(courseRepository.getValue()), dailyGoalDataSource.getValue(),
                new FeatureGate(), pendingLessonStore.getValue(), new CourseSelector(), menuController.getValue(), eventTrackerProvider.invoke(), new Notifier(),
                whiteNoisePlayer.getValue(), new PlanDrawerState(), assessmentGate.getValue(), planHolder.getValue(), actionHandler.getValue());
    }
    // --- profile: the debug panel, settings, profile, achievements and the family plan
    /** The remote config's debug overrides, which the debug panel clears. */
    public final Lazy<RemoteConfigDebugPrefs> remoteConfigDebugPrefs = LazyKt.lazy(() -> new RemoteConfigDebugPrefs(AppComponent.this.app));
    public final Lazy<AchievementsApi> achievementsApi = LazyKt.lazy(() -> new AchievementsApi(httpClient.getValue(), apiConfig.getValue()));
    public final Lazy<AchievementsRepository> achievementsRepository = LazyKt.lazy(() -> new AchievementsRepository(achievementsApi.getValue()));
    public final Lazy<NetworkStateMonitor> networkStateMonitor = LazyKt.lazy(() -> new NetworkStateMonitor(AppComponent.this.app));
    public final Lazy<FamilyApiClient> familyApiClient = LazyKt.lazy(() -> new FamilyApiClient(httpClient.getValue(), apiConfig.getValue()));
    /** The family plan's requests share one handler: the family as last known, and error bodies read leniently. */
    public final Lazy<OfferHandler> familyHandler = LazyKt.lazy(() -> new OfferHandler(new FamilyRemoteSource(familyApiClient.getValue()), kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return kotlin.Unit.INSTANCE;
    })));
    public final Lazy<ApiBundle> familyBundle = LazyKt.lazy(() -> new ApiBundle(familyHandler.getValue()));
    public final Lazy<SourceProvider> familySource = LazyKt.lazy(() -> new SourceProvider(familyHandler.getValue()));
    // settings: the signed-in account, its sign-out, and the home's tab commands
    public final Lazy<AccountSession> accountSession = LazyKt.lazy(() -> new AccountSession(FirebaseAuth.getInstance(), billingRepository.getValue()));
    public final Lazy<TabSelector> tabSelector = LazyKt.lazy(TabSelector::new);
    /** The edit-profile screen (another version's view model): the avatars offered and the profile's save. */
    public com.cyrirel.words.profile.presentation.edit_profile.EditProfileViewModel editProfileViewModel() {
        UserApiClient userApi = new UserApiClient(httpClient.getValue(), apiConfig.getValue());
        return new com.cyrirel.words.profile.presentation.edit_profile.EditProfileViewModel(new analytics.AnalyticsTracker(analyticsDispatcher.getValue()), new usecases.FetchListOfAvatarsUseCase(userApi), new usecases.UpdateProfileUseCase(userApi));
    }
    // --- learning: progress kept on the device and synced to PUT /v1/courses/progress
    public final Lazy<ProgressRecorder> progressRecorder = LazyKt.lazy(() -> new ProgressRecorder(preferencesStore.getValue()));
    public final Lazy<ProgressSyncer> progressSyncer = LazyKt.lazy(() -> new ProgressSyncer(new ProgressApi(progressRecorder.getValue(), new ProgressPoster(httpClient.getValue(), apiConfig.getValue()))));

    // --- learning: the exercises, checked on the device
    public final Lazy<ActionHandler3> actionHandler = LazyKt.lazy(() -> new ActionHandler3(AppComponent.this.app, new VibrationSettings(AppComponent.this.app)));
    public final Lazy<ResultHandler> resultHandler = LazyKt.lazy(ResultHandler::new);
    public final Lazy<RecentStore> recentStore = LazyKt.lazy(() -> new RecentStore(preferencesStore.getValue()));

    public QuizViewModel quizViewModel(QuizInput args) {
        return new QuizViewModel(args, new QuizNavigator(eventChannel.getValue()), eventChannel.getValue(), recentStore.getValue(), actionHandler.getValue(), resultHandler.getValue());
    }

    public ThisOrThatViewModel thisOrThatViewModel(ThisOrThatArgs args) {
        return new ThisOrThatViewModel(args, eventChannel.getValue(), actionHandler.getValue(), resultHandler.getValue());
    }

    public ConstructorSpacedQuizViewModel constructorSpacedQuizViewModel(ConstructorSpacedQuizInput input) {
        return new ConstructorSpacedQuizViewModel(input, new QuizNavigator(eventChannel.getValue()), eventChannel.getValue(), recentStore.getValue(), actionHandler.getValue(), resultHandler.getValue());
    }

    public HangmanViewModel hangmanViewModel(HangmanArgs args) {
        return new HangmanViewModel(args, new QuizNavigator(eventChannel.getValue()), eventChannel.getValue(), recentStore.getValue(), resultHandler.getValue());
    }

    public TableColumnsViewModel tableColumnsViewModel(TableColumnsConfig config) {
        return new TableColumnsViewModel(config, eventChannel.getValue(), actionHandler.getValue(), resultHandler.getValue());
    }

    public PlanAnswerProcessor planAnswerProcessor(TrueFalseQuizInput input) {
        return new PlanAnswerProcessor(input, eventChannel.getValue(), actionHandler.getValue(), resultHandler.getValue());
    }
    // --- learning: the AI tutor lesson's feedback screen
    public LessonFeedbackViewModel lessonFeedbackViewModel(FeedbackRequest request) {
        return new LessonFeedbackViewModel(request, new ConfigRequest(aiTutorRemoteSource.getValue()), new AchievementsPresenter(), new FeedbackRepository(courseRepository.getValue()), new AnalyticsHolder(analyticsDispatcher.getValue()));
    }
    // --- paywall: the payment flow's loads, billing and the promo code (callers: PaymentLazyProvider, PaymentFlowContent, promoCodeViewModel)
    public final Lazy<PaywallRemoteSource> paywallRemoteSource = LazyKt.lazy(() -> new PaywallRemoteSource(httpClient.getValue(), apiConfig.getValue()));
    public final Lazy<LessonApi> billingApi = LazyKt.lazy(() -> new LessonApi(httpClient.getValue(), apiConfig.getValue()));
    public final Lazy<ConfigStore> configStore = LazyKt.lazy(ConfigStore::new);
    public final Lazy<ExperimentFlags> experimentFlags = LazyKt.lazy(() -> new ExperimentFlags(new PrefetchJobs(paywallRemoteSource.getValue(), configStore.getValue(), scope.getValue())));
    public final Lazy<PaywallTechLogger> paywallTechLogger = LazyKt.lazy(() -> new PaywallTechLogger(analyticsDispatcher.getValue(), errorReporter.getValue()));
    public final Lazy<Checker> productRepository = LazyKt.lazy(() -> new Checker(billingApi.getValue()));
    public final Lazy<PurchaseFlowHandler> purchaseFlowHandler = LazyKt.lazy(() -> new PurchaseFlowHandler(billingRepository.getValue()));
    public final Function0<PromoCodeViewModel> promoCodeViewModel = () -> new PromoCodeViewModel(new AchievementsPresenter(), familyHandler.getValue(), productRepository.getValue(), new FamilyPlanDependencies(analyticsDispatcher.getValue()), errorReporter.getValue());

    // --- games: the video feed, Letter Hunt, word revision, spin the wheel
    public final Lazy<LetterHuntRepository> letterHuntRepository = LazyKt.lazy(() -> new LetterHuntRepository(httpClient.getValue(), apiConfig.getValue()));
    public final Lazy<GameProgressStore> gameProgressStore = LazyKt.lazy(() -> new GameProgressStore(AppComponent.this.app, letterHuntRepository.getValue(), kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return kotlin.Unit.INSTANCE;
    })));
    public final Lazy<SpinTheWheelRepository> spinTheWheelRepository = LazyKt.lazy(() -> new SpinTheWheelRepository(AppComponent.this.app));
    public final Lazy<RevisionApi> revisionApi = LazyKt.lazy(() -> new RevisionApi(httpClient.getValue(), apiConfig.getValue()));
    public final Lazy<VideoFeedPreferences> videoFeedPreferences = LazyKt.lazy(() -> new VideoFeedPreferences(AppComponent.this.app));
    public final Lazy<ApiRepository> videoFeedRepository = LazyKt.lazy(() -> new ApiRepository(new VideoFeedApi(httpClient.getValue(), apiConfig.getValue())));
    public final Lazy<EventBus> playbackEventBus = LazyKt.lazy(EventBus::new);
    public final Lazy<VideoFeedFetcher> videoFeedFetcher = LazyKt.lazy(() -> new VideoFeedFetcher(videoFeedRepository.getValue()));
    public final Lazy<SongLessonRepository> songLessonRepository = LazyKt.lazy(() -> new SongLessonRepository(new SongsApi(httpClient.getValue(), apiConfig.getValue())));
    /** The match-pairs exercise (the word match), checked on the device as the other exercises. */
    public WordMatchViewModel wordMatchViewModel(WordMatchParams params) {
        return new WordMatchViewModel(params, eventChannel.getValue(), actionHandler.getValue(), resultHandler.getValue());
    }
    // --- tutor: the AI tutor's lessons, their start (the room to join) and feedback
    public final Lazy<AiTutorRemoteSource> aiTutorRemoteSource = LazyKt.lazy(() -> new AiTutorRemoteSource(httpClient.getValue(), apiConfig.getValue()));
    /** The speaking assessment's start (the room to join) and its course. */
    public final Lazy<RemoteDataSource> speakingAssessmentSource = LazyKt.lazy(() -> new RemoteDataSource(new SafeApiCaller2(new SpeakingLessonApi(httpClient.getValue(), apiConfig.getValue()))));
    /** The practice chat's socket (its RPC at ApiConfig.practiceChatUrl), its opened lessons, and the lesson's quiz events. */
    public final Lazy<TutorSessionManager> practiceChatClient = LazyKt.lazy(() -> new TutorSessionManager(new TokenProvider(authRepository.getValue()),
            new JsonCodec(JsonConvertersKt.primaryFormat), scope.getValue(), apiConfig.getValue().practiceChatUrl()));
    public final Lazy<PracticeChatStore> practiceChatStore = LazyKt.lazy(PracticeChatStore::new);
    public final Lazy<EventChannel2> quizEvents = LazyKt.lazy(EventChannel2::new);

    // --- ebook: books opened for the reader (their records and files from the API)
    public final Lazy<BookOpener> bookOpener = LazyKt.lazy(() -> new BookOpener(httpClient.getValue(), apiConfig.getValue()));
    // --- auth: the sign-in service's calls (caller: the sign-in screen's e-mail form)
    public final Lazy<AuthRepository2> authRepository2 = LazyKt.lazy(() -> new AuthRepository2(FirebaseApp.getInstance(), errorReporter.getValue()));
    // --- onboarding: the answers the onboarding's steps give (kept for the app's run), its remote flags
    public final Lazy<ProfileState> onboardingAnswers = LazyKt.lazy(ProfileState::new);
    public final Lazy<OnboardingFlags> onboardingFlags = LazyKt.lazy(() -> new OnboardingFlags(remoteConfig.getValue()));
    public final Lazy<AssessmentRepository> assessmentRepository = LazyKt.lazy(() -> new AssessmentRepository(courseRepository.getValue(), onboardingAnswers.getValue()));

    // --- learning (lessons tab, challenge, my courses): the course picker sheet (courses of GET /v1/my_courses, switched through POST /v1/courses/switcher)
    public final Lazy<repository.CoursesRepository> coursesRepository = LazyKt.lazy(() -> new repository.CoursesRepository(courseRepository.getValue()));

    public com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet.MyCoursesBottomSheetViewModel myCoursesBottomSheetViewModel() {
        return new com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet.MyCoursesBottomSheetViewModel(new analytics.MyCoursesAnalytics(analyticsDispatcher.getValue()), userRepository.getValue(), coursesRepository.getValue(), new mapper.MyCoursesMapper(), new mapper.LevelsFactory(), new course.SwitchCourseUseCase(courseRepository.getValue()), scope.getValue(), new profile.SyncFirebaseProfileUseCase(userRepository.getValue()), new course.GetCurrentCourseUseCase(coursesRepository.getValue()));
    }

    // --- learning (courses): the category feed of a section (the section deep links), its locked lesson kept while the purchase is offered
    public final Lazy<ProgressTracker> lockedLessonTracker = LazyKt.lazy(() -> new ProgressTracker(billingRepository.getValue()));

    /** The category feed of a section ("speaking", "grammar", "vocabulary", "video", ...: the section a link names). */
    public CategoryFeedViewModel categoryFeedViewModel(String category) {
        return categoryFeedViewModel(category, new AchievementsPresenter());
    }

    /** The category feed of a section, its commands (back, the lesson a card opens) to [navigator]. */
    public CategoryFeedViewModel categoryFeedViewModel(String category, AchievementsPresenter navigator) {
        return new CategoryFeedViewModel(category, navigator, new BookmarkStore(analyticsDispatcher.getValue()), courseRepository.getValue(), lockedLessonTracker.getValue(), assessmentRepository.getValue(), translator.getValue(), actionHandler.getValue());
    }

    // --- learning (courses): the course picker of the other version (its courses from GET /v1/my_courses, switched through POST /v1/courses/switcher)
    public final Lazy<domain.SectionRepository> sectionRepository = LazyKt.lazy(() -> new domain.SectionRepository(courseRepository.getValue()));

    public com.cyrirel.words.core_presentation.features.courses.PickCourseViewModel pickCourseViewModel() {
        return new com.cyrirel.words.core_presentation.features.courses.PickCourseViewModel(new domain.GetCurrentCourseUseCase(sectionRepository.getValue()), new domain.BaseActivity(sectionRepository.getValue()), sectionRepository.getValue(), new user.SubscriptionInteractor(courseRepository.getValue(), sectionRepository.getValue(), userRepository.getValue()), scope.getValue(), new tracking.Analytics(analyticsDispatcher.getValue()), new time.Clock());
    }

    /** The add-course screen; its steps (the target language, the native language, the course) post to the three flows. */
    public com.cyrirel.words.core_presentation.features.main.add_course.AddCourseViewModel addCourseViewModel(kotlinx.coroutines.flow.SharedFlow<targetlanguage.TargetEvent> targetEvents, kotlinx.coroutines.flow.SharedFlow<nativelanguage.NativeEvent> nativeEvents, kotlinx.coroutines.flow.SharedFlow<com.cyrirel.words.core_presentation.features.add_course.subcourses.CoursesEvent> courseEvents) {
        return new com.cyrirel.words.core_presentation.features.main.add_course.AddCourseViewModel(coroutines.CoroutinesKt.replaySharedFlow(), targetEvents, nativeEvents, courseEvents, new account.SubscriptionInteractor(courseRepository.getValue(), userRepository.getValue()), new courses.SectionRepository(courseRepository.getValue()), new time.Clock(), scope.getValue(), new tracking.Analytics(analyticsDispatcher.getValue()));
    }

    // --- data: the user's courses as the profile and the general settings read and select them (one source for both, on the course repository)
    public final Lazy<ProfileCourseRepository> profileCourseRepository = LazyKt.lazy(() -> new ProfileCourseRepository(courseRepository.getValue()));

    // --- data: the other version's startup initializers register with the graph; they have no injected members,
    // so, as a members injector for such a class does, these inject nothing
    public void registerFacebook(com.cyrirel.words.initializers.FacebookInitializer initializer) {
    }

    public void registerFirebase(com.cyrirel.words.initializers.FirebaseInitializer initializer) {
    }

    // --- learning: the lesson flow (LearningViewModel), its lesson cache and its collaborators
    public final Lazy<CacheRepository> cacheRepository = LazyKt.lazy(() -> new CacheRepository(new ApiClient(httpClient.getValue(), apiConfig.getValue(), contentRepository.getValue()), new CacheDirProvider(AppComponent.this.app), new FileDownloader(new HttpDownloadApi(httpClient.getValue())), java.time.Clock.systemDefaultZone()));
    public final Lazy<LastLessonHolder> lastLessonHolder = LazyKt.lazy(LastLessonHolder::new);
    public final Lazy<ExitEvents> exitEvents = LazyKt.lazy(ExitEvents::new);

    public LearningViewModel learningViewModel(LessonKey key) {
        BillingRepository billing = billingRepository.getValue();
        return new LearningViewModel(key, eventChannel.getValue(), cacheRepository.getValue(), courseRepository.getValue(), VoiceSession::new,
                new AnalyticsHolder(analyticsDispatcher.getValue()), new LessonRepository2(billing), progressSyncer.getValue(), userRepository.getValue(), billing,
                new SubscriptionRepository(billing), new StreakStateFlow(AppComponent.this.app),
                new AudioPreloader(new AudioDownloader(new FileDownloader(new HttpDownloadApi(httpClient.getValue())), () -> AppComponent.this.app.getCacheDir())),
                new PlayerHolder(AppComponent.this.app), new StartTracker(lastLessonHolder.getValue()),
                new ProgressService(progressRecorder.getValue(), java.time.Clock.systemDefaultZone(), progressSyncer.getValue(), scope.getValue()),
                progressRecorder.getValue(), new LessonScheduler(), new ActiveCourseRepository(courseRepository.getValue()), new PromoRepository(),
                lastLessonHolder.getValue(), new GoalRepository(courseRepository.getValue(), dailyGoalDataSource.getValue()), contentRepository.getValue(), new AccessChecker(billing),
                new ChatSessionFactory(), new TonePlayer(), actionHandler.getValue(), new RatingPolicy(lastLessonHolder.getValue()), streakRepository.getValue(),
                new UserStatusRepository(billing, new ApiClient(httpClient.getValue(), apiConfig.getValue(), contentRepository.getValue()), key, streakRepository.getValue()), new LessonConfig(), exitEvents.getValue());
    }

    public AppComponent(App app) {
        this.app = app;
    }

    // sheets: the home's sheets (HomeViewModel2), in the scope of the home that hosts them
    public final Lazy<HomeSheetPrefs> homeSheetPrefs = LazyKt.lazy(() -> new HomeSheetPrefs(AppComponent.this.app));

    public HomeSheetStateLoader homeSheetStateLoader() {
        return new HomeSheetStateLoader(new StreakSettingsStore(streakRepository.getValue(), userStateSource.getValue()), dailyGoalDataSource.getValue(), courseRepository.getValue());
    }

    public HomeViewModel2 homeViewModel2(HomeSheetState initialState, CoroutineScope scope) {
        StreakSettingsStore streaks = new StreakSettingsStore(streakRepository.getValue(), userStateSource.getValue());
        SheetProvider<ActionHandler3> haptics = new SheetProvider<>(actionHandler::getValue);
        return new HomeViewModel2(initialState, scope, dailyGoalDataSource.getValue(), dailyGoalDataSource.getValue(), homeSheetPrefs.getValue(),
                new HomePaywallConfigs(billingRepository.getValue()), homeSheetPrefs.getValue(), streaks, streaks,
                new AchievementViewModelFactory(haptics),
                new SetDailyGoalViewModelFactory(new SheetProviders<>(() -> new AnalyticsHolder(analyticsDispatcher.getValue()), () -> new GoalSaver(dailyGoalDataSource.getValue()), actionHandler::getValue)),
                new DailyGoalViewModelFactory(haptics), new StreakViewModelFactory(haptics),
                new StreakShieldViewModelFactory(new SheetProvider<>(() -> new AnalyticsHolder(analyticsDispatcher.getValue()))),
                new NextLearningViewModelFactory(haptics), new NextFlashcardsViewModelFactory(haptics));
    }
}
