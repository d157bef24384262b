/*
 * Holds the profile screen's state in a StateFlow and turns UI events into state changes,
 * analytics calls and one-off effects. Callers push events through dispatchEvent, which emits them
 * into a shared flow that observeEvents collects and routes through handleEvent to the matching
 * handler. At startup the view model refreshes remote data and then loads the profile, while
 * observeCourseState reloads it whenever user, subscription or course data changes. All state
 * writes go through reduceState, and effects such as opening login or showing an error go out on
 * the effects flow.
 */
package com.cyrirel.words.profile.presentation.screen

import androidx.lifecycle.viewModelScope
import ba.AnalyticsTracker
import c4.ProfileUtils
import c4.SubscriptionsRepository
import d4.UserRepository
import ea.UsefulLink
import f4.ReviewUseCase
import h4.FetchProfileUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import ho.o2_2
import kotlinx.coroutines.withContext
import ka.RemoteConfigRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import p1.AuthorizationRepository
import p4.BaseViewModel
import q1.LoggedInWithEmailUseCase
import q1.LoginGoogleUseCase
import t3.ConnectivityChecker
import t3.Course
import t3.CourseRepository
import t3.GetCurrentCourseUseCase
import t3.toKey
import t5.CoursesRepository
import v5.GetAddedCoursesUseCase
import vp.AppLogger
import w3.DeviceManager

/**
 * appScope is used only to launch the course refresh after a switch, so that refresh runs outside
 * viewModelScope.
 */
