/*
 * Runs a home screen: it holds the screen state in a StateFlow, sends one-off UI events through a
 * SharedFlow and takes screen results back through a second SharedFlow. Pushes, deep links and UI
 * actions come in and end as a tab selection, a navigation event, a message on the event channel
 * or a separate coroutine. Most state changes copy the current HomeContent, so they do nothing
 * while the state is still loading. The gift and onboarding flows emit a request and then suspend
 * on screenResults until a matching result comes back.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

/**
 * The constructor takes many dependencies that share a type, such as billingRepository and
 * courseRepository, analytics and popupAnalytics, and permissionPromptTracker and
 * secondaryPromptTracker, so passing them in the wrong order would still compile.
 */
class HomeViewModel3(
    val launchMode: HomeEntryPoint,
    val eventChannel: EventChannel,
    val subscriptionChecker: SubscriptionRepository,
    val clock: HomeClock,
    val billingRepository: HomeCourseRepository,
    val navigator: Navigator,
    val courseRepository: HomeCourseRepository,
    val sessionRepository: SessionRepository,
    val importedLessonsRepository: ImportedLessonsRepository,
    val permissionPromptTracker: PermissionPromptTracker,
    val achievementTracker: AchievementTracker,
    val routeSettings: RouteSettings,
    val userRepository: UserRepository,
    val deepLinkParser: DeepLinkParser,
    val analytics: Analytics,
    val popupAnalytics: Analytics,
    val scopeHolder: ScopeHolder,
    val componentProvider: HomeComponentProvider,
    val routeRepository: RouteRepository,
    val courseEnroller: CourseEnroller,
    val lessonStore: LessonStore,
    val sessionCleanerProvider: SessionCleanerProvider,
    val secondaryPromptTracker: PermissionPromptTracker,
    val feedAvailability: FeedAvailability,
    val opensRepository: OpensRepository,
    val promptPresenter: PromptPresenter,
    val lessonRepository: HomeLessonRepository,
    val assignmentRepository: AssignmentRepository,
    val videoRepository: VideoRepository,
    val clearCacheUseCase: ClearCacheUseCase,
    val featureFlags: FeatureFlags,
    val cacheRepository: CacheRepository,
    val insightsRepository: InsightsRepository,
    val verifySessionUseCase: VerifySessionUseCase,
    val courseAccessChecker: CourseAccessChecker,
    val reminderScheduler: ReminderScheduler,
    val torchFlagUseCase: TorchFlagUseCase,
    val funnelRepository: FunnelRepository,
    val pushActionPublisher: PushActionPublisher,
    val errorReporter: ErrorReporter,
    val onboardingFlags: OnboardingFlags,
    val openTemplateUseCase: OpenTemplateUseCase,
    val quizCreatorRepository: QuizCreatorRepository,
    val referralContributorFlag: ReferralContributorFlag,
) : ViewModel() {

    // The screen starts in HomeLoading, and until a HomeContent replaces it, currentContent()
    // returns null and every copy-based update in this class is skipped.
    val mutableState = MutableStateFlow<HomeUiState>(HomeLoading(false, false, InitialSections, null))

    val state: StateFlow<HomeUiState> = mutableState.asStateFlow()

    // This flow uses the default settings, so it has no replay and no buffer: emit suspends until
    // every collector takes the event, and an event sent with no collector is dropped.
    val mutableEvents = MutableSharedFlow<Any>()

    val events: SharedFlow<Any> = mutableEvents.asSharedFlow()

    // Screen results arrive here with no replay, so a waiting flow only sees results emitted after
    // it has subscribed.
    val screenResults = MutableSharedFlow<Any>()

    // The factory runs on first access to value, and Kotlin's default lazy mode synchronizes that
    // first call.
    val lazyComponent = lazy(HomeLazyFactory(this, 21))

    val homeCallback = HomeCallback(this, 1)

    init {
        // Each task runs as its own coroutine in viewModelScope and is cancelled when the
        // ViewModel is cleared. They start in this order but run concurrently, and only the tabs
        // job is kept, so it can be handed to JobWatcher below.
        viewModelScope.launch(block = HomeInitTask(this, null, 6))
        viewModelScope.launch(block = HomeInitTask(this, null, 7))
        viewModelScope.launch(block = HomeInitTask(this, null, 8))
        viewModelScope.launch(block = HomeInitTask(this, null, 9))
        val tabsJob = viewModelScope.launch(block = HomeTabsTask(this, null))
        viewModelScope.launch(block = HomeInitTask(this, null, 10))
        viewModelScope.launch(block = HomeInitTask(this, null, 11))
        viewModelScope.launch(block = HomeInitTask(this, null, 12))
        viewModelScope.launch(block = HomeInitTask(this, null, 13))
        viewModelScope.launch(block = HomeInitTask(this, null, 14))
        viewModelScope.launch(block = HomeInitTask(this, null, 0))
        viewModelScope.launch(block = HomeInitTask(this, null, 1))
        viewModelScope.launch(block = HomeInitTask(this, null, 2))
        viewModelScope.launch(block = HomeInitTask(this, null, 3))
        viewModelScope.launch(block = HomeInitTask(this, null, 4))
        viewModelScope.launch(block = JobWatcher(24, null, tabsJob))
        viewModelScope.launch(block = HomeInitTask(this, null, 5))
        viewModelScope.launch(block = HomeInitTask(this, null, 20))
        viewModelScope.launch(block = HomeInitTask(this, null, 19))
        viewModelScope.launch(block = HomeInitTask(this, null, 21))
        viewModelScope.launch(block = HomeInitTask(this, null, 22))
    }

    companion object {
        /**
         * A guest profile tab takes priority over a normal profile tab. A list of [LessonsTab,
         * ProfileTab, GuestProfileTab] gives the GuestProfileTab, and a list with neither gives
         * null.
         */
        @JvmStatic
        fun findProfileTab(tabs: List<HomeTab>): HomeTab? =
            tabs.firstOrNull { it is GuestProfileTab } ?: tabs.firstOrNull { it is ProfileTab }
    }

    // Navigates to the offer route, then suspends until screenResults delivers a result that the
    // wrapper flows accept for this offer.
    suspend fun showGiftOffer(offer: GiftOffer) {
        mutableEvents.emit(NavigateEvent(GiftOfferRoute(offer)))
        OfferResultFlow(11, ScreenResultFlow(screenResults, 10), offer).first()
    }

    // Only raises the flag on loaded content, and a loading state is left unchanged.
    fun showCourseUnavailable(): Unit {
        val content = currentContent()
        if (content != null) {
            mutableState.value = content.copy(showCourseUnavailable = true)
        }
        return Unit
    }

    // Tabs are rebuilt with no deep link, and the guest flag defaults to false when no content is
    // loaded. The selected tab counts as present when a new tab has the same class, so
    // VideoFeedTab(true) still matches a selected VideoFeedTab(false).
    suspend fun refreshTabs(progress: CourseProgress, flags: UserFlags) {
        val tabs = buildTabs(progress, flags, null, currentContent()?.isGuest ?: false)
        val hasSelectedTab = tabs.any { tab ->
            val selected = currentContent()?.selectedTab
            selected != null && tab.javaClass == selected.javaClass
        }
        if (!hasSelectedTab) {
            // This runs before the new list is stored, so selectTab resolves the lessons tab
            // against the list that is still in state.
            selectTab(createLessonsTab(), false)
        }
        // List equality decides whether to write, so an unchanged tab list emits no new state.
        if (currentContent()?.tabs != tabs) {
            val content = currentContent()
            if (content != null) {
                // Replaces the state with the content read above, not the latest value
                mutableState.update { content.copy(tabs = tabs) }
            }
        }
    }

    public override fun onCleared() {
        val cleaner = sessionCleanerProvider()
        // viewModelScope is already cancelled when onCleared runs, so the cleanup runs in the
        // cleaner's own scope, which can outlive the ViewModel.
        cleaner.scope.launch(block = CleanupTask(cleaner, null, 7))
    }

    // firstOrNull returns null only if HomeContentFlow completes without emitting; otherwise this
    // suspends until it emits.
    suspend fun awaitContent() = HomeContentFlow(mutableState, 29).firstOrNull()

    // Changes the selection, then logs one analytics event for the feed, profile and video tabs.
    // If the resolved route is already selected, it returns before changing state or logging. With
    // no content loaded, the requested tab is used as given and state is not written, but
    // analytics still run.
    suspend fun selectTab(tab: HomeTab, fromDeepLink: Boolean) {
        val tabs = currentContent()?.tabs
        // Prefer the matching tab of the current list, then the lessons tab
        val target = if (tabs != null) {
            tabs.firstOrNull { it.route == tab.route }
                ?: tabs.firstOrNull { it is LessonsTab }
                ?: createLessonsTab()
        } else {
            tab
        }
        if (currentContent()?.selectedTab?.route == target.route) {
            return
        }
        val content = currentContent()
        if (content != null) {
            mutableState.value = content.copy(selectedTab = target)
        }
        // The selection has already been written at this point, so a missing course skips only the
        // analytics.
        val progress = courseRepository.getCurrentCourse() ?: return
        val premium = isPremium(subscriptionChecker.getSubscription())
        if (target is ForYouTab) {
            val course = progress.course
            val levelId = progress.level.id
            val status = if (premium) "premium" else "free"
            val params = mapOf(
                "course" to analyticsCourseName(course),
                "level" to levelId,
                "courses_subscription_status" to status,
            )
            val eventParams = withEventParam("category", "feed", params)
            // Each sink logs inside its own try block, so one failing sink is logged to Timber and
            // the remaining sinks still receive the event.
            for (provider in analytics.tracker.sinks) {
                try {
                    provider.logEvent("feed_view", eventParams)
                } catch (e: Exception) {
                    provider.name
                    Timber.e(e)
                }
            }
        } else if (target is ProfileTab) {
            analytics.tracker.logEvent(AnalyticsEvents.profileTabViewed, emptyMap<String, Any>())
        } else if (target is VideoFeedTab) {
            val source = if (fromDeepLink) "deep_link" else "tab_click"
            val eventParams = withEventParam("category", "feed_video", eventParamsOf("source", source))
            for (provider in analytics.tracker.sinks) {
                try {
                    provider.logEvent("feed_video_viewed", eventParams)
                } catch (e: Exception) {
                    provider.name
                    Timber.e(e)
                }
            }
        }
    }

    suspend fun createGuestProfileTab(): HomeTab {
        val flags = clock.getUserFlags()
        // The prompt flag is the inverse of isAnonymous, and a missing streak becomes NoStreak.
        val prompt = AccountPrompt(!flags.isAnonymous)
        val streak = lessonRepository.getStreak() ?: NoStreak
        val buildDetails = BuildInfo.current.value
        return GuestProfileTab(prompt, ProfileHeader, buildDetails, streak)
    }

    // Tab order follows the add calls. A non-guest language course with a video feed and a new
    // account gives Lessons, ForYou, VideoFeed, Profile, Practice. A custom course gives Lessons,
    // an optional Profile, then Practice. A guest always gets Lessons, SignUp, GuestProfile.
    suspend fun buildTabs(
        progress: CourseProgress,
        flags: UserFlags,
        deepLink: HomeDeepLink?,
        isGuest: Boolean,
    ): List<HomeTab> = buildList {
        if (isGuest) {
            add(createLessonsTab())
            add(SignUpTab())
            add(createGuestProfileTab())
        } else {
            val isCustomCourse = progress.course.type is CustomCourse
            add(createLessonsTab())
            if (!isCustomCourse) {
                // A failed availability Result counts as disabled.
                val feedEnabled = feedAvailability.isEnabled().getOrDefault(false)
                add(ForYouTab(somethingNewIndicator = feedEnabled))
                if (hasVideoFeed(progress) && progress.course.type is LanguageCourse) {
                    add(VideoFeedTab(false))
                }
            }
            // Custom courses get a profile tab only through a ProfileLink, while other courses
            // also get one for new or anonymous accounts.
            if (deepLink is ProfileLink || ((flags.isNewAccount || flags.isAnonymous) && !isCustomCourse)) {
                // The IO result is inverted before it is passed to ProfileTab.
                val result = withContext(Dispatchers.IO, LessonRepositoryTask(lessonRepository, null, 1))
                add(ProfileTab(!result))
            }
            add(PracticeTab())
        }
    }

    // A safe cast, so any state that is not HomeContent reads as null.
    fun currentContent(): HomeContent? = mutableState.value as? HomeContent

    // Resolves funnel routing with a 2-second limit. Any failure, including the timeout, falls
    // back to the default routing.
    suspend fun resolveFunnelRouting(isRetry: Boolean, isWarmStart: Boolean): FunnelRouting {
        val result = try {
            Result.success(withTimeout(2000L, FunnelRoutingTask(this, isRetry, isWarmStart, null)))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Only a timeout is reported to analytics, and other errors fall back silently.
        val error = result.exceptionOrNull()
        if (error is TimeoutCancellationException) {
            val eventParams = withEventParam("category", "funnels", eventParamsOf("reason", "timeout"))
            for (provider in analytics.tracker.sinks) {
                try {
                    provider.logEvent("funnel_to_app_routing_failed", eventParams)
                } catch (e: Exception) {
                    provider.name
                    Timber.e(e)
                }
            }
        }
        return result.getOrDefault(FunnelRouting(false, false, "control"))
    }

    suspend fun createLessonsTab(): HomeTab {
        val experiments = clock.getExperiments()
        // The config flag is true only for TestVariant, and the variant string is parsed again for
        // the title below.
        val config = LessonsTabConfig(parseHomeVariant(experiments.homeVariant) is TestVariant)
        // Title string resource of the tab
        val titleRes = when (parseHomeVariant(experiments.homeVariant)) {
            ControlVariant -> 2131951881
            TestVariant -> 2131952308
        }
        return LessonsTab(config, titleRes)
    }

    // Returns NoFunnelWelcome unless the app was launched through a funnel and a payload exists.
    // Otherwise each payload item becomes a card in the same order.
    suspend fun loadFunnelWelcome(): Any {
        if (launchMode !is FunnelEntryPoint) {
            return NoFunnelWelcome
        }
        val payload = funnelRepository.getPayload() ?: return NoFunnelWelcome
        val (id, title, subtitle, imageUrl, items) = payload
        val cards = items.map { item ->
            when (item) {
                is FunnelLessonItem -> {
                    val (lessonId, name, description, image, position) = item
                    // The constructor argument order differs from the destructuring order; here
                    // position moves first. Because destructuring is positional, reordering the
                    // item's fields would silently swap values.
                    FunnelLessonCard(position, lessonId, name, description, image)
                }
                is FunnelCourseItem -> {
                    val (courseId, name, description, image) = item
                    // Here description is passed first and name last, unlike the destructured
                    // order.
                    FunnelCourseCard(description, courseId, image, name)
                }
            }
        }
        return FunnelWelcomeScreen(FunnelContent(id, title, subtitle, imageUrl, cards))
    }

    suspend fun handlePush(payload: PushPayload) {
        val data = payload.data
        // Only "open_palm" pushes that carry a course_id produce an action. Any other type, or a
        // missing id, returns early.
        val action = if (data["type"] == "open_palm") {
            data["course_id"]?.let { OpenPalmAction(it) }
        } else {
            null
        }
        if (action == null) {
            return
        }
        if (!courseAccessChecker.hasAccess(action.courseId)) {
            return
        }
        // The course id is used only for the access check, and the lessons tab is selected
        // whatever the course is.
        selectTab(createLessonsTab(), false)
    }

    // Shows the gift popup and follows it through to the offer. Eligibility depends on enum
    // ordinals: ordinal 2 needs the home flag, ordinal 3 needs the onboarding flag plus a funnel
    // launch, and premium users never see it. Reordering GiftPopupPlace entries would change this
    // behavior.
    suspend fun showGiftPopup(place: GiftPopupPlace) {
        val config = withContext(Dispatchers.IO, Clock2Task<GiftPopupConfig>(clock, null, 9))
        val subscription = subscriptionChecker.getSubscription()
        val eligible = when (place.ordinal) {
            2 -> config.homeEnabled
            3 -> config.onboardingEnabled && launchMode is FunnelEntryPoint
            else -> false
        }
        val shouldShow = eligible && !isPremium(subscription)
        if (!shouldShow) {
            return
        }
        val sawParams = withEventParam(
            "category",
            "general",
            mapOf("place" to analyticsPlace(place), "text" to "open", "type" to "gift-popup"),
        )
        for (provider in popupAnalytics.tracker.sinks) {
            try {
                provider.logEvent("gen_saw_popup", sawParams)
            } catch (e: Exception) {
                provider.name
                Timber.e(e)
            }
        }
        // Setting giftPopupPlace on the content is what shows the popup, and the next line
        // suspends until its result arrives.
        currentContent()?.let { mutableState.value = it.copy(giftPopupPlace = place) }
        val result = PopupResultFlow(ScreenResultFlow(screenResults, 0), 14).first()
        // A declined popup clears the place, logs the dismissal and stops, so no offer is loaded.
        if (!result.accepted) {
            currentContent()?.let { mutableState.value = it.copy(giftPopupPlace = null) }
            val placeName = analyticsPlace(place)
            val dismissParams = withEventParam(
                "category",
                "general",
                mapOf("text" to "open", "type" to "gift-popup", "place" to placeName),
            )
            for (provider in popupAnalytics.tracker.sinks) {
                try {
                    provider.logEvent("gen_popup_dismissed", dismissParams)
                } catch (e: Exception) {
                    provider.name
                    Timber.e(e)
                }
            }
            return
        }
        // Ordinal 2 uses AlternateGiftOffer, and every other eligible place uses DefaultGiftOffer.
        val offer = if (place.ordinal == 2) AlternateGiftOffer else DefaultGiftOffer
        val clickParams = withEventParam(
            "category",
            "general",
            mapOf(
                "place" to analyticsPlace(place),
                "type" to "gift-popup",
                "text" to "open",
                "button_number" to "1",
            ),
        )
        for (provider in popupAnalytics.tracker.sinks) {
            try {
                provider.logEvent("gen_clicked_cta", clickParams)
            } catch (e: Exception) {
                provider.name
                Timber.e(e)
            }
        }
        currentContent()?.let { mutableState.value = it.copy(isGiftLoading = true) }
        val loaded = preloadOffer(offer)
        // Loading and the popup are cleared whether or not the preload succeeded, so the UI never
        // stays in the loading state.
        currentContent()?.let { mutableState.value = it.copy(isGiftLoading = false, giftPopupPlace = null) }
        if (!loaded) {
            return
        }
        showGiftOffer(offer)
    }

    suspend fun onNotificationPermissionResult(result: NotificationPermissionResult) {
        // Waits 400 ms before acting on the result. A grant schedules the three reminders, a
        // denial opens notification settings only when the tracker allows it, and a dismissal does
        // nothing.
        delay(400.milliseconds)
        when (result) {
            is PermissionGranted -> reminderScheduler.schedule(
                buildList {
                    add(LessonReminder)
                    add(StreakReminder)
                    add(ReviewReminder)
                },
            )
            is PermissionDenied -> if (permissionPromptTracker.shouldShowSettings()) {
                eventChannel.send(NotificationSettingsScreen)
            }
            is PermissionDismissed -> Unit
        }
    }

    // Runs only for non-premium funnel launches, and saves the launch state before branching.
    // Returning users get the onboarding gift popup and stop. Other users first see the onboarding
    // screen if it was not shown yet, waiting for its result, and then get the default offer if it
    // preloads in time.
    suspend fun handleFunnelOnboarding() {
        if (launchMode !is FunnelEntryPoint) {
            return
        }
        if (isPremium(subscriptionChecker.getSubscription())) {
            return
        }
        val launchState = withContext(Dispatchers.IO, Clock2Task<HomeLaunchState>(clock, null, 21))
        clock.saveLaunchState(launchState)
        val isReturningUser = launchState is ReturningUserLaunch
        // The onboarding flag is read even for returning users, who return before it is used.
        val onboardingShown = withContext(Dispatchers.IO, OnboardingFlagTask(onboardingFlags, null, 1))
        if (isReturningUser) {
            showGiftPopup(GiftPopupPlace.Onboarding)
            return
        }
        if (!onboardingShown) {
            eventChannel.send(OnboardingCompleteScreen(launchState is FreshInstallLaunch))
            PopupResultFlow(ScreenResultFlow(screenResults, 1), 15).first()
        }
        val offer = DefaultGiftOffer
        if (!preloadOffer(offer)) {
            return
        }
        showGiftOffer(offer)
    }

    // Maps each UI action to one emitted event. Deep links are handled inline and produce no
    // event, and a URL the parser cannot read is ignored.
    suspend fun onAction(action: HomeAction) {
        val event: Any? = when (action) {
            is NavigateAction -> NavigateEvent(action.destination)
            is SnackbarAction -> ShowSnackbarEvent(action.text)
            is ToastAction -> ShowToastEvent(action.text)
            is DialogAction -> ShowDialogEvent(action.title, action.message)
            is DeepLinkAction -> {
                val link = deepLinkParser.parse(action.url)
                if (link != null) {
                    handleDeepLink(link)
                }
                null
            }
        }
        if (event != null) {
            mutableEvents.emit(event)
        }
    }

    // Reads the active course for every link, even for links that never use it. Some links suspend
    // here, including 500 ms delays before switching tabs. Others launch a separate coroutine, so
    // this returns before that work finishes.
    suspend fun handleDeepLink(link: HomeDeepLink) {
        val courseType = billingRepository.getActiveCourse().course.type
        when (link) {
            is ExternalLink -> mutableEvents.emit(OpenExternalLink(link.url))
            is LessonLink -> {
                val currentCourseId = currentContent()?.course?.id
                val lessonId = link.lessonId ?: return
                // With no loaded content the current id is null, so a link with a course id is
                // treated as a mismatch.
                if (currentCourseId != link.courseId) {
                    eventChannel.send(SwitchCourseScreen(CourseMismatch))
                } else {
                    eventChannel.send(LessonRoute(LessonKey(lessonId, link.courseId, FromDeepLink)))
                }
            }
            is PracticeLink -> when (courseType) {
                LanguageCourse, SkillCourse, ExamCourse -> {
                    val lessonId = link.lessonId ?: return
                    viewModelScope.launch(block = PracticeTask(this, link.courseId, lessonId, null))
                }
                CustomCourse -> Unit
            }
            is LearnTabLink -> {
                delay(500L)
                // Under the control variant a learn link opens Practice, and under the test
                // variant it opens Lessons.
                when (parseHomeVariant(clock.getExperiments().homeVariant)) {
                    ControlVariant -> selectTab(PracticeTab(), false)
                    TestVariant -> selectTab(createLessonsTab(), false)
                }
            }
            is FeedLink -> when (courseType) {
                LanguageCourse, SkillCourse, ExamCourse -> {
                    delay(500L)
                    selectTab(ForYouTab(), false)
                    val contentId = link.contentId
                    if (contentId != null) {
                        viewModelScope.launch(block = ContentOpenTask(this, contentId, null, 1))
                    }
                }
                CustomCourse -> Unit
            }
            SubscriptionLink -> viewModelScope.launch(block = DeepLinkTask(this, null, 4))
            ProfileEditLink -> viewModelScope.launch(block = DeepLinkScreenTask(this, null, 2))
            ReferralLink -> viewModelScope.launch(block = DeepLinkTask(this, null, 3))
            is HomeLink -> {
                delay(500.milliseconds)
                selectTab(createLessonsTab(), false)
            }
            is QuizLink -> when (courseType) {
                LanguageCourse, SkillCourse, ExamCourse ->
                    viewModelScope.launch(block = ContentOpenTask(this, link.contentId, null, 0))
                CustomCourse -> Unit
            }
            StreakLink -> viewModelScope.launch(block = DeepLinkScreenTask(this, null, 0))
            ReminderLink -> viewModelScope.launch(block = ReminderTask(3, null, this))
            is CampaignLink -> viewModelScope.launch(block = CampaignTask(this, link.params, null, 15))
            ShareLink -> viewModelScope.launch(block = DeepLinkScreenTask(this, null, 1))
            ProfileLink -> {
                delay(500L)
                // Prefers an existing guest or normal profile tab. A ProfileTab(false) fallback
                // whose route is not in the list ends up as the lessons tab through selectTab.
                val tab = currentContent()?.tabs?.let { findProfileTab(it) } ?: ProfileTab(false)
                selectTab(tab, false)
            }
            is VideoLink -> {
                // Ignored unless a video feed tab already exists. The video is stored in the store
                // before the tab is selected, and passing true logs the source as deep_link.
                val hasVideoFeed = currentContent()?.tabs?.any { it is VideoFeedTab } ?: false
                if (hasVideoFeed) {
                    delay(500L)
                    val videoId = link.videoId
                    if (videoId != null) {
                        videoRepository.store.select(videoId)
                    }
                    selectTab(VideoFeedTab(false), true)
                }
            }
            is SignUpLink -> {
                // valueOf throws for unknown names, and runCatching turns that into null, so an
                // unknown source is dropped without effect.
                val source = runCatching { SignUpSource.valueOf(link.source) }.getOrNull()
                if (source != null) {
                    delay(500.milliseconds)
                    viewModelScope.launch(block = SignUpTask(this, source, null, 5))
                }
            }
            SupportLink -> viewModelScope.launch(block = DeepLinkTask(this, null, 1))
            RateAppLink -> viewModelScope.launch(block = DeepLinkTask(this, null, 0))
            SettingsLink -> viewModelScope.launch(block = DeepLinkTask(this, null, 2))
            is CourseLink -> openCourse(link.courseId, true)
            // These links are accepted but do nothing here.
            LegacyLink, EmptyLink, is ExternalAppLink, is NotificationLink, MarketingLink -> Unit
        }
    }

    // Opens only custom courses; a failed lookup or any other course type shows the unavailable
    // flag. Without access or enrollment, it launches the enrollment task and stops. With access
    // but no enrollment, it enrolls first. It then selects and syncs, and only if asked waits for
    // content plus one second before selecting lessons.
    suspend fun openCourse(courseId: String, selectLessons: Boolean) {
        val course = courseRepository.getCourse(courseId).getOrNull()
        if (course == null) {
            showCourseUnavailable()
            return
        }
        if (course.type != CustomCourse) {
            showCourseUnavailable()
            return
        }
        val hasAccess = courseAccessChecker.hasAccess(courseId)
        val enrolled = courseRepository.getCourses().firstOrNull { it.course.id == courseId }
        if (!hasAccess && enrolled == null) {
            viewModelScope.launch(block = CourseEnrollTask(courseId, this, null, 13))
            return
        }
        if (enrolled == null) {
            courseEnroller.enroll(course, DeepLinkSource)
        }
        courseEnroller.select(course)
        courseEnroller.sync()
        if (!selectLessons) {
            return
        }
        if (awaitContent() == null) {
            return
        }
        delay(1000.milliseconds)
        selectTab(createLessonsTab(), false)
    }

    fun dispatch(command: HomeCommand) {
        // Runs in the background, and the caller gets no result or error from the command.
        viewModelScope.launch(block = HomeActionTask(this, command, null, 26))
    }

    suspend fun preloadOffer(offer: GiftOffer): Boolean {
        // A timeout after 10 seconds, or a null result from the task, counts as a failure. The
        // offer is reported as an error and false is returned.
        val result = withTimeoutOrNull(10000L, HomeActionTask(this, offer, null, 27))
        if (result == null) {
            errorReporter.report(IllegalStateException(offer.toString()))
        }
        return result != null
    }

    // Maps the type ordinal to a tab: 0 is lessons, 1 is the profile tab found in the list, 2
    // depends on the variant and 3 is the video feed. Any other ordinal throws.
    suspend fun tabFor(type: TabType): HomeTab = when (type.ordinal) {
        0 -> createLessonsTab()
        1 -> currentContent()?.tabs?.let { findProfileTab(it) } ?: ProfileTab(false)
        2 -> when (parseHomeVariant(clock.getExperiments().homeVariant)) {
            ControlVariant -> PracticeTab()
            TestVariant -> createLessonsTab()
        }
        3 -> VideoFeedTab(false)
        else -> throw NoWhenBranchMatchedException()
    }

    suspend fun openSignUp(source: SignUpSource) {
        // Ordinals 0 and 3 return without changing tabs, and 1 and 2 select the sign-up tab and
        // then show their prompt.
        val prompt: PromptType = when (source.ordinal) {
            0 -> return
            1 -> SignUpPrompt
            2 -> ReturnPrompt
            3 -> return
            else -> throw NoWhenBranchMatchedException()
        }
        selectTab(SignUpTab(), false)
        promptPresenter.show(prompt)
    }

    suspend fun shouldUseTestVariant(): Boolean {
        // Routing is resolved before the launch mode check, so non-funnel launches still wait up
        // to 2 seconds before returning false.
        val routing = resolveFunnelRouting(false, false)
        return launchMode is FunnelEntryPoint && parseHomeVariant(routing.variant) is TestVariant
    }
}
