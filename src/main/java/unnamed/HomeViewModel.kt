/*
 * Drives the "For You" home tab: it holds the screen's state in a StateFlow, sends one-shot
 * navigation events through a channel, and routes user actions to navigation, paywall events or
 * tracking. On construction it launches background jobs in viewModelScope that run for the
 * ViewModel's lifetime. Feed lifecycle calls (start, stop, resume, pause) go to the feed
 * controller under FeedType.FOR_YOU, and start and resume also emit a ForYouTarget event. Opening
 * gated screens reads the user first and either navigates or emits a paywall event, while
 * scrolling waits for a state that passes StateReadyPredicate before looking up a section index.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.cyrirel.words.core_datastore.PreferencesImpl
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * ViewModel for the "For You" tab.
 */
internal class HomeViewModel(
    val navigator: AchievementsPresenter,
    val tracker: ForYouTracker,
    val dataSource: ForYouDataSource,
    val interactor: ForYouInteractor,
    val settings: SettingsSource,
    val preferences: PreferencesImpl,
    val purchaseEvents: PurchaseEventSource,
    val libraryRepository: LibraryRepository,
    val userRepository: PurchasedUserRepository,
    val contentRepository: ContentRepository,
    val remoteConfig: RemoteConfig,
    val sessionProvider: SessionProvider,
    val courseRepository: CourseRepository,
    val bookRepository: BookRepository,
    val progressRepository: ProgressRecorder,
    val streakRepository: StreakRepository,
    val notificationRepository: NotificationRepository,
    val searchRepository: SearchRepository,
    val analytics: AnalyticsDispatcher,
    val configRepository: ConfigStore,
    val subscriptionRepository: SubscriptionRepository,
    val feedController: FeedController,
    val wordsRepository: WordsRepository,
    val lessonRepository: CacheRepository,
    val reminderManager: ReminderManager,
    val songsRepository: SongsRepository,
    val experiments: ExperimentFlags
) : ViewModel() {

    /**
     * Feed refresh wrapper around ForYouRefresh; refreshIfOwned is the caller shown here.
     */
    val refreshRunner = SingleFlightRunner(ForYouRefresh(this))

    val sharedEvents = MutableSharedFlow<Unit>()

    /**
     * Initial model has loading placeholders for header, profile, tabs and banner, with empty
     * lists, nulls and false elsewhere, until background jobs fill it.
     */
    val state = MutableStateFlow(
        ForYouUiModel(
            HeaderLoading,
            ProfileLoading,
            emptyList(),
            emptyList(),
            "",
            null,
            null,
            null,
            TabsLoading,
            null,
            false,
            null,
            BannerLoading
        )
    )

    /**
     * Read-only view for the UI; all writes go through state.
     */
    val uiState: StateFlow<ForYouUiModel> = state.asStateFlow()

    /**
     * Default Channel capacity is rendezvous, so each send suspends until a collector receives it.
     */
    val eventChannel = Channel<OpenScreenEvent>()

    /**
     * receiveAsFlow hands each event to one collector only, so events are not replayed to later or
     * extra collectors.
     */
    val uiEvents: Flow<OpenScreenEvent> = eventChannel.receiveAsFlow()

    /**
     * Each job is a HomeViewModelJob with a different integer argument; all are tied to
     * viewModelScope and end when the ViewModel is cleared.
     */
    init {
        // Start the screen's background jobs.
        viewModelScope.launch(block = HomeViewModelJob(this, null, 12))
        viewModelScope.launch(block = HomeViewModelJob(this, null, 13))
        viewModelScope.launch(block = HomeViewModelJob(this, null, 3))
        viewModelScope.launch(block = HomeViewModelJob(this, null, 4))
        viewModelScope.launch(block = HomeViewModelJob(this, null, 5))
        viewModelScope.launch(block = HomeViewModelJob(this, null, 6))
        viewModelScope.launch(block = HomeViewModelJob(this, null, 7))
        viewModelScope.launch(block = HomeViewModelJob(this, null, 8))
        viewModelScope.launch(block = HomeViewModelJob(this, null, 9))
        viewModelScope.launch(block = HomeViewModelJob(this, null, 10))
        viewModelScope.launch(block = HomeViewModelJob(this, null, 11))
        viewModelScope.launch(block = HomeViewModelJob(this, null, 0))
        viewModelScope.launch(block = HomeViewModelJob(this, null, 1))
        viewModelScope.launch(block = HomeViewModelJob(this, null, 2))
    }

    suspend fun sendUiEvent(target: ScreenTarget) {
        // Suspends the caller until the UI collects the event, because the channel has no buffer.
        eventChannel.send(OpenScreenEvent(ScreenRequest(target)))
    }

    suspend fun start() {
        feedController.start(FeedType.FOR_YOU)
        // Only start and resume emit an event; stop and pause only notify the feed controller.
        sendUiEvent(ForYouTarget)
    }

    fun stop() {
        feedController.stop(FeedType.FOR_YOU)
    }

    suspend fun resume() {
        feedController.resume(FeedType.FOR_YOU)
        sendUiEvent(ForYouTarget)
    }

    fun pause() {
        feedController.pause(FeedType.FOR_YOU)
    }

    /** Refreshes the feed when the user owns the product with the given id. */
    suspend fun refreshIfOwned(productId: String) {
        // Fetches the user fresh on each call rather than reading cached state.
        val user = userRepository.getUser()
        // No refresh happens unless one of the owned products has exactly this id.
        if (user.ownedProducts.any { it.id == productId }) {
            refreshRunner.run(RefreshBlock(null))
        }
    }

    fun isSelected(topic: Topic): Boolean {
        return state.value.selectedTopics.contains(topic)
    }

    suspend fun openTab(tab: ForYouSectionTab) {
        when (tab) {
            ForYouSectionTab.MY_BOOKS -> navigator.navigate(MyBooksDestination)
            ForYouSectionTab.MY_WORDS -> {
                // A failed or null stats load gives a count of 0, so My Words still opens.
                val count = wordsRepository.loadWordStats().getOrNull()?.total ?: 0
                openMyWords(count, WordsOrigin)
            }
            ForYouSectionTab.LEVEL_ASSESSMENT -> {
                val section = state.value.sections.firstOrNull { it is AssessmentSection } as? AssessmentSection
                // False when no AssessmentSection exists, it has no assessment, or the result is
                // anything other than AssessmentPassed.
                val passed = section?.assessment?.result is AssessmentPassed
                openLevelAssessment(passed)
            }
            ForYouSectionTab.LEARN_WITH_SONGS -> openLearnWithSongs()
        }
    }

    /**
     * Return type Nothing because collecting a shared flow never completes; it runs until the
     * coroutine is cancelled.
     */
    suspend fun collectPurchaseEvents(): Nothing {
        (purchaseEvents as PurchaseEventSourceImpl).events.asSharedFlow()
            .collect(HomeViewModelCollector(this, 5))
    }

    suspend fun collectSession(): Nothing {
        // Same pattern as purchase events, with collector variant 12 handling session state.
        sessionProvider.invoke().state.collect(HomeViewModelCollector(this, 12))
    }

    suspend fun openLevelAssessment(passed: Boolean) {
        val user = userRepository.getUser()
        // Access granted navigates and returns early; otherwise the paywall event is sent instead.
        if (hasAssessmentAccess(user)) {
            navigator.navigate(AssessmentDestination(AssessmentArgs(AssessmentOrigin, passed)))
            return
        }
        sendUiEvent(AssessmentPaywall)
    }

    suspend fun openMyWords(count: Int, origin: WordsOrigin) {
        val user = userRepository.getUser()
        if (hasWordsAccess(user)) {
            navigator.navigate(MyWordsDestination(SessionArgs(origin, count, false)))
            return
        }
        sendUiEvent(WordsPaywall)
    }

    suspend fun openLearnWithSongs() {
        // The songs availability check runs on the IO dispatcher; true opens the songs screen,
        // false opens the intro.
        val available = withContext(Dispatchers.IO, SongsAvailabilityCheck(songsRepository, null, 1))
        if (available) {
            navigator.navigate(SongsDestination)
        } else {
            navigator.navigate(SongsIntroDestination)
        }
    }

    fun openContent(id: Long, title: String) {
        val section = state.value.sections.filterIsInstance<ContinueSection>().firstOrNull()
        val status = section?.content?.status
        // Proceeds only when the first ContinueSection's content has one of these four statuses;
        // with no such section the status is null and nothing opens. The id and title passed in
        // are used, not the section's.
        if (status !is NotStartedStatus && status !is StartedStatus &&
            status !is InProgressStatus && status !is CompletedStatus
        ) {
            return
        }
        navigator.navigate(ContentDestination(ContentArgs(id, title, FromHome)))
    }

    fun onAction(action: ForYouAction) {
        // Each action starts its own ActionJob without waiting, so several actions can run
        // concurrently.
        viewModelScope.launch(block = ActionJob(this, action, null, 19))
    }

    /** Scrolls to the section of the given tab, then opens the tab after a short pause. */
    suspend fun scrollToTab(tab: ForYouSectionTab) {
        // Suspends until the state first satisfies StateReadyPredicate, so the section lookup sees
        // loaded sections.
        val current = state.first(StateReadyPredicate(2, null, 11))
        val key = when (tab) {
            ForYouSectionTab.MY_BOOKS -> "my-books"
            ForYouSectionTab.MY_WORDS -> "my-words"
            ForYouSectionTab.LEVEL_ASSESSMENT -> "level-assessment"
            ForYouSectionTab.LEARN_WITH_SONGS -> "learn-with-songs"
        }
        // An unknown key returns without scrolling or opening the tab.
        val index = indexOfSection(current, key) ?: return
        // Stored position is the index plus one; a section at index 2 gives scrollPosition 3.
        state.update { it.copy(scrollPosition = index + 1) }
        // The tab opens only 700 ms after the scroll position is set.
        delay(700.milliseconds)
        openTab(tab)
    }

    suspend fun scrollToSection(key: String) {
        val current = state.first(StateReadyPredicate(2, null, 11))
        val index = indexOfSection(current, key) ?: return
        state.update { it.copy(scrollPosition = index + 1) }
    }

    suspend fun openContentScreen(
        contentId: String,
        contentTitle: String,
        contentType: String,
        sourceId: String,
        sourceName: String
    ) {
        // The click is tracked before the event is sent, so it is recorded even if the send then
        // waits for a collector.
        tracker.track(ClickedItem(sourceId, sourceName))
        eventChannel.send(OpenScreenEvent(ScreenRequest(ContentTarget(contentId, contentType, contentTitle))))
    }
}