class ProfileViewModel(
    private val analytics: AnalyticsTracker,
    private val userRepository: UserRepository,
    private val authorizationRepository: AuthorizationRepository,
    private val fetchProfileUseCase: FetchProfileUseCase,
    private val getAddedCoursesUseCase: GetAddedCoursesUseCase,
    private val getCurrentCourseUseCase: GetCurrentCourseUseCase,
    private val loggedInWithEmailUseCase: LoggedInWithEmailUseCase,
    private val loginGoogleUseCase: LoginGoogleUseCase,
    private val switchCourseUseCase: CourseRepository,
    private val coursesRepository: CoursesRepository,
    private val appScope: CoroutineScope,
    private val syncFirebaseProfileUseCase: ReviewUseCase,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val deviceManager: DeviceManager
) : BaseViewModel() {

    /**
     * Single source of truth for the screen: read with getState, exposed read-only by observeState
     * and written only through reduceState.
     */
    private val mutableState = MutableStateFlow(ProfileState.initial())
    /**
     * A MutableSharedFlow with no replay or buffer, so emit suspends until the collector in
     * observeEvents takes each event, and an event emitted while no collector is active is
     * dropped.
     */
    private val events = MutableSharedFlow<EbookReaderEvent>()
    /**
     * With no replay, an effect emitted while nothing collects effects is lost rather than
     * delivered later.
     */
    private val eventChannel = MutableSharedFlow<CourseEventGroup>()

    val effects: SharedFlow<CourseEventGroup> = eventChannel.asSharedFlow()

    /**
     * Each entry has its own analytics call in openUsefulLink.
     */
    val usefulLinks = listOf(
        UsefulLink.OUR_BLOG,
        UsefulLink.CONVERSATION_CLUB,
        UsefulLink.FAQ
    )

    /**
     * observeCourseState and observeEvents launch their own coroutines and return at once, so the
     * refresh below starts without waiting for them.
     */
    init {
        observeCourseState()
        observeEvents()

        viewModelScope.launch {
            // refreshData suspends until both reloads finish or fail, so loadProfile reads the
            // refreshed data.
            refreshData()
            loadProfile()
        }
    }

    private fun trackProfileViewed() = viewModelScope.launch { analytics.trackProfileViewed() }
    private fun openLogin() = viewModelScope.launch {
        analytics.trackLoginOpened()
        eventChannel.emit(CourseEventGroup.OpenLogin)
    }

    private fun loginWithGoogle(token: String) = viewModelScope.launch {
        // isLoading is cleared on success here and on failure by showError.
        reduceState { it.copy(isLoading = true) }
        loginGoogleUseCase(token)
            .onSuccess {
                analytics.trackProfileViewed()
                reduceState { it.copy(isLoading = false) }
            }
            .onFailure { showError(it) }
    }

    /**
     * Handlers that do suspending work launch their own coroutine, so the collector in
     * observeEvents is not held up by them.
     */
    private fun handleEvent(event: EbookReaderEvent) {
        when (event) {
            is EbookReaderEvent.GoogleLoginRequested -> loginWithGoogle(event.token)
            is EbookReaderEvent.OpenLoginRequested -> openLogin()
            is EbookReaderEvent.DeleteAccountRequested -> onDeleteAccountClicked()
            is EbookReaderEvent.EmailSubscriptionChanged -> updateEmailSubscription(event.enabled)
            is EbookReaderEvent.MyCoursesLoadedState -> {
                trackProfileViewed()
            }

            is EbookReaderEvent.CourseSelected -> selectCourse(event.course)
            is EbookReaderEvent.FeedbackClicked -> onFeedbackClicked()
            is EbookReaderEvent.RateAppClicked -> onRateAppClicked()
            is EbookReaderEvent.ShareAppClicked -> onShareAppClicked()
            is EbookReaderEvent.UsefulLinkClicked -> openUsefulLink(event.link)
            is EbookReaderEvent.SupportClicked -> onSupportClicked()
            is EbookReaderEvent.ConnectivityChanged -> onConnectivityChanged(event.isConnected)
            // The comparison result goes out as an effect, not into state.
            EbookReaderEvent.CoursesUpdated -> compareCourseSets()
            EbookReaderEvent.DialogEvent -> analytics.trackDialogShown()
            EbookReaderEvent.DialogDismissed -> analytics.trackDialogDismissed()
            EbookReaderEvent.Unknown -> Unit
        }
    }

    /**
     * Reads authorization, subscriptions, sorted courses, attribution and remote config one after
     * another, then writes them in a single state update. A failed attribution lookup becomes null
     * through getOrNull, and isPremium is derived from the subscriptions just loaded.
     */
    private suspend fun loadProfile() {
        val authorization = authorizationRepository.getAuthorizationResult()
        val subscriptions = subscriptionsRepository.loadSubscriptions()
        val courses = loadSortedCourses()
        val attributionInfo = userRepository.getAttributionInfo().getOrNull()
        val isPremium = ProfileUtils.isPremium(subscriptions)
        val freeForUkraineConfig = remoteConfigRepository.getFreeForUkraineConfig()

        reduceState {
            it.copy(
                authorization = authorization,
                isPremium = isPremium,
                attributionInfo = attributionInfo,
                courses = courses,
                freeForUkraineConfig = freeForUkraineConfig
            )
        }
    }

    /**
     * Shared failure path for Google login and email subscription updates: clears isLoading, emits
     * the Error effect, then logs.
     */
    private suspend fun showError(throwable: Throwable) {
        reduceState { it.copy(isLoading = false) }
        eventChannel.emit(CourseEventGroup.Error)
        AppLogger.e(throwable)
    }

    // Reloads the profile whenever the user, the subscriptions or the courses change after their first value.
    private fun observeCourseState() = viewModelScope.launch {
        // map { } turns every change into Unit so the three differently typed flows can be merged.
        val subscriptionsChanges = subscriptionsRepository.observeSubscriptions().drop(1).map { }
        val userChanges = userRepository.observeUser().drop(1).map { }
        val coursesChanges = coursesRepository.getCoursesFlow().drop(1).map { }
        // onStart adds one initial trigger, so the profile loads once when observation begins even
        // though every source skips its first value; flatMapLatest cancels an authorization lookup
        // still running when a newer change arrives, and each result that gets through triggers
        // loadProfile.
        merge(userChanges, subscriptionsChanges, coursesChanges)
            .onStart { emit(Unit) }
            .flatMapLatest { flow { emit(authorizationRepository.getAuthorizationResult()) } }
            .collect { loadProfile() }
    }

    private fun compareCourseSets() {
        viewModelScope.launch {
            val courses = coursesRepository.getAddedCourses()
            // Courses are compared as sets of keys, so order and duplicates don't matter: added
            // keys {a, b} against state keys {b, a} give true.
            val new = courses.map { it.courseKey().toKey() }.toSet()
            // State courses are read at call time, so the comparison is against the list from the
            // last loadProfile.
            val existing = getState().courses.map { it.checker.courseKey().toKey() }.toSet()
            val sameSets = new == existing
            eventChannel.emit(CourseEventGroup.ShowError(sameSets))
        }
    }

    private fun onFeedbackClicked() {
        analytics.trackFeedbackClicked()
    }

    /**
     * Only stores the flag; this method reloads nothing when the connection returns.
     */
    private fun onConnectivityChanged(isConnected: Boolean) {
        reduceState { it.copy(isConnected = isConnected) }
    }

    private fun openUsefulLink(usefulLink: UsefulLink) {
        when (usefulLink) {
            UsefulLink.OUR_BLOG -> analytics.trackOurBlogOpened()
            UsefulLink.CONVERSATION_CLUB -> analytics.trackConversationClubOpened()
            UsefulLink.FAQ -> analytics.trackFaqOpened()
        }
    }

    private fun onSupportClicked() {
        analytics.trackSupportClicked()
    }


    private fun onRateAppClicked() {
        analytics.trackRateAppClicked()
    }


    private fun onShareAppClicked() {
        analytics.trackShareAppClicked()
    }

    /**
     * A snapshot of the current value, which can be outdated by the time a suspended caller uses
     * it.
     */
    fun getState(): ProfileState = mutableState.value

    fun observeState(): StateFlow<ProfileState> = mutableState.asStateFlow()

    /**
     * Applies reduce to the current state and publishes the result; StateFlow emits nothing when
     * the new state equals the old one.
     */
    private fun reduceState(reduce: (ProfileState) -> ProfileState) {
        mutableState.value = reduce(getState())
    }

    /**
     * Runs for the lifetime of viewModelScope and calls handleEvent once per event, in emission
     * order.
     */
    private fun observeEvents() = viewModelScope.launch {
        events.collect { event ->
            handleEvent(event)
        }
    }

    private fun selectCourse(course: ConnectivityChecker) = viewModelScope.launch {
        // switchCourse completes before the refresh is launched, and launching on appScope lets
        // the refresh continue if viewModelScope is cancelled.
        switchCourseUseCase.switchCourse(course)
        appScope.launch { coursesRepository.refresh() }
    }


    private suspend fun loadSortedCourses(): List<Course> {
        val currentCourse = getCurrentCourseUseCase()
        val addedCourses = getAddedCoursesUseCase()
        // compareByDescending on a Boolean puts true first, and sortedWith is stable, so only the
        // current course moves to the front: added [A, B, C] with current B gives [B, A, C]; if no
        // course equals the current one, the order is unchanged.
        return addedCourses.sortedWith(compareByDescending { it == currentCourse })
    }

    private fun updateEmailSubscription(enabled: Boolean) = viewModelScope.launch {
        reduceState { it.copy(isLoading = true) }
        loggedInWithEmailUseCase.invoke(enabled)
            .onSuccess {
                analytics.trackEmailSubscriptionUpdated()
                reduceState { it.copy(isLoading = false) }
            }
            .onFailure { showError(it) }
    }

    /**
     * Only tracks the click and emits an effect for the UI; no account data is changed by this
     * method.
     */
    private fun onDeleteAccountClicked() = viewModelScope.launch {
        analytics.trackDeleteAccountClicked()
        eventChannel.emit(CourseEventGroup.CourseEventRequest)
    }

    private suspend fun refreshData() {
        // isRefreshing is set before the try and cleared after it, so it is cleared whether the
        // reloads succeed or throw an ordinary exception.
        reduceState { it.copy(isRefreshing = true) }

        try {
            // Both reloads run concurrently, and awaitAll waits for both but rethrows the first
            // failure.
            listOf(
                viewModelScope.async { coursesRepository.reload() },
                viewModelScope.async { fetchProfileUseCase() }
            ).awaitAll()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so cancelling the scope stops this method, skipping the
            // final reduceState; any other exception is only logged.
            throw e
        } catch (e: Exception) {
            AppLogger.e(e)
        }

        reduceState { it.copy(isRefreshing = false) }
    }

    // Events are queued on the event flow and handled by observeEvents.
    fun dispatchEvent(event: EbookReaderEvent) = viewModelScope.launch {
        // The emit runs in the o2_2 context and suspends until observeEvents takes the event,
        // while the caller gets the launched Job back at once.
        withContext(o2_2) {
            events.emit(event)
        }
    }
}
