/*
 * Holds the pricing page state in a StateFlow, one-shot effects in a SharedFlow, and routes UI
 * events through an internal event flow to EventCollector. On creation it authorizes a fixed page
 * path and sets either the returned url and isReady, or hasError. Every state change, from init,
 * EventCollector or CreditsPoller, goes through emitState as a whole copy of currentState.
 */
package com.cyrirel.words.group_lessons_presentation.pricing_page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import c4.SubscriptionsRepository
import d6.CreditsRepository
import k7.CourseEventGroup
import k7.LessonEvent
import pricing.PricingPageState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import p1.AuthorizationRepository

class PricingPageViewModel(
    internal val creditsRepository: CreditsRepository,
    internal val subscriptionsRepository: SubscriptionsRepository,
    private val authorizationRepository: AuthorizationRepository
) : ViewModel() {

    /**
     * Define your state here
     */
    private val mutableState: MutableStateFlow<PricingPageState> = MutableStateFlow(PricingPageState())

    /**
     * Latest state snapshot; callers copy it and pass the result to emitState.
     */
    internal val currentState: PricingPageState get() = mutableState.value

    val state: StateFlow<PricingPageState> = mutableState.asStateFlow()

    /**
     * Define your actions or side effects here
     */
    internal val mutableEffects: MutableSharedFlow<CourseEventGroup> =
        MutableSharedFlow()

    /**
     * The backing flow has no replay or buffer, so an effect emitted while nothing collects is
     * dropped, and emit suspends until the current collectors take it.
     */
    val effects: SharedFlow<CourseEventGroup> = mutableEffects.asSharedFlow()

    /**
     * Define your events here
     */
    private val mutableEvents: MutableSharedFlow<LessonEvent> =
        MutableSharedFlow()

    init {
        viewModelScope.launch {
            val params = "/group-lessons/pricing?web_view=true&utm_source=mobileapp"
            val res = authorizationRepository.authorize(params)
            // isReady is set only here; after a failure the url keeps its default value.
            res.onSuccess { url ->
                emitState(
                    currentState.copy(
                        url = url,
                        isReady = true
                    )
                )
            }
            res.onFailure {
                emitState(
                    currentState.copy(
                        hasError = true
                    )
                )
            }
        }
        viewModelScope.launch {
            // Passing this coroutine's scope makes CreditsPoller jobs children of it, so they are
            // cancelled together with viewModelScope.
            mutableEvents.collect(EventCollector(this@PricingPageViewModel, this))
        }
    }

    internal suspend fun emitState(state: PricingPageState) {
        // StateFlow ignores a value equal to the current one, so a copy with no real change does
        // not notify collectors.
        mutableState.emit(state)
    }

    //region Page events
    fun onEvent(event: LessonEvent) {
        // Launched so callers need not suspend; with no buffer on mutableEvents, an event emitted
        // while no collector is subscribed is lost.
        viewModelScope.launch {
            mutableEvents.emit(event)
        }
    }
    //endregion

    companion object
}
