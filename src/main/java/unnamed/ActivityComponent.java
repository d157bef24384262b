package unnamed;

import android.app.Activity;

import androidx.core.content.IntentCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import kotlin.LazyKt;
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
        // --- main: the main screen's home (the first commit's HomeViewModel3): it reads what the screen was launched with
        // (its "source" extra); its router sends the main navigation the links the home does not handle.
        builder.addInitializer(Reflection.getOrCreateKotlinClass(HomeViewModel3.class), extras -> homeViewModel());
        builder.addInitializer(Reflection.getOrCreateKotlinClass(HomeRouter.class), extras -> {
            AppComponent c = registry.component;
            return new HomeRouter(new ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) activity).get(HomeViewModel3.class),
                    new SubscriptionRepository(c.billingRepository.getValue()), c.streakRepository.getValue());
        });
        // --- sections: a section's category feed; its route hands the section and the navigator its screen follows.
        builder.addInitializer(Reflection.getOrCreateKotlinClass(CategoryFeedViewModel.class), extras -> registry.component.categoryFeedViewModel(
                extras.get(SectionScreensKt.SECTION_KEY), extras.get(SectionScreensKt.SECTION_NAVIGATOR_KEY)));
        // --- profile: the test-billing screen's view model (its password gate opens the debug panel)
        builder.addInitializer(Reflection.getOrCreateKotlinClass(TestBillingViewModel.class), extras -> testBillingViewModel());
        // --- auth: the sign-in screen's view models; the screen hands its source, and then its own
        // view model, with the creation extras.
        builder.addInitializer(Reflection.getOrCreateKotlinClass(AuthorizationViewModel.class), extras -> new AuthorizationViewModel(extras.get(AuthorizationViewModel.SOURCE_KEY)));
        builder.addInitializer(Reflection.getOrCreateKotlinClass(AuthViewModel2.class), extras -> authViewModel(extras.get(AuthorizationViewModel.SCREEN_KEY)));
        // --- onboarding: the onboarding screen's view model and its Google sign-in step, which
        // share one navigator; the source is the screen's extra (the default onboarding without it).
        AppComponent app = registry.component;
        AchievementsPresenter onboardingNavigator = new AchievementsPresenter();
        // The onboarding's funnel, one for the steps of this screen: their answers go to analytics and the local stores,
        // its routes to the steps' navigator. It lives as long as the onboarding screen's view model.
        kotlinx.coroutines.CoroutineScope funnelScope = mainScope();
        kotlin.Lazy<ProgressSyncRepository> progressSync = LazyKt.lazy(() -> new ProgressSyncRepository(app.courseRepository.getValue()));
        kotlin.Lazy<OnboardingFunnelTracker> funnelTracker = LazyKt.lazy(() -> new OnboardingFunnelTracker(
            funnelScope, app.courseRepository.getValue(),
            progressSync.getValue(), new SubscriptionSource(app.billingApi.getValue(), app.sessionStore.getValue()),
            new FeatureFlagStore(), new FunnelNavigator(onboardingNavigator), new LessonProgressRepository(app.onboardingProgressRepository.getValue()),
            new OnboardingAnalyticsTracker(app.analyticsDispatcher.getValue()), app.sessionStore.getValue(),
            new DispatcherProvider(app.onboardingAnswers.getValue())));
        builder.addInitializer(Reflection.getOrCreateKotlinClass(OnboardingHostViewModel.class), extras -> {
            OnboardingSource source = IntentCompat.getParcelableExtra(activity.getIntent(), "onboarding_source", OnboardingSource.class);
            if (source == null) {
                source = new OnboardingSource(DefaultOnboarding.INSTANCE, null, false, false);
            }
            return closing(new OnboardingHostViewModel(source, app.eventChannel.getValue(), onboardingNavigator, funnelTracker), funnelScope);
        });
        builder.addInitializer(Reflection.getOrCreateKotlinClass(SocialAuthViewModel.class), extras -> new SocialAuthViewModel(
            app.analyticsDispatcher.getValue(), onboardingNavigator, app.eventChannel.getValue(), app.authRepository.getValue(), app.authRepository.getValue()));
        // The answer steps share the onboarding's navigator: each answer's route moves the screen on to the next step.
        builder.addInitializer(Reflection.getOrCreateKotlinClass(OnboardingViewModel2.class), extras -> new OnboardingViewModel2(
            new SkillsInput(SkillsMode.ONBOARDING), onboardingNavigator, app.onboardingAnswers.getValue(), app.onboardingFlags.getValue(),
            new OnboardingAnalyticsTracker(app.analyticsDispatcher.getValue()), app.actionHandler.getValue()));
        // The level step: no subcategory or stars are handed to it here.
        builder.addInitializer(Reflection.getOrCreateKotlinClass(AppOnboardingViewModel.class), extras -> new AppOnboardingViewModel(
            new OnboardingParams(null, 0), onboardingNavigator, app.onboardingAnswers.getValue(), new OnboardingSettings(),
            new OnboardingAnalyticsTracker(app.analyticsDispatcher.getValue()), new FeedbackController(),
            app.onboardingProgressRepository.getValue(), app.actionHandler.getValue()));
        // The goals step: the onboarding's mode, for the plan's target language (English).
        builder.addInitializer(Reflection.getOrCreateKotlinClass(OnboardingGoalsViewModel.class), extras -> new OnboardingGoalsViewModel(
            new GoalsInput(SkillsMode.ONBOARDING, English.INSTANCE), onboardingNavigator, app.assessmentRepository.getValue(),
            new OnboardingAnalyticsTracker(app.analyticsDispatcher.getValue()),
            new ProfileStore(app.courseRepository.getValue(), app.onboardingProgressRepository.getValue()), app.actionHandler.getValue()));
        // The funnel's time step (the progress sync shared with the funnel) and the source-language step.
        builder.addInitializer(Reflection.getOrCreateKotlinClass(OnboardingFlowViewModel.class), extras -> new OnboardingFlowViewModel(
            new OnboardingArgs("app-onboarding"), new OnboardingAnalyticsTracker(app.analyticsDispatcher.getValue()), onboardingNavigator,
            app.onboardingAnswers.getValue(), funnelTracker.getValue(), progressSync.getValue(), app.onboardingAnswers.getValue(),
            app.userStateSource.getValue(), app.eventChannel.getValue(), app.actionHandler.getValue(),
            new FlowPageLoader(app.onboardingProgressRepository.getValue(), app.sessionStore.getValue()), new OnboardingStepProvider(new OnboardingStep("time"))));
        builder.addInitializer(Reflection.getOrCreateKotlinClass(ProfileOnboardingViewModel.class), extras -> new ProfileOnboardingViewModel(
            new ScreenRouter("onboarding", TypeTab.INSTANCE), onboardingNavigator, app.onboardingAnswers.getValue(), app.courseRepository.getValue(),
            new Achievements2(new java.util.ArrayList<>(), 0, 0), new OnboardingConfig(null), app.analyticsDispatcher.getValue(),
            new OnboardingAnalyticsTracker(app.analyticsDispatcher.getValue()), funnelTracker.getValue(), new FeedbackController(),
            app.actionHandler.getValue(), new SubscriptionRepository(app.billingRepository.getValue())));
        // The plan loader: its popups, and the save of the onboarding's answers while it shows (as long as the view
        // model, so that a rotation does not cut the save short).
        builder.addInitializer(Reflection.getOrCreateKotlinClass(OnboardingFunnelViewModel.class), extras -> {
            kotlinx.coroutines.CoroutineScope scope = mainScope();
            return closing(new OnboardingFunnelViewModel(
            new FunnelSource(), funnelTracker.getValue(), new OnboardingAnalyticsTracker(app.analyticsDispatcher.getValue()), new PopupState(),
            new SaveLearningProfileUseCase(scope,
                new LearningProfileRepository(app.httpClient.getValue(), app.apiConfig.getValue(), com.google.firebase.auth.FirebaseAuth.getInstance()),
                app.courseRepository.getValue(),
                new LearningProfileStore(app.database.getValue().userDao(), app.database.getValue().courseDao(), app.userRepository.getValue()),
                app.userStateSource.getValue(), app.authRepository.getValue(),
                new OnboardingAnalyticsTracker(app.analyticsDispatcher.getValue()), app.onboardingAnswers.getValue())), scope);
        });
        // The study-time step.
        builder.addInitializer(Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), extras -> new OnboardingViewModel(
            new OnboardingAnalyticsTracker(app.analyticsDispatcher.getValue()), onboardingNavigator, app.onboardingAnswers.getValue(),
            funnelTracker.getValue(), app.userStateSource.getValue(), new FeedbackController(), new StepTimer(), app.actionHandler.getValue(),
            OptionsProvider.INSTANCE));
        builder.addInitializer(Reflection.getOrCreateKotlinClass(AchievementsViewModel.class), extras -> new AchievementsViewModel(
                registry.component.achievementsRepository.getValue(), new AchievementsPresenter(),
                new EventTracker(registry.component.analyticsDispatcher.getValue()), registry.component.networkStateMonitor.getValue()));
        builder.addInitializer(Reflection.getOrCreateKotlinClass(PurchaseSetupViewModel.class), extras -> new PurchaseSetupViewModel(
                ((MyFamilyInput) ((com.cyrirel.words.my_family_presentation.MyFamilyActivity) activity).contentLazy.getValue()).getSource(),
                registry.component.familyBundle.getValue(), new AnalyticsLogger(registry.component.analyticsDispatcher.getValue())));
        builder.addInitializer(Reflection.getOrCreateKotlinClass(WebViewViewModel.class), extras -> new WebViewViewModel(
                new WebViewParams((MyFamilyInput) ((com.cyrirel.words.my_family_presentation.MyFamilyActivity) activity).contentLazy.getValue()),
                registry.component.familyBundle.getValue(), registry.component.familySource.getValue(), new UrlProvider(registry.component.apiConfig.getValue()),
                new Clock2(registry.component.experimentFlags.getValue(), registry.component.billingRepository.getValue(), registry.component.analyticsDispatcher.getValue()), new JobLauncher(new FamilyPlanDependencies(registry.component.analyticsDispatcher.getValue())),
                registry.component.errorReporter.getValue()));
        builder.addInitializer(Reflection.getOrCreateKotlinClass(SearchViewModel.class), extras -> new SearchViewModel("",
                registry.component.familyBundle.getValue(), new QueryValidator(), registry.component.familySource.getValue(), new JobLauncher(new FamilyPlanDependencies(registry.component.analyticsDispatcher.getValue())),
                registry.component.errorReporter.getValue()));
        // --- profile: settings (the main graph's settings route)
        builder.addInitializer(Reflection.getOrCreateKotlinClass(SettingsScreenViewModel.class), extras -> settingsScreenViewModel());
        // --- profile: the profile screen (the compiled profile screen names it)
        builder.addInitializer(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), extras -> profileViewModel());
        // --- profile: the profile's edit (the profile tab opens it)
        builder.addInitializer(Reflection.getOrCreateKotlinClass(com.cyrirel.words.profile.presentation.edit_profile.EditProfileViewModel.class), extras -> registry.component.editProfileViewModel());
        // --- profile: the general settings (another settings view model; the sign-in variant: signing in)
        builder.addInitializer(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), extras -> settingsViewModel());
        // --- learning: the lesson flow of the lesson that the main graph's route names (a creation extra)
        builder.addInitializer(Reflection.getOrCreateKotlinClass(LearningViewModel.class), extras -> registry.component.learningViewModel(extras.get(LearningScreensKt.LESSON_KEY)));
        // --- ebook: the reader of the book that the main graph's route names (a creation extra)
        builder.addInitializer(Reflection.getOrCreateKotlinClass(BookReaderViewModel.class), extras -> new BookReaderViewModel(
                extras.get(BookReaderViewModel.BOOK_KEY), registry.component.courseRepository.getValue(), registry.component.bookOpener.getValue(),
                registry.component.progressRecorder.getValue(), registry.component.progressSyncer.getValue()));
        // --- games: the spin-the-wheel gift pop-up; its route hands whether it shows a close button.
        builder.addInitializer(Reflection.getOrCreateKotlinClass(SpinWheelViewModel.class), extras -> new SpinWheelViewModel(
                Boolean.TRUE.equals(extras.get(SpinWheelViewModel.SHOW_CLOSE_KEY)), new AchievementsPresenter(),
                registry.component.spinTheWheelRepository.getValue(), new AnalyticsTracker(registry.component.analyticsDispatcher.getValue())));
        // --- games: the Letter Hunt puzzle; its route hands the mode ("practice" or the day's date) and the puzzle's id.
        builder.addInitializer(Reflection.getOrCreateKotlinClass(WordGameViewModel.class), extras -> new WordGameViewModel(
                String.valueOf(extras.get(WordGameViewModel.MODE_KEY)), String.valueOf(extras.get(WordGameViewModel.PUZZLE_ID_KEY)),
                registry.component.gameProgressStore.getValue(), new Analytics(registry.component.analyticsDispatcher.getValue()),
                registry.component.actionHandler.getValue(), registry.component.resultHandler.getValue(), new AchievementsPresenter()));
        // --- games: the Letter Hunt hub; its route (LetterHuntHub) hands where it was opened from.
        builder.addInitializer(Reflection.getOrCreateKotlinClass(LetterHuntHubViewModel.class), extras -> new LetterHuntHubViewModel(
                String.valueOf(extras.get(LetterHuntHubViewModel.SOURCE_KEY)), registry.component.gameProgressStore.getValue(),
                new SubscriptionRepository(registry.component.billingRepository.getValue()), new AchievementsPresenter(),
                new Analytics(registry.component.analyticsDispatcher.getValue()), registry.component.actionHandler.getValue(), new AchievementsPresenter()));
        // --- games: a Letter Hunt game's banner step; its route hands the game's arguments.
        builder.addInitializer(Reflection.getOrCreateKotlinClass(PlayViewModel.class), extras -> new PlayViewModel(
                extras.get(PlayViewModel.ARGS_KEY), registry.component.playbackEventBus.getValue(),
                registry.component.actionHandler.getValue(), new AchievementsPresenter()));
        // --- data: the Letter Hunt archive (the hub's past days).
        builder.addInitializer(Reflection.getOrCreateKotlinClass(DetailViewModel.class), extras -> new DetailViewModel(
                new Repository(registry.component.letterHuntRepository.getValue()), new SubscriptionRepository(registry.component.billingRepository.getValue()),
                new Store(activity.getApplicationContext()), new Analytics(registry.component.analyticsDispatcher.getValue()),
                registry.component.actionHandler.getValue(), new AchievementsPresenter()));
        // --- games: the video feed tab's view model.
        builder.addInitializer(Reflection.getOrCreateKotlinClass(VideoFeedViewModel.class), extras -> {
            AppComponent c = registry.component;
            return new VideoFeedViewModel(new VideoRepository(c.videoFeedRepository.getValue(), c.videoFeedPreferences.getValue()),
                    new Navigator(new AchievementsPresenter()), new PlaybackTracker(c.videoFeedRepository.getValue()), c.videoFeedFetcher.getValue(),
                    c.actionHandler.getValue(), new VideoAvailabilityChecker(c.videoFeedFetcher.getValue(), c.billingRepository.getValue()),
                    c.courseRepository.getValue(), c.networkStateMonitor.getValue(), new KeyInfoRecord(c.analyticsDispatcher.getValue()), c.sessionStore.getValue());
        });
        // --- games: a flashcards revision session; its route hands the session's arguments.
        builder.addInitializer(Reflection.getOrCreateKotlinClass(FlashcardViewModel.class), extras -> {
            AppComponent c = registry.component;
            return new FlashcardViewModel(extras.get(FlashcardViewModel.ARGS_KEY), new AchievementsPresenter(), new SessionRepository(c.preferencesStore.getValue()),
                    new FlashcardAnalytics(c.analyticsDispatcher.getValue()), new RevisionRepository(c.revisionApi.getValue()),
                    c.assessmentRepository.getValue(), new Navigator(new AchievementsPresenter()),
                    new DailyGoalSource(c.dailyGoalDataSource.getValue()), new SessionLauncher());
        });
        // --- games: a song's lesson; its route (LearnWithSongsLesson) hands the song's input.
        builder.addInitializer(Reflection.getOrCreateKotlinClass(LearnWithSongsLessonViewModel.class), extras -> new LearnWithSongsLessonViewModel(
                extras.get(LearnWithSongsLessonViewModel.INPUT_KEY), registry.component.songLessonRepository.getValue(), registry.component.sessionStore.getValue(),
                new AchievementsPresenter(), new AnalyticsTracker3(registry.component.analyticsDispatcher.getValue()), registry.component.errorReporter.getValue()));
        // --- games: one item's promo video; its route hands the item.
        builder.addInitializer(Reflection.getOrCreateKotlinClass(VideoPlayerViewModel.class), extras -> new VideoPlayerViewModel(
                extras.get(VideoPlayerViewModel.ARGS_KEY), new VideoAnalytics(registry.component.analyticsDispatcher.getValue()),
                registry.component.playbackEventBus.getValue(), new PlayerHolder(activity), registry.component.errorReporter.getValue()));
        // --- tutor: the speaking assessment; its route hands its input (a creation extra).
        builder.addInitializer(Reflection.getOrCreateKotlinClass(AssessmentViewModel2.class), extras -> new AssessmentViewModel2(
                extras.get(AssessmentViewModel2.INPUT_KEY), new AchievementsPresenter(), registry.component.speakingAssessmentSource.getValue(),
                registry.component.assessmentRepository.getValue(), new CourseInfo(registry.component.analyticsDispatcher.getValue())));
        // --- tutor: the AI tutor's conversation; its route hands the lesson (a creation extra).
        builder.addInitializer(Reflection.getOrCreateKotlinClass(AiTutorViewModel.class), extras -> aiTutorViewModel(extras.get(AiTutorViewModel.LESSON_KEY)));
        // --- tutor: the speaking quiz of a lesson; its step comes as a creation extra.
        builder.addInitializer(Reflection.getOrCreateKotlinClass(SpeakLessonViewModel.class), extras -> {
            AppComponent c = registry.component;
            return new SpeakLessonViewModel(extras.get(SpeakLessonViewModel.ARGS_KEY), new SpeakQuizAnalytics(c.analyticsDispatcher.getValue()),
                    c.quizEvents.getValue(), c.networkStateMonitor.getValue(), new AudioRecorder(), c.actionHandler.getValue());
        });
        // --- tutor: the in-lesson practice chat; its step comes with the screen's first action.
        builder.addInitializer(Reflection.getOrCreateKotlinClass(ChatViewModel.class), extras -> {
            AppComponent c = registry.component;
            return new ChatViewModel(new ChatWorkflowApi(c.practiceChatClient.getValue(), new JsonCodec(JsonConvertersKt.primaryFormat)),
                    new AnalyticsHolder(c.analyticsDispatcher.getValue()), c.practiceChatStore.getValue(), c.scope.getValue(), java.time.Clock.systemUTC(),
                    c.assessmentRepository.getValue(), c.quizEvents.getValue());
        });
        // --- plan: my plan, the streak screen, a lost streak's shield sheet and recovery; their routes hand the
        // navigator the screen follows and their values (creation extras).
        builder.addInitializer(Reflection.getOrCreateKotlinClass(PlanViewModel.class), extras -> registry.component.planViewModel(
                registry.component.billingRepository.getValue().getPremium().getValue(), extras.get(PlanScreensKt.PLAN_NAVIGATOR_KEY)));
        builder.addInitializer(Reflection.getOrCreateKotlinClass(StreaksViewModel.class), extras -> {
            AppComponent c = registry.component;
            Streak streak = extras.get(PlanScreensKt.STREAK_KEY);
            return new StreaksViewModel(streak.getDaysCount(), streak.getWasCompletedToday(), streak.getSource(), c.analyticsDispatcher.getValue(),
                    extras.get(PlanScreensKt.PLAN_NAVIGATOR_KEY), new StreakSettingsStore(c.streakRepository.getValue(), c.userStateSource.getValue()),
                    c.userStateSource.getValue());
        });
        builder.addInitializer(Reflection.getOrCreateKotlinClass(StreakShieldViewModel.class), extras -> {
            StreakShieldState shield = extras.get(PlanScreensKt.STREAK_SHIELD_KEY);
            return registry.component.streakShieldViewModel(shield.getStreakCount(), shield.getStreakShieldCount(), shield.isEnabled(), CloseNavigation.INSTANCE);
        });
        builder.addInitializer(Reflection.getOrCreateKotlinClass(StreakRecoveryViewModel.class), extras ->
                registry.component.streakRecoveryViewModel(extras.get(PlanScreensKt.STREAK_LENGTH_KEY)));
        // --- foryou: the For You tab's view model; its navigator's destinations open from the tab, its
        // purchases and course session live as long as the view model (a new activity after a rotation keeps both).
        builder.addInitializer(Reflection.getOrCreateKotlinClass(HomeViewModel.class), extras -> {
            AppComponent c = registry.component;
            kotlinx.coroutines.CoroutineScope scope = mainScope();
            ForYouApi api = new ForYouApi(c.httpClient.getValue(), c.apiConfig.getValue());
            HomeViewModel forYou = new HomeViewModel(new AchievementsPresenter(), new ForYouTracker(c.analyticsDispatcher.getValue()), new ForYouDataSource(api),
                    new ForYouInteractor(), c.settingsSource.getValue(), c.preferences.getValue(),
                    new PurchaseEventSourceImpl(c.billingRepository.getValue(), scope), new LibraryRepository(),
                    new PurchasedUserRepository(c.billingRepository.getValue()), c.contentRepository.getValue(), c.remoteConfig.getValue(),
                    new SessionProvider(c.courseRepository.getValue(), scope), c.courseRepository.getValue(), new BookRepository(api),
                    c.progressRecorder.getValue(), c.streakRepository.getValue(), new NotificationRepository(), new SearchRepository(),
                    c.analyticsDispatcher.getValue(), c.configStore.getValue(), new SubscriptionRepository(c.billingRepository.getValue()),
                    new FeedController(), new WordsRepository(c.revisionApi.getValue()), c.cacheRepository.getValue(), new ReminderManager(),
                    new SongsRepository(api), c.experimentFlags.getValue());
            return closing(forYou, scope);
        });
        return builder.build();
    }

    /** A scope on the main thread for a view model's own work; {@link #closing} ends it with the view model. */
    private static kotlinx.coroutines.CoroutineScope mainScope() {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain().getImmediate()));
    }

    private static <T extends androidx.lifecycle.ViewModel> T closing(T viewModel, kotlinx.coroutines.CoroutineScope scope) {
        viewModel.addCloseable(() -> kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null));
        return viewModel;
    }

    // --- main
    /** The home: the course and feed calls on the app's API, the account on the sign-in service, billing's status. */
    private HomeViewModel3 homeViewModel() {
        AppComponent c = registry.component;
        LaunchTarget source = IntentCompat.getParcelableExtra(activity.getIntent(), "source", LaunchTarget.class);
        HomeApi api = new HomeApi(c.httpClient.getValue(), c.apiConfig.getValue());
        HomeCourseRepository courses = new HomeCourseRepository(api, c.courseRepository.getValue());
        Analytics analytics = new Analytics(c.analyticsDispatcher.getValue());
        return new HomeViewModel3(source != null ? source : NoDeepLink.INSTANCE, c.eventChannel.getValue(),
                new SubscriptionRepository(c.billingRepository.getValue()), new HomeClock(com.google.firebase.auth.FirebaseAuth.getInstance()),
                courses, new Navigator(new AchievementsPresenter()), courses, new SessionRepository(c.preferencesStore.getValue()),
                new ImportedLessonsRepository(), new PermissionPromptTracker(), new AchievementTracker(), new RouteSettings(),
                c.userRepository.getValue(), DeepLinkParser.INSTANCE, analytics, analytics, new ScopeHolder(), new HomeComponentProvider(),
                new RouteRepository(), new CourseEnroller(c.courseRepository.getValue()), new LessonStore(), new SessionCleanerProvider(c.scope.getValue()),
                new PermissionPromptTracker(), new FeedAvailability(api), new OpensRepository(), new PromptPresenter(),
                new HomeLessonRepository(c.streakRepository.getValue()), new AssignmentRepository(),
                new VideoRepository(c.videoFeedRepository.getValue(), c.videoFeedPreferences.getValue()), new ClearCacheUseCase(), new FeatureFlags(),
                c.cacheRepository.getValue(), new InsightsRepository(), new VerifySessionUseCase(),
                new CourseAccessChecker(c.billingRepository.getValue()), new ReminderScheduler(), new TorchFlagUseCase(), new FunnelRepository(),
                new PushActionPublisher(), c.errorReporter.getValue(), c.onboardingFlags.getValue(), new OpenTemplateUseCase(),
                new QuizCreatorRepository(), new ReferralContributorFlag());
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

    /** The profile: the user's profile, courses and achievements from the API, billing's status, the device's daily goal. */
    private ProfileViewModel profileViewModel() {
        AppComponent c = registry.component;
        ProfileCourseRepository courses = c.profileCourseRepository.getValue();
        return new ProfileViewModel(new AchievementsPresenter(), new EventTracker(c.analyticsDispatcher.getValue()), c.userRepository.getValue(),
                new BillingStatusSource(c.billingRepository.getValue()), courses, c.authRepository.getValue(), courses, courses,
                c.scope.getValue(), new ProfileSectionsLoader(c.achievementsRepository.getValue(), c.achievementsApi.getValue()),
                new ProfileLocalStore(c.preferencesStore.getValue(), c.dailyGoalDataSource.getValue()), courses,
                c.dailyGoalDataSource.getValue(), ItemMapper2.INSTANCE, courses, new FamilyPlanDependencies(c.analyticsDispatcher.getValue()),
                c.translator.getValue());
    }

    /** The general settings: switches on the app's store, courses and profile from the API, the family plan, billing. */
    private SettingsViewModel settingsViewModel() {
        AppComponent c = registry.component;
        com.google.firebase.auth.FirebaseAuth auth = com.google.firebase.auth.FirebaseAuth.getInstance();
        GeneralSettingsStore store = new GeneralSettingsStore(c.preferencesStore.getValue(), new UserApiClient(c.httpClient.getValue(), c.apiConfig.getValue()), auth);
        SettingsCourseSource courses = new SettingsCourseSource(c.courseRepository.getValue());
        WhiteNoiseSound whiteNoise = new WhiteNoiseSound(c.scope.getValue());
        return new SettingsViewModel(new SettingsInput2(LoginVariant.INSTANCE), new AchievementsPresenter(),
                new AnalyticsEventTracker(c.analyticsDispatcher.getValue()), store, new SubscriptionStateSource(c.billingRepository.getValue()),
                new AnalyticsTracker2(auth, c.billingRepository.getValue()), c.familyBundle.getValue(), c.accountSession.getValue(),
                c.dailyGoalDataSource.getValue(), courses, store, new PromoCodeService(c.familyHandler.getValue()),
                new FamilyLoader(c.familyBundle.getValue(), auth), c.translator.getValue(), c.profileCourseRepository.getValue(),
                new AccountLinkProvider(c.app), c.familySource.getValue(), ItemMapper2.INSTANCE,
                new SignOutUseCase(auth, c.sessionCleanerProvider.invoke(), c.accountSession.getValue()), courses, () -> whiteNoise);
    }

    /** Settings: its preferences on the app's store, its account and sign-out on the sign-in service. */
    private SettingsScreenViewModel settingsScreenViewModel() {
        AppComponent c = registry.component;
        DailyReminder reminder = new DailyReminder(c.preferencesStore.getValue());
        return new SettingsScreenViewModel(new AchievementsPresenter(), new SessionRepository(c.preferencesStore.getValue()),
                c.accountSession.getValue(), new DeviceInfoLoader(c.appInfoSource.getValue()), c.productRepository.getValue(),
                new AnalyticsEventTracker(c.analyticsDispatcher.getValue()),
                new SignOutUseCase(com.google.firebase.auth.FirebaseAuth.getInstance(), c.sessionCleanerProvider.invoke(), c.accountSession.getValue()),
                c.authRepository.getValue(), c.remoteConfig.getValue(), () -> reminder, new SettingsStore(c.preferencesStore.getValue()),
                c.billingRepository.getValue(), c.familySource.getValue(), new AccountLinkProvider(c.app), c.tabSelector.getValue());
    }

    // --- auth
    /** The e-mail form of the sign-in screen: its place and mode are the screen's source's. */
    private AuthViewModel2 authViewModel(AuthorizationViewModel screen) {
        AppComponent app = registry.component;
        AuthorizationSource source = screen.getSource();
        AuthMode mode = source.getVariant() instanceof SignupVariant ? AuthMode.SignUp : AuthMode.SignIn;
        return new AuthViewModel2(source.getSource(), mode, screen.getRouter(), new AuthTracker(app.analyticsDispatcher.getValue()),
                new AuthService(app.authRepository2.getValue(), app.authSyncerProvider.invoke()), new EmailValidator(app.authRepository2.getValue()),
                app.errorReporter.getValue(), app.analyticsLoggerProvider.invoke());
    }

    // --- tutor
    /** The AI tutor's conversation of one lesson: its start and the room's session over the app's graph. */
    private AiTutorViewModel aiTutorViewModel(AiTutorLessonInput lesson) {
        AppComponent c = registry.component;
        TutorAudioController audio = new TutorAudioController(c.scope.getValue());
        SessionClient session = new SessionClient(new JsonCodec(JsonConvertersKt.primaryFormat), c.scope.getValue());
        TranslationService translation = new TranslationService(session);
        AiTutorViewModel viewModel = new AiTutorViewModel(lesson, c.eventChannel.getValue(),
                new AiTutorLessonRepository(c.aiTutorRemoteSource.getValue(), lesson.getLessonId(), c.app), session,
                new CreditQuota(lesson.isFreeTalk() ? lesson.getDurationSeconds() : null),
                c.assessmentRepository.getValue(), new SubscriptionRepository(c.billingRepository.getValue()),
                c.actionHandler.getValue(), new AnalyticsTracker(c.analyticsDispatcher.getValue()),
                new ImeHolder(c.errorReporter.getValue(), c.analyticsDispatcher.getValue()), new RatingPromptChecker(c.app),
                new LessonStateStore(), audio, translation, c.translator.getValue(), () -> audio);
        translation.setConversation(viewModel);
        return viewModel;
    }
}
