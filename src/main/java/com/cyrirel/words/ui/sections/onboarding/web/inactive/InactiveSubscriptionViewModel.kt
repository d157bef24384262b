/*
 * Turns each of two user choices into an analytics call followed by an event on a flow supplied
 * from outside: restore emits RewardClaimed, close emits RewardSkipped.
 */
package com.cyrirel.words.ui.sections.onboarding.web.inactive

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ja.RewardEvent
import ja.SubscriptionAnalytics
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class InactiveSubscriptionViewModel (
    private val analytics: SubscriptionAnalytics,
    private val eventsFlow: MutableSharedFlow<RewardEvent>
): ViewModel() {

    fun onRestore(){
        viewModelScope.launch {
            // Running in viewModelScope means clearing the view model cancels any emit still
            // pending.
            analytics.trackRestore()
            eventsFlow.emit(RewardEvent.RewardClaimed)
        }
    }

    fun onClose(){
        viewModelScope.launch {
            analytics.trackClose()
            eventsFlow.emit(RewardEvent.RewardSkipped)
        }
    }
}
