/*
 * Runs a stepwise course picker: it seeds an empty selection state and folds target, native and
 * course events from three shared flows into copies of that state. Steps that leave a choice open
 * emit CloseEffect. Steps that settle a course call updateSelectedCourse, which writes the
 * profile, saves the language, starts a session clear in the app scope and then emits RetryEffect.
 * Handlers read the current state with first() and emit a changed copy, so they rely on the state
 * flow yielding a current value.
 */
package com.cyrirel.words.ui.sections.main.add_course

import androidx.lifecycle.viewModelScope
import b8.LanguageEntry
import b8.LanguageLevel
import b8.StepRepository
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import p8.BaseViewModel
import r9.AddCourseEvent
import r9.AddCourseState
import s8.SettingsEvent
import s9.NativeEvent
import t9.TargetEvent
import tq.TimeProvider
import u9.AddCourseAnalytics
import ua.launchContext
import ua.transformEvents
import z7.ProfileUpdate
import z7.UserRepository

class AddCourseViewModel(
        private val _state: MutableSharedFlow<AddCourseState>,
        private val targetEvents: SharedFlow<TargetEvent>,
        private val nativeEvents: SharedFlow<NativeEvent>,
        private val courseEvents: SharedFlow<SettingsEvent>,
        private val userRepository: UserRepository,
        private val wordsRepository: StepRepository,
        private val clock: TimeProvider,
        private val appScope: CoroutineScope,
        private val analytics: AddCourseAnalytics
) : BaseViewModel() {


    /**
     * One collector takes all three sources, so events are handled one at a time and each
     * handleEvent finishes before the next event is taken.
     */
    private val mergedEvents: Flow<AddCourseEvent> = merge(
            targetEvents,
            nativeEvents,
            courseEvents
    )

    val state: Flow<AddCourseState> = _state.asSharedFlow()

    /**
     * With the default replay of zero, an effect emitted while nothing collects effects is dropped
     * rather than queued.
     */
    private val effectsChannel = MutableSharedFlow<ViewEffect>()
    val effects: Flow<ViewEffect> = effectsChannel.asSharedFlow()

    init {
        // Starts with all four selections null, so the first target event builds on an empty
        // selection.
        viewModelScope.launch {
            _state.emit(
                    AddCourseState(
                            targetId = null,
                            nativeId = null,
                            courseId = null,
                            level = null
                    )
            )
        }
        viewModelScope.launch {
            targetEvents.filter { it is TargetEvent.Cleared }
                    .collect {
                        analytics.onTargetCleared()
                    }
        }

        viewModelScope.launch {
            nativeEvents.filter { it is NativeEvent.Cleared }
                    .collect {
                        analytics.onNativeCleared()
                    }
        }

        viewModelScope.launch {
            courseEvents.filter { it is SettingsEvent.SettingsClosed }
                    .transformEvents()
                    .collect {
                        analytics.onSettingsClosed()
                    }
        }

        viewModelScope.launch {
            mergedEvents.collect { event ->
                handleEvent(event)
            }
        }
    }

    private suspend fun handleEvent(event: AddCourseEvent) {
        // A snapshot taken once, before the branches suspend on repository calls; each emit below
        // copies this snapshot, not any newer state.
        val current = _state.first()
        when (event) {
            is TargetEvent.Selected -> {
                _state.emit(current.withTarget(event.id))
                effectsChannel.emit(ViewEffect.CloseEffect)

            }
            is NativeEvent.Selected -> {
                val groups = wordsRepository.getLanguageGroups()
                // Picks the group matching both the chosen native id and the stored target, for
                // example native 5 with target 3, and otherwise falls back to the first group;
                // first() throws if the repository returns no groups.
                val filtered = groups.firstOrNull() { group -> group.nativeId ==  event.id && group.targetId == current.targetId} ?: groups.first()
                when {
                    // A group with one entry selects that course at once; with several, only the
                    // native choice is stored and the course step follows, as after the target step.
                    filtered.entries.size <=1 -> {
                        val next = filtered.entries.first()
                        _state.emit(current.withNative(event.id).withCourse(next.id) )
                        updateSelectedCourse(next)
                    }
                    else -> {
                        _state.emit(current.withNative(event.id))
                        effectsChannel.emit(ViewEffect.CloseEffect)
                    }
                }

            }
            is SettingsEvent.SettingsChanged -> {
                // The state keeps event.id even when the lookup below falls back to the first
                // course, so the state and the saved course can differ.
                _state.emit(current.withCourse(event.id))
                val courses = wordsRepository.getLanguageGroups().flatMap { it.entries }
                val course = courses.firstOrNull { it.id ==  event.id} ?: courses.first()
                analytics.onCourseSelected(course)
                updateSelectedCourse(course)
            }
            else -> {
            }
        }
    }

    fun resetState() {
        viewModelScope.launch {
            val current = _state.first()
            _state.emit(current.reset())
        }
    }

    private suspend fun updateSelectedCourse(next: LanguageEntry) {
        // The course list and the profile are fetched concurrently with the language sections; the
        // IO block returns only after every call inside it, except the app-scope launch,
        // completes.
        withContext(Dispatchers.IO){

            val courses = async { wordsRepository.getLanguages() }

            val profileDeferred = async { userRepository.getProfile() }

            val userLanguages  = userRepository.getLanguageSections()


            // The level comes from the user's own section for this course; a course the user has
            // no section for gets LanguageLevel.Default.
            val language =  userLanguages.firstOrNull { it.id == next.id}?.level
                    ?: LanguageLevel.Default

            userRepository.updateProfile(
                    ProfileUpdate(
                            languageId = next.id,
                            languageSince = clock.now(),
                            languageLevel = language.code
                    )
            )

            analytics.onLevelSelected(language)
            userRepository.saveLanguage(next)

            // Launched in appScope rather than viewModelScope, so the clear keeps running if the
            // view model is cleared; it is not awaited here.
            appScope.launch(launchContext() + Dispatchers.IO) {
                userRepository.clearSession().await()
            }

            // The profile was requested before updateProfile ran, so its languageId can name the
            // course in use before this change; the update event is only reported when that id is
            // found among the languages.
            val currentCourse = courses.await().firstOrNull { it.id == profileDeferred.await().languageId}
            if (currentCourse != null) {
                analytics.onCourseUpdated(currentCourse, next)
            }
        }
        // RetryEffect follows 200 ms after all profile work in the IO block has finished.
        delay(200)
        effectsChannel.emit(ViewEffect.RetryEffect)
    }

    sealed class ViewEffect {
        object CloseEffect : ViewEffect()
        object ShowErrorEffect : ViewEffect()
        object RetryEffect: ViewEffect()
    }

}
