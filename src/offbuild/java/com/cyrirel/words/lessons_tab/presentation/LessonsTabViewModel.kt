/*
 * Drives the lessons tab: the UI pushes LessonsEvent values through onEvent into one shared events
 * flow, and init starts a separate collector per event type that turns each into analytics calls,
 * navigation Effects or a data reload. Two loaders write the single State flow: loadLessonsInfo
 * fills the lesson count, balance date, start or continue action and navigation target, while
 * loadTutorStatus fills the login and tutor lesson data. Both copy the current Loaded state, so
 * each keeps the other's fields. Both fall back to a fresh Loaded while the state is still
 * Initial.
 */
package com.cyrirel.words.lessons_tab.presentation

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import base.BaseViewModel
import com.cyrirel.words.tutoring.presentation.cross_linking.CrossLinkingAnalytics
import device.DeviceManager
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lessons.LessonCredits
import subscriptions.LessonHistoryRepository
import tutor.TutorLessonStatus
import tutor.TutorLessonStatusUseCase
import tutor.TutorRepository
import user.UserRepository
import java.util.Locale

class LessonsTabViewModel(
    private val analytics: AnalyticsTracker,
    internal val getTutorLessonStatusUseCase: TutorLessonStatusUseCase,
    private val authRepository: AuthRepository,
    internal val crossLinkingAnalytics: CrossLinkingAnalytics,
    private val userRepository: UserRepository,
    private val subsRepository: LessonHistoryRepository,
    private val tutorRepository: TutorRepository,
    private val clock: eo.a_2,
    private val deviceManager: DeviceManager
) : BaseViewModel() {
    /**
     * Has no replay, so an event reaches only the collectors already subscribed when it is
     * emitted; onEvent is its only writer.
     */
    private val events = MutableSharedFlow<LessonsEvent>()
    private val _state = MutableStateFlow<State>(State.Initial)
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Has no replay or buffer: emit waits until every current subscriber takes the effect, and an
     * effect emitted while nothing collects is dropped.
     */
    internal val _effects = MutableSharedFlow<Effect>()
    val effects: SharedFlow<Effect> = _effects.asSharedFlow()

    init {
        viewModelScope.launch {
            events.filterIsInstance<LessonsEvent.LessonsClick>().collect {
                _effects.emit(Effect.OpenLessons)
            }
        }
        viewModelScope.launch {
            events.filterIsInstance<LessonsEvent.TutorClick>().collect {
                crossLinkingAnalytics.onTutorClick()
                _effects.emit(Effect.OpenTutoring)
            }
        }
        // take(1) ends this collector after the first ScreenShown, so later ones are ignored for
        // the rest of the ViewModel's life.
        viewModelScope.launch {
            // Only the first emission is tracked.
            events.filterIsInstance<LessonsEvent.ScreenShown>().take(1).collect {
                trackScreenShown()
            }
        }
        viewModelScope.launch {
            events.filterIsInstance<LessonsEvent.ScreenResumed>().collect {
                // Each resume starts both loads as concurrent children; a later resume does not
                // cancel loads still running from an earlier one.
                launch { loadLessonsInfo() }
                launch { loadTutorStatus() }
            }
        }
        viewModelScope.launch {
            events.filterIsInstance<LessonsEvent.PurchaseCompleted>().collect {
                launch { loadLessonsInfo() }
            }
        }
        viewModelScope.launch {
            // collectLatest cancels a status load still in progress when another LoggedIn arrives,
            // so only the newest load writes its result.
            events.filterIsInstance<LessonsEvent.LoggedIn>().collectLatest {
                loadTutorStatus()
            }
        }
        viewModelScope.launch {
            events.filterIsInstance<LessonsEvent.StartLessonClick>().collect {
                analytics.trackStartLessonClick()
                _effects.emit(Effect.OpenLesson)
            }
        }
        viewModelScope.launch {
            events.filterIsInstance<LessonsEvent.PremiumClick>().collect {
                _effects.emit(Effect.OpenPaywall)
            }
        }
        viewModelScope.launch {
            events.filterIsInstance<LessonsEvent.BuyLessonsClick>().collect {
                _effects.emit(Effect.OpenLessonsPurchase)
            }
        }
        viewModelScope.launch {
            events.filterIsInstance<LessonsEvent.BookLessonClick>().collect {
                _effects.emit(Effect.OpenBooking)
            }
        }
        viewModelScope.launch {
            events.filterIsInstance<LessonsEvent.JoinLessonClick>().collect {
                _effects.emit(Effect.OpenLessonRoom)
            }
        }
        viewModelScope.launch {
            events.filterIsInstance<LessonsEvent.LoginClick>().collect {
                _effects.emit(Effect.OpenLogin)
            }
        }
        viewModelScope.launch {
            // Only the first emission is tracked.
            events.filterIsInstance<LessonsEvent.TutorBlockShown>().take(1).collect {
                trackTutorBlockShown()
            }
        }
        viewModelScope.launch {
            events.filterIsInstance<LessonsEvent.LessonHistoryClick>().collect {
                _effects.emit(Effect.OpenLessonHistory)
            }
        }
        viewModelScope.launch {
            events.filterIsInstance<LessonsEvent.RetryClick>().collect {
                // Called inline, so retries that arrive during a load wait for it and then run one
                // after another.
                loadTutorStatus()
            }
        }
    }

    /**
     * Returns the state only when it is Loaded; for Initial or any other State it returns null,
     * which makes the loaders build a new Loaded instead of copying.
     */
    private fun currentState(): State.Loaded? {
        val state = state.value
        return if (state is State.Loaded) {
            return state
        } else {
            null
        }
    }

    private suspend fun loadLessonsInfo() {
        coroutineScope {
            // These two run concurrently with the profile call below and are awaited only when the
            // result is built.
            val hasStartedLessons = async { userRepository.hasStartedLessons() }
            val navigationTarget = async { subsRepository.getNavigationTarget() }
            val balance = tutorRepository.getProfile().map { it.balance }
            // balance is a Result: if the profile call failed, lessonsCount falls back to 0 and
            // date to null.
            val lessonsCount = balance.map { it.lessonsCount }.getOrNull() ?: 0
            val locale = deviceManager.locale()
            // Only a locale equal to Locale.ENGLISH, meaning language en with no country or
            // variant, gets the month-first pattern; en_US or fr get the day-first one.
            val formatter = go.b_2.i(
                if (locale == Locale.ENGLISH) "MMM d, yyyy" else "d MMM, yyyy",
                locale
            )
            val date = balance.map { it.date }.map { it.n(clock.a()).v().p(formatter) }.getOrNull()
            val action = if (hasStartedLessons.await()) LessonsAction.Continue else LessonsAction.Start
            // Copying keeps any other fields of an existing LessonsInfo and replaces only these
            // four.
            val lessonsInfo = currentState()?.lessonsInfo?.copy(
                lessonsCount = lessonsCount,
                date = date,
                action = action,
                navigationTarget = navigationTarget.await()
            ) ?: State.LessonsInfo(
                lessonsCount = lessonsCount,
                date = date,
                action = action,
                navigationTarget = navigationTarget.await()
            )
            // Switches the section to Lessons and clears loading, keeping tutorInfo from the
            // current state.
            _state.update {
                currentState()?.copy(
                    section = LessonsTabSection.Lessons,
                    loading = false,
                    lessonsInfo = lessonsInfo
                ) ?: State.Loaded(
                    section = LessonsTabSection.Lessons,
                    loading = false,
                    lessonsInfo = lessonsInfo
                )
            }
        }
    }

    private suspend fun loadTutorStatus() {
        coroutineScope {
            // Marks the tutor section as loading before the calls. The completion emit below keeps
            // whatever section is current, so after a resume the tab ends on Lessons if
            // loadLessonsInfo finishes after this point.
            _state.emit(
                currentState()?.copy(section = LessonsTabSection.Tutor, loading = true)
                    ?: State.Loaded(section = LessonsTabSection.Tutor, loading = true)
            )
            val isLoggedIn = async { authRepository.isLoggedIn() }
            val result = getTutorLessonStatusUseCase.loadLessons()
            // A failure still updates the state below: status is null, so the action becomes
            // FindTutor and credits are empty.
            if (result.isFailure) {
                _effects.emit(Effect.ShowError)
            }
            val status = result.getOrNull()
            // For example, a Scheduled status yields JoinLesson(false) and a Started one yields
            // JoinLesson(true).
            val action = when (status) {
                is TutorLessonStatus.NoTutor, is TutorLessonStatus.Unavailable -> LessonsAction.FindTutor
                is TutorLessonStatus.Scheduled -> LessonsAction.JoinLesson(false)
                is TutorLessonStatus.Started -> LessonsAction.JoinLesson(true)
                is TutorLessonStatus.Finished -> LessonsAction.BookLesson
                null -> LessonsAction.FindTutor
            }
            val loggedIn = isLoggedIn.await()
            // Clears loading and replaces tutorInfo entirely; when no Loaded state exists yet, the
            // new one is tagged with the Tutor section.
            _state.emit(
                currentState()?.copy(
                    loading = false,
                    tutorInfo = State.TutorInfo(
                        null,
                        loggedIn,
                        status?.credits ?: LessonCredits.empty(),
                        status?.nextLesson,
                        action
                    )
                ) ?: State.Loaded(
                    section = LessonsTabSection.Tutor,
                    tutorInfo = State.TutorInfo(
                        null,
                        loggedIn,
                        status?.credits ?: LessonCredits.empty(),
                        status?.nextLesson,
                        action
                    )
                )
            )
        }
    }

    private fun trackScreenShown() {
        analytics.trackLessonsTabShown()
    }

    private fun trackTutorBlockShown() {
        analytics.trackTutorBlockShown()
    }

    /**
     * Launches the emit so UI callers never suspend. A collector still busy with an earlier event,
     * such as a running retry, holds up this emit.
     */
    fun onEvent(e: LessonsEvent) {
        viewModelScope.launch {
            events.emit(e)
        }
    }

    public companion object {
    }
}
