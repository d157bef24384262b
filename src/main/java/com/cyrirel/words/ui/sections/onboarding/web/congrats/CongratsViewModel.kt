/*
 * Fetches the user profile once at creation and replays it to observers; each user choice logs an
 * analytics call, then emits an event into a flow supplied from outside, whose owner reacts to it.
 */
package com.cyrirel.words.ui.sections.onboarding.web.congrats

import androidx.lifecycle.viewModelScope
import ia.CongratsAnalytics
import ia.CongratsEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import z7.UserProfile
import z7.UserRepository

class CongratsViewModel(
    private val analytics: CongratsAnalytics,
    private val userRepository: UserRepository,
    private val eventsFlow: MutableSharedFlow<CongratsEvent>
) : ViewModel() {

    /**
     * Replay of one lets a late collector still receive the loaded profile; until the load
     * finishes, collectors get nothing.
     */
    private val mutableState = MutableSharedFlow<UserProfile>(replay = 1)
    val state: SharedFlow<UserProfile> = mutableState

    init {
        viewModelScope.launch {
            val profile = userRepository.getProfile()
            mutableState.emit(profile)
        }
    }

    fun onContinue() {
        viewModelScope.launch {
            analytics.trackContinue()
            eventsFlow.emit(CongratsEvent.ProfileOpened)
        }
    }

    fun onDismiss() {
        viewModelScope.launch {
            analytics.trackDismiss()
            eventsFlow.emit(CongratsEvent.ProfileUpdated)
        }
    }
}
