/*
 * Drives the lessons tab. Every UI input enters through publishEvent as a ViewEvent on a shared
 * flow, and the collectors started in init route each kind of event. Handlers either send one-shot
 * actions to the UI over a channel or build a new LessonsTabState and emit it. Each update copies
 * whatever the state holds at that moment. Reloading fetches user flags, subscription state,
 * credits and the first page of both lesson sections together, then rebuilds the tab. Reading a
 * URL and refreshing the tutor status fill in the screen part of the state.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

import androidx.lifecycle.viewModelScope
import authorization.AuthorizationRepository
import com.cyrirel.words.cross_linking.presentation.CrossLinkingAnalytics
import credits.CreditsRepository
import creditsdomain.Teacher
import device.DeviceManager
import grouplessonsdata.GroupLessonsRepository
import grouplessonsui.GroupLessonsEvent
import grouplessonsui.LessonsTabContent
import grouplessonsui.SectionLoadState
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import lessonitems.LessonItem
import lessonstab.LessonsAnalytics
import lessonstab.ViewEvent
import org.threeten.bp.Clock
import org.threeten.bp.format.DateTimeFormatter
import paging.PagedResult
import paging.combine
import paging.mapItems
import subscriptions.SubscriptionsRepository
import tutorlessonsui.ScreenState
import tutorlessonsui.ScreenStatus
import tutorlessonsui.TutorLessonsEvent
import tutorstatus.GetTutorLessonStatusUseCase
import tutorstatus.TutorLessonStatus
import user.UserRepository
import viewmodel.BaseViewModel

internal class LessonsTabViewModel(
    private val analytics: LessonsAnalytics,
    private val getTutorLessonStatusUseCase: GetTutorLessonStatusUseCase,
    private val authorizationRepository: AuthorizationRepository,
    private val crossLinkingAnalytics: CrossLinkingAnalytics,
    private val userRepository: UserRepository,
    private val subsRepository: SubscriptionsRepository,
    private val creditsRepository: CreditsRepository,
    internal val groupLessonsRepository: GroupLessonsRepository,
    internal val clock: Clock,
    internal val deviceManager: DeviceManager,
) : BaseViewModel() {
    /**
     * Every collector in init receives each published event, so one event can reach several of
     * them. For example, ReloadEmptyList goes to the main collector, where handleEvent ignores it,
     * and also to the reload collector. The flow keeps no replay, so an event emitted before any
     * collector subscribes is lost.
     */
    private val events = MutableSharedFlow<ViewEvent>()
    internal val mutableState = MutableStateFlow(LessonsTabState())
    val state: StateFlow<LessonsTabState> = mutableState.asStateFlow()
    /**
     * The channel has no buffer, so send suspends until a collector of actionsFlow takes the
     * action. receiveAsFlow gives each action to only one collector.
     */
    private val actions = Channel<LessonsTabAction>()
    val actionsFlow: Flow<LessonsTabAction> = actions.receiveAsFlow()
    /**
     * Holds the job for the latest dialog request so that the next DialogEvent can cancel it while
     * it is still waiting to send.
     */
    internal var currentJob: Job? = null

    init {
        // Handles events one at a time. A handler that suspends, for example on actions.send or on
        // a reload inside handleEvent, holds back every later event in this collector.
        viewModelScope.launch {
            events.collect {
                when (it) {
                    is LessonsTabEvent -> handleEvent(it)
                    is GroupLessonsEvent -> handleLessonAction(it)
                    is TutorLessonsEvent -> handleTutorAction(it)
                    else -> Unit
                }
            }
        }
        viewModelScope.launch {
            events.filterIsInstance<LessonsTabEvent.DialogEvent>()
                .collect {
                    // Cancelling first means that only the newest dialog request is still waiting
                    // when the UI collects actions.
                    currentJob?.cancel()
                    currentJob = launchRequest(it)
                }
        }
        viewModelScope.launch {
            // take(1) means only the first refresh event loads content, and this collector ignores
            // later ones.
            events.filterIsInstance<LessonsTabEvent.LessonsTabRefresh>()
                .take(1)
                .collect { loadGroupLessons(it.forceFull) }
        }
        viewModelScope.launch {
            // collectLatest cancels a reload that is still running when another ReloadEmptyList
            // arrives.
            events.filterIsInstance<LessonsTabEvent.ReloadEmptyList>()
                .collectLatest { reloadContent() }
        }
        viewModelScope.launch {
            // distinctUntilChanged reports the tab once per change of effect, not once per state
            // emission. Launching each report keeps a slow analytics call from delaying the next
            // one.
            state.map { it.effect }
                .distinctUntilChanged()
                .collect { effect ->
                    launch { analytics.tabShown(effect) }
                }
        }
        viewModelScope.launch {
            // URLs are read one after another in the order they arrive.
            events.filterIsInstance<LessonsTabEvent.RefreshUrl>()
                .collect { loadFromUrl(it.url) }
        }
        viewModelScope.launch {
            // Only the first RefreshTutors event refreshes the tutor status.
            events.filterIsInstance<LessonsTabEvent.RefreshTutors>()
                .take(1)
                .collect { refreshTutorStatus() }
        }
        viewModelScope.launch {
            events.filterIsInstance<LessonsTabEvent.LessonsShown>()
                .collect { analytics.lessonsShown(it.isReady) }
        }
        viewModelScope.launch {
            events.filterIsInstance<LessonsTabEvent.TutorsShown>()
                .collect { analytics.tutorsShown(it.isReady) }
        }
    }

    /**
     * Returns a snapshot, and a later call may see a different state if another coroutine has
     * emitted in between.
     */
    private fun currentState(): LessonsTabState {
        return state.value
    }

    /**
     * A null is ignored, so callers can pass optional results without checking them.
     */
    private suspend fun emitState(newState: LessonsTabState?) {
        if (newState != null) {
            mutableState.emit(newState)
        }
    }

    private suspend fun emitTab(tab: LessonsTabContent?) {
        if (tab != null) {
            emitState(currentState().copy(tab = tab))
        }
    }

    private suspend fun emitScreen(screen: ScreenState?) {
        if (screen != null) {
            emitState(currentState().copy(screen = screen))
        }
    }

    /**
     * coroutineScope waits for the launched reload, so ReloadContent keeps the main event
     * collector busy until the reload ends.
     */
    private suspend fun handleEvent(event: LessonsTabEvent) = coroutineScope {
        when (event) {
            is LessonsTabEvent.ReloadContent -> {
                analytics.retry()
                launch { reloadContent(true) }
            }

            is LessonsTabEvent.CrossBannerClicked -> crossLinkingAnalytics.bannerClicked()
            is LessonsTabEvent.ActionRequested -> actions.send(event.action)
            else -> Unit
        }
    }

    /**
     * LoadMore appends the next page to the lessons section. Every other group event is passed to
     * the UI as an action.
     */
    private suspend fun handleLessonAction(event: GroupLessonsEvent) {
        coroutineScope {
            when (event) {
                is GroupLessonsEvent.LoadMore -> {
                    val tab = currentState().tab
                    emitTab(tab.copy(lessons = tab.lessons.copy(result = fetchNextPage(tab.lessons))))
                }

                else -> actions.send(LessonsTabAction.Group(event))
            }
        }
    }

    /**
     * ResetStatus sets only the status back to Idle and keeps the rest of the screen.
     */
    private suspend fun handleTutorAction(event: TutorLessonsEvent) = coroutineScope {
        when (event) {
            is TutorLessonsEvent.ResetStatus -> emitScreen(currentState().screen.copy(status = ScreenStatus.Idle))
            else -> actions.send(LessonsTabAction.Tutor(event))
        }
    }

    /**
     * The returned job lets the DialogEvent collector cancel the send while it is still suspended.
     */
    private fun launchRequest(request: LessonsTabEvent.DialogEvent) = viewModelScope.launch {
        actions.send(LessonsTabAction.ShowDialog(request))
    }

    private suspend fun fetchNextPage(current: SectionLoadState): PagedResult<LessonItem>? {
        // The next page number follows the loaded one, and page 1 is fetched when nothing is
        // loaded yet. For example, if page 3 is loaded, this fetches page 4.
        val page = (current.result?.page ?: 0) + 1
        // A failed fetch or an empty page leaves the current result unchanged. Otherwise the
        // mapped page is combined onto the current result.
        return groupLessonsRepository.fetchPage(page, current.filter)
            .getOrNull()
            ?.takeIf { it.items.isNotEmpty() }
            ?.mapItems { item -> LessonItem.from(item, clock) }
            ?.let { current.result.combine(newPage = it) }
            ?: current.result
    }

    /**
     * Runs in its own job, so the take(1) collector finishes right away instead of waiting for the
     * reload.
     */
    private fun loadGroupLessons(forceGroup: Boolean) = viewModelScope.launch {
        reloadContent(forceGroup)
    }

    /**
     * Sets isRefreshing, not isLoading. Failure paths use this function.
     */
    private suspend fun setLoading(value: Boolean) {
        emitState(currentState().copy(isRefreshing = value))
    }

    /**
     * emit suspends until every collector takes the event, so it is launched here so that callers
     * do not have to suspend.
     */
    fun publishEvent(e: ViewEvent) {
        viewModelScope.launch {
            events.emit(e)
        }
    }

    /**
     * Starts the flags, subscription and both page requests in parallel. Credits are fetched on
     * this coroutine while those run.
     */
    private suspend fun reloadContent(fullUpdate: Boolean = false) = coroutineScope {
        val tabContent = currentState().tab
        val isLoading = tabContent.isLoaded()
        emitState(
            currentState().copy(
                effect = LessonsTabEffect.ShowError,
                isLoading = isLoading
            )
        )

        val lessonFlag = async { userRepository.lessonsFlags() }
        val profile = async { subsRepository.subscriptionState() }
        val tutorsPage = async {
            // If the fetch fails, the section keeps its previous result, or gets null when
            // fullUpdate is true.
            groupLessonsRepository.fetchPage(1, tabContent.tutors.filter)
                .getOrNull()
                ?.mapItems { item -> LessonItem.from(item, clock) }
                ?: tabContent.tutors.result.takeUnless { fullUpdate }
        }
        val lessonPage = async {
            groupLessonsRepository.fetchPage(1, tabContent.lessons.filter)
                .getOrNull()
                ?.mapItems { item -> LessonItem.from(item, clock) }
                ?: tabContent.lessons.result.takeUnless { fullUpdate }
        }

        val credits = creditsRepository.fetchCredits()
            .map { it.credits }
        // A failed credits fetch gives a count of 0.
        val count = credits.map { it.amount }
            .getOrNull()
            ?: 0
        val locale = deviceManager.locale()
        // Locale equality also compares country and variant. Only a locale equal to Locale.ENGLISH
        // gets the month-first pattern. Others, including en-US, get the day-first pattern.
        val language = if (locale == Locale.ENGLISH) {
            "MMM d, yyyy"
        } else {
            "d MMM, yyyy"
        }
        val formatter = DateTimeFormatter.ofPattern(language, locale)

        // Date of the credits, shown in the device's time zone
        val title = credits.map { it.expiresAt }
            .map { it.atZone(clock.zone).toLocalDate().format(formatter) }
            .getOrNull()
        // The first flag becomes isLoading of the lessons section and the second becomes isLoading
        // of the tutors section.
        val (lessonFlagValue, tutorFlagValue) = lessonFlag.await()
        val newTab = tabContent.copy(
            count = count,
            title = title,
            lessons = tabContent.lessons.copy(
                result = lessonPage.await(),
                isLoading = lessonFlagValue
            ),
            tutors = tabContent.tutors.copy(
                result = tutorsPage.await(),
                isLoading = tutorFlagValue
            ),
            profile = profile.await(),
        )
        // Copies the state as it is now, so changes that other handlers made during the reload
        // survive, except to tab and isLoading.
        emitState(currentState().copy(isLoading = false, tab = newTab))
    }


    /**
     * The screen is captured before the read. On success, the read value becomes the Loaded status
     * and the screen is marked ready. On failure, only isRefreshing is set.
     */
    private suspend fun loadFromUrl(url: String) {
        val currentScreen = currentState().screen
        authorizationRepository.readUrl(url)
            .onSuccess {
                emitState(
                    currentState().copy(
                        effect = LessonsTabEffect.CourseEventRequest,
                        screen = currentScreen.copy(
                            isReady = true,
                            status = ScreenStatus.Loaded(it),
                        )
                    )
                )
            }
            .onFailure {
                setLoading(true)
            }
    }

    private suspend fun refreshTutorStatus() {
        coroutineScope {
            emitState(
                currentState().copy(
                    isLoading = true,
                    effect = LessonsTabEffect.CourseEventRequest,
                )
            )
            val statusDeferred =
                async { userRepository.isTutorLessonCompleted() }
            val newStatus = getTutorLessonStatusUseCase()
                .onFailure { setLoading(true) }
                .getOrNull()

            // A failed use case gives null, which maps to Idle after the failure has set
            // isRefreshing.
            val status = when (newStatus) {
                is TutorLessonStatus.Enrolled -> ScreenStatus.Idle
                is TutorLessonStatus.Trial -> ScreenStatus.Idle
                is TutorLessonStatus.Active -> ScreenStatus.Tutor(true)
                is TutorLessonStatus.Expired -> ScreenStatus.Tutor(false)
                is TutorLessonStatus.Absent -> ScreenStatus.Closed
                null -> ScreenStatus.Idle
            }
            val lessonCompleted = statusDeferred.await()
            // Read after both awaits, so the copy starts from the latest state.
            val stateBefore = currentState()
            val schedule = newStatus?.booking
            val teacher = newStatus?.teacher ?: Teacher.empty()

            emitState(
                stateBefore.copy(
                    isLoading = false,
                    screen = ScreenState(
                        status = status,
                        booking = schedule,
                        isCompleted = lessonCompleted,
                        teacher = teacher,
                    ),
                )
            )
        }
    }

    companion object
}
