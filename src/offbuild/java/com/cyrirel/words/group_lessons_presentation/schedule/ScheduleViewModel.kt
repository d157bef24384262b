/*
 * Drives the group-lesson schedule screen by loading sign-in status, profile data, the group
 * credit balance and the lessons in parallel, then folding them into one ScheduleState exposed as
 * uiState. UI input arrives through onEvent on a shared event flow, and handleEvent turns each
 * LessonEvent into a field or boolean flag on the state. Collectors started in init watch those
 * flags, reset them and then act: reloading, emitting a one-off CourseEvent on effects, opening
 * the pricing page or showing a dialog. Each successful lesson load also arms a timer that raises
 * refreshLessons when the soonest upcoming lesson is due.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import authorization.AuthorizationRepository
import credits.CreditsRepository
import device.DeviceManager
import grouplessons.GroupLessonsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import lessoncard.LessonCard
import lessonevents.LessonEvent
import login.LoggedInWithEmailUseCase
import paywall.PaywallSource
import schedulemodel.Analytics
import schedulemodel.CreditBalance
import schedulemodel.LessonItem
import schedulemodel.ScheduleError
import schedulemodel.ScheduleState
import schedulemodel.ViewState
import subscriptions.ProfileData
import subscriptions.SubscriptionsRepository
import java.util.Locale
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

class ScheduleViewModel(
    private val groupLessonsRepository: GroupLessonsRepository,
    private val creditsRepository: CreditsRepository,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val authorizationRepository: AuthorizationRepository,
    private val loggedInWithEmailUseCase: LoggedInWithEmailUseCase,
    private val clock: pp.a_2,
    private val deviceManager: DeviceManager,
    private val analytics: Analytics
) : ViewModel() {

    /**
     * Timer armed by loadGroupedLessons; each successful lesson load cancels the previous one, so
     * at most one refresh timer is pending.
     */
    private var loadingJob: Job? = null

    private val mutableUiState = MutableStateFlow(ScheduleState())
    val uiState: StateFlow<ScheduleState> = mutableUiState.asStateFlow()

    /**
     * One-off effects for the host; with default settings there is no replay, so an effect emitted
     * while nothing collects is dropped.
     */
    private val mutableEffects = MutableSharedFlow<CourseEvent>()
    val effects: SharedFlow<CourseEvent> = mutableEffects.asSharedFlow()

    /**
     * Input stream fed by onEvent and read by several collectors below; each collector sees only
     * the events emitted while it is subscribed.
     */
    private val mutableEvents = MutableSharedFlow<EbookReaderEvent>()

    init {
        viewModelScope.launch {
            analytics.trackScheduleShown()

            loadScreenState()
        }

        viewModelScope.launch {
            // Only the first CloseClicked is acted on; after first() returns, this coroutine ends
            // and later CloseClicked events change nothing here.
            mutableEvents
                .filterIsInstance<EbookReaderEvent.CloseClicked>()
                .first()

            setUiState(
                getCurrentUiState().copy(
                    ebookReader = getCurrentUiState().ebookReader.copy(
                        showCourse = true
                    )
                )
            )
        }

        viewModelScope.launch {
            mutableEvents
                .collect { event ->
                    if (event is LessonEvent) {
                        // Each LessonEvent is handled in its own child coroutine, so a slow
                        // handler doesn't hold up collection of the next event.
                        launch { handleEvent(event) }
                    }
                }
        }

        viewModelScope.launch {
            // The flag pattern used below: map to a flag, distinctUntilChanged, keep only true.
            // Resetting the flag to false first lets a later true pass distinctUntilChanged again,
            // so false→true fires, the reset gives false, and the next true fires once more.
            mutableUiState
                .map { it.reloadLessons }
                .distinctUntilChanged()
                .filter { it }
                .collect {
                    setUiState(getCurrentUiState().copy(reloadLessons = false))

                    // Launched as a child so the collector stays free while the load runs.
                    launch { loadScreenState() }
                }
        }
        viewModelScope.launch {
            mutableUiState
                .map { it.refreshLessons }
                .distinctUntilChanged()
                .filter { it }
                .collect {
                    // Also raised by the start-time timer in loadGroupedLessons, not only by
                    // LessonEvent.RefreshLessons.
                    setUiState(getCurrentUiState().copy(refreshLessons = false))

                    launch { loadScreenState() }
                }
        }
        viewModelScope.launch {
            mutableUiState
                .map { it.purchased }
                .distinctUntilChanged()
                .filter { it }
                .collect {
                    setUiState(getCurrentUiState().copy(purchased = false))

                    mutableEffects.emit(CourseEvent.Purchased)
                }
        }
        viewModelScope.launch {
            mutableUiState
                .map { it.closeSchedule }
                .distinctUntilChanged()
                .filter { it }
                .collect {
                    setUiState(getCurrentUiState().copy(closeSchedule = false))

                    mutableEffects.emit(CourseEvent.Close)
                }
        }
        viewModelScope.launch {
            // Reloads once the pricing page has been closed, skipping the initial state
            mutableUiState
                .map { it.pricingPageData.url }
                .distinctUntilChanged()
                .filter { it == null }
                .drop(1)
                .collect {
                    // Unlike the flag collectors, the load runs inside collect itself, so this
                    // collector takes no further url value until the load finishes.
                    loadScreenState()
                }
        }
        viewModelScope.launch {
            // Because of distinctUntilChanged, picking the same slot twice runs updateLessonState
            // only once, until the slot is cleared to null when a subscription dialog closes.
            mutableUiState
                .map { it.lessonTimeSlot }
                .distinctUntilChanged()
                .mapNotNull { it }
                .collect {
                    updateLessonState(it)
                }
        }
        viewModelScope.launch {
            mutableUiState
                .map { it.bookCourse }
                .distinctUntilChanged()
                .filter { it }
                .collect {
                    // The booking action runs before the flag is reset, so it reads the state as
                    // it was when the flag was raised.
                    onBookClicked()

                    setUiState(getCurrentUiState().copy(bookCourse = false))
                }
        }
        viewModelScope.launch {
            // Clears the selected lesson whenever a subscription dialog gets closed, skipping the
            // initial state
            mutableUiState
                .map { it.showBookSubscriptionDialog || it.showSubscriptionDialog }
                .distinctUntilChanged()
                .filter { !it }
                .drop(1)
                .collect {
                    setUiState(getCurrentUiState().copy(lessonTimeSlot = null))
                }
        }
    }

    /**
     * Maps events to state changes only; the actual work happens in the init collectors that watch
     * the flags. Event types not listed fall into else and are ignored.
     */
    private suspend fun handleEvent(event: LessonEvent) = coroutineScope {
        when (event) {
            is LessonEvent.BookCourse -> {
                setUiState(getCurrentUiState().copy(bookCourse = true))
            }
            LessonEvent.BuySubscription -> {
                openPricingPage()
            }

            LessonEvent.ReloadLessons -> {
                setUiState(getCurrentUiState().copy(reloadLessons = true))
            }
            LessonEvent.RefreshLessons -> {
                setUiState(getCurrentUiState().copy(refreshLessons = true))
            }

            is LessonEvent.LessonSelected ->{
                setUiState(getCurrentUiState().copy(lessonTimeSlot = event.timeSlot))
            }

            LessonEvent.DismissError -> {
                setUiState(getCurrentUiState().copy(tryAgain = false))
            }
            // Clearing the url is what triggers the reload collector watching pricingPageData.url.
            LessonEvent.ClosePricingPage -> {
                setUiState(
                    getCurrentUiState()
                        .updatePricingPage { it.copy(url = null) }
                        .copy(tryAgain = false)
                )
            }
            LessonEvent.Purchased -> {
                setUiState(getCurrentUiState().copy(purchased = true))
            }

            LessonEvent.ScheduleClose -> {
                setUiState(getCurrentUiState().copy(closeSchedule = true))
            }

            else -> Unit
        }
    }

    /**
     * Derives the balance and a formatted expiry date from one credit request. The date pattern is
     * month-first ("MMM d, yyyy") for English locales and day-first otherwise.
     */
    private suspend fun loadCreditBalance(): Result<CreditBalance> {
        val credits = creditsRepository.getCreditBalance()
            .map { it.groupCredits }

        // Null when the request failed; the success branch below still falls back to 0.
        val balance = credits.map { it.amount }.getOrNull()

        val formatter = if (deviceManager.getLocale().language == Locale.ENGLISH.language) {
            rp.b_2.h("MMM d, yyyy")
        } else {
            rp.b_2.h("d MMM, yyyy")
        }

        // Kept as a Result, so a failed request leaves expiresAt null in the CreditBalance.
        val expiresAt = credits
            .map { it.expiresAt }
            .map { it.l(clock.a()).t().o(formatter) }

        return if (credits.isFailure) {
            Result.failure(
                credits.exceptionOrNull()
                    ?: error("Couldn't load group credit balance")
            )
        } else {
            Result.success(
                CreditBalance(
                    creditBalance = balance ?: 0,
                    expiresAt = expiresAt.getOrNull()
                )
            )
        }
    }

    /**
     * The four requests run concurrently inside coroutineScope, which returns only after all of
     * them finish. On any failure the whole state is replaced by a fresh ScheduleState carrying
     * only the error, so earlier loaded data is dropped. The message prefers lessons, then
     * balance, then profile: if both balance and lessons fail, the lessons message is shown.
     */
    private suspend fun loadScreenState() {
        coroutineScope {
            val loggedInDeferred = async {
                loggedInWithEmailUseCase()
            }
            val profileDeferred = async {
                subscriptionsRepository.getProfileData()
            }
            val balanceCall = async {
                loadCreditBalance()
            }
            val lessonsCall = async {
                loadGroupedLessons()
            }

            val balance = balanceCall.await()
            val lessons = lessonsCall.await()
            val profileData = profileDeferred.await()

            if (balance.isFailure || lessons.isFailure || profileData.isFailure) {
                val failure = lessons.exceptionOrNull()?.message
                    ?: balance.exceptionOrNull()?.message
                    ?: profileData.exceptionOrNull()?.message

                setUiState(
                    ScheduleState(
                        loading = false,
                        error = ScheduleError(failure),
                        refreshing = false
                    )
                )

                return@coroutineScope
            }

            // Sign-in status is awaited only on the success path; on early return, coroutineScope
            // still waits for it.
            val loggedInWithEmail = loggedInDeferred.await()
            val currentState = getCurrentUiState()
            val profile = profileDeferred.await().getOrNull() ?: ProfileData.empty()
            val currentBalance = balance.getOrNull() ?: CreditBalance()
            val currentLesson = lessons.getOrNull() ?: emptyMap()

            // The state is read after all awaits, so flags set while the load ran are kept by
            // toLoaded.
            setUiState(currentState.toLoaded(loggedInWithEmail, profile, currentBalance, currentLesson))
        }
    }

    private suspend fun loadGroupedLessons(): Result<Map<ViewState, List<LessonItem>>> {
        val lessonsRequest = groupLessonsRepository.getLessons()

        return lessonsRequest
            .map { lessons ->
                loadingJob?.cancel()

                // Lessons starting within the next ten minutes
                val availableLessons = lessons
                    .filter { it.startsInSeconds < 10.minutes.inWholeSeconds }

                // The three lists are drawn only from lessons within the ten-minute window; a
                // lesson with no joinUrl can appear in two of them, which doesn't change the
                // minimum below.
                val missedLessons = availableLessons.filter { !it.isBooked }
                val availableForAllLessons = availableLessons.filter { it.isBooked }
                val singleFreeLessons = availableLessons.filter { it.joinUrl == null }

                // Example: window lessons start in 120 and 300 seconds, so the job waits 120
                // seconds, then raises refreshLessons. Lessons with zero or negative start times
                // are skipped, and if none remain, no timer is armed.
                loadingJob = viewModelScope.launch {
                    val nextStart = (singleFreeLessons + availableForAllLessons + missedLessons)
                        .filter { it.startsInSeconds > 0L }
                        .minOfOrNull { it.startsInSeconds } ?: return@launch

                    delay(nextStart.coerceAtLeast(0L).seconds)

                    setUiState(getCurrentUiState().copy(refreshLessons = true))
                }

                val locale = deviceManager.getLocale()

                // All lessons, not only those in the window, become items. Sorting before groupBy
                // keeps both the groups and their contents in start-time order, because groupBy
                // preserves encounter order.
                lessons.asSequence()
                    .map { LessonItem(it, clock, locale) }
                    .sortedWith(compareBy { it.lesson.startTime })
                    .groupBy { it.lesson.startTime.t() }
                    .mapKeys { ViewState(it.key, locale) }
            }
    }

    /**
     * Returns the launched Job. A built url opens the page through pricingPageData, and a failure
     * raises tryAgain instead.
     */
    private fun openPricingPage() = viewModelScope.launch {
        authorizationRepository.buildUrl(PRICING_PAGE_PATH)
            .onSuccess { url ->
                setUiState(getCurrentUiState().updatePricingPage { it.copy(url = url) })
            }
            .onFailure {
                setUiState(getCurrentUiState().copy(tryAgain = true))
            }
    }

    /**
     * Decides which dialog a selected slot opens. Example: balance 2 and price 3 with no
     * subscription shows the subscription dialog, and the same case with a subscription shows the
     * book-subscription dialog. With balance 5, price 3 and an unbooked lesson, the booking dialog
     * opens. An affordable, booked lesson changes nothing.
     */
    private fun updateLessonState(vm: LessonCard) {
        val state = uiState.value

        val isAvailable = state.balance.creditBalance >= vm.price
        // A lesson not found in the state counts as not booked.
        val lessonSuggested = state.findLesson(vm.id)?.isBooked ?: false

        when {
            !state.hasSubscription && !isAvailable -> {
                setUiState(getCurrentUiState().copy(showSubscriptionDialog = true))
            }
            state.hasSubscription && !isAvailable -> {
                setUiState(getCurrentUiState().copy(showBookSubscriptionDialog = true))
            }
            !lessonSuggested -> {
                setUiState(getCurrentUiState().updateBookingDialog { it.copy(isVisible = true) })
            }
        }
    }

    /**
     * Tracks the paywall source, then opens either the pricing page or the in-app subscription
     * dialog, depending on isPaywallPopUp.
     */
    private fun onBookClicked() {
        val payment = uiState.value

        if (!payment.isPaywallPopUp) {
            analytics.trackPaywallOpened(payment.paywallAnalytics, PaywallSource.PRICING_PAGE)

            openPricingPage()
        } else {
            analytics.trackPaywallOpened(payment.paywallAnalytics, PaywallSource.POP_UP)

            setUiState(getCurrentUiState().copy(showBookSubscriptionDialog = true))
        }
    }

    /**
     * Emitting is done in a coroutine because emit on the shared flow may suspend until
     * subscribers receive the event.
     */
    fun onEvent(event: EbookReaderEvent) {
        viewModelScope.launch {
            mutableEvents.emit(event)
        }
    }

    /**
     * Replaces the whole state; callers build the new value with copy from getCurrentUiState().
     */
    private fun setUiState(state: ScheduleState) {
        mutableUiState.update { state }
    }

    private fun getCurrentUiState() = uiState.value

    companion object {
        /**
         * Relative path handed to authorizationRepository.buildUrl when the pricing page opens.
         */
        private const val PRICING_PAGE_PATH = "/group-lessons/pricing?web_view=true"
    }
}
