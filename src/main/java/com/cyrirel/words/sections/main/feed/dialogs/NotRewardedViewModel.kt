/*
 * Holds a dialog's visibility state as a StateFlow and changes it in response to events collected
 * for the whole life of the view model. Start shows the screen and schedules a hide five seconds
 * later, kept in job. Dismiss cancels that pending hide and hides the screen at once. Reset and
 * Finish replace the state with a new ScreenState.
 */
package com.cyrirel.words.sections.main.feed.dialogs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import sc.Finish
import sc.Reset
import sc.ScreenState
import sc.Start

class NotRewardedViewModel: ViewModel() {

    private val state = MutableStateFlow(ScreenState())
    private val events = MutableSharedFlow<CoursesEvent>()
    /**
     * Pending auto-hide coroutine from the latest Start; cancelling it before each new Start means
     * only the newest timer can hide the screen.
     */
    private var job: Job? = null

    init {
        viewModelScope.launch {
            events.collect { event ->
                when (event) {
                    CoursesEvent.Dismiss -> {
                        // Without this cancel, a timer left over from an earlier Start could hide
                        // the screen again after it is shown anew.
                        job?.cancel()
                        job = null
                        // copy changes only isVisible and keeps every other field of the current
                        // state.
                        state.emit(state.value.copy(isVisible = false))
                    }

                    Reset -> {
                        state.emit(ScreenState())
                    }

                    Start -> {
                        job?.cancel()
                        state.emit(ScreenState(isVisible = true))
                        // hide again after five seconds unless cancelled first
                        job = launch {
                            delay(5_000)
                            state.emit(state.value.copy(isVisible = false))
                        }
                    }

                    Finish -> {
                        // Builds a new state instead of copying the current one, so isVisible
                        // takes whatever ScreenState gives it by default.
                        state.emit(ScreenState(isFree = true))
                    }

                    else -> Unit
                }
            }
        }
    }

    fun getUiState(): StateFlow<ScreenState> {
        return state
    }

}
