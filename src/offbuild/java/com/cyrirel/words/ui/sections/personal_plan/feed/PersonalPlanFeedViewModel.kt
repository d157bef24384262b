/*
 * Drives the personal plan feed screen. Actions sent through dispatch go into a shared flow, and
 * one collector turns them into analytics calls, one-off events and state updates. Started loads
 * the profile, its steps and the subscription state, then publishes a rebuilt presenter into
 * state. An item update with positive rank emits Seen, then SeenReset three seconds later unless a
 * Dismissed for that id arrives first. A second collector watches the same actions and, after an
 * item is opened, resets every card to Idle on the next Refresh.
 */
package com.cyrirel.words.ui.sections.personal_plan.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import b8.StepIds
import b8.StepRepository
import b8.UserAccess
import d8.ShouldOpenUnitAfterSubsUseCase
import g7.ShouldShowFreeLessonAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.i1_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import z7.UserRepository

class PersonalPlanFeedViewModel(
    private val userRepository: UserRepository,
    private val wordsRepository: StepRepository,
    private val shouldShowFreeLessonAd: ShouldShowFreeLessonAd,
    private val shouldOpenUnitAfterSubsUseCase: ShouldOpenUnitAfterSubsUseCase,
    private val analytics: PersonalPlanAnalytics
) : ViewModel() {

    private val mutableState = MutableStateFlow<E2EFlowPresenter>(E2EFlowPresenter.Initial)
    val state: StateFlow<E2EFlowPresenter> = mutableState

    /**
     * Pending SeenReset jobs keyed by item id. A new schedule or a Dismissed for the same id
     * cancels the earlier job, so at most one reset per id is pending.
     */
    private val delayedResets: MutableMap<Long, Job> = mutableMapOf()
    /**
     * With no replay, an action emitted while no collector is subscribed is not delivered.
     */
    private val actions = MutableSharedFlow<FeedAction>()
    private val mutableEvents = MutableSharedFlow<AnalyticsTracker>()
    val events: SharedFlow<AnalyticsTracker> = mutableEvents

    init {
        viewModelScope.launch {
            // Actions are handled one at a time in arrival order, so a handler that suspends holds
            // back the next action.
            actions.collect(ActionCollector(this))
        }

        viewModelScope.launch {
            // After an item is opened, reset the card states on the next refresh
            val openedItems = actions.filter {
                it is FeedAction.ItemUpdate && !it.item.isCompleted && it.item.rank <= 0
            }
            val refreshes = actions.filterIsInstance<FeedAction.Refresh>()
            // flatMapLatest keeps only the newest open's wait, so two opens before a Refresh still
            // give one reset. Because first() ends the inner flow, each wait resets at most once.
            openedItems
                .flatMapLatest { flow { emit(refreshes.first()) } }
                .collect(ItemsUpdater())
        }
    }

    private inner class ActionCollector(private val scope: CoroutineScope) : FlowCollector<FeedAction> {
        override suspend fun emit(value: FeedAction) {
            when(value) {
                is FeedAction.ItemUpdate -> {
                    val item = value.item
                    val id = item.id
                    when {
                        // Completion is checked first, so a completed item with positive rank
                        // takes this branch; markOpened applies only when rank is 0 or below.
                        item.isCompleted -> {
                            if (item.rank <= 0) {
                                shouldOpenUnitAfterSubsUseCase.markOpened(id)
                            }
                            analytics.trackComplete(item)
                            mutableEvents.emit(AnalyticsTracker.Updated)
                        }
                        item.rank > 0 -> {
                            analytics.trackStart(item)
                            mutableEvents.emit(AnalyticsTracker.Seen(id))
                            scheduleSeenReset(id)
                        }
                        else -> {
                            // Reached only for uncompleted items with rank 0 or below, the same
                            // condition the reset coroutine filters on. Hidden items skip the
                            // shown tracking but still emit Opened.
                            if (!item.isHidden) {
                                analytics.trackShown(item)
                            }
                            if (shouldShowFreeLessonAd.shouldShow()) {
                                mutableEvents.emit(AnalyticsTracker.Navigate(item.url))
                            }
                            mutableEvents.emit(AnalyticsTracker.Opened(id))
                        }
                    }
                }
                FeedAction.Started -> {
                    // Launched separately so the action collector keeps handling other actions
                    // while the data loads.
                    viewModelScope.launch(i1_2.b()) {
                        val profile = userRepository.getProfile()
                        val grammar = wordsRepository.loadSteps(StepIds.toStepKey(profile.id))
                        val subscriptionState = userRepository.getSubscriptionState().await()
                        // Items already on screen are handed to the rebuild; this is null while
                        // the state is not Content.
                        val existingItems = (state.value as? E2EFlowPresenter.Content)?.items
                        val content = E2EFlowPresenter(
                            grammar,
                            UserAccess.from(profile.accessLevel),
                            subscriptionState,
                            existingItems
                        )
                        mutableState.emit(content)
                    }
                }
                is FeedAction.Dismissed -> {
                    val id = value.id
                    // Cancelling the pending job and emitting SeenReset now makes a dismissal
                    // apply at once instead of after the delay.
                    delayedResets[id]?.cancel()
                    delayedResets.remove(id)
                    mutableEvents.emit(AnalyticsTracker.SeenReset(id))
                }
                FeedAction.Unlock -> {
                    // Opened is emitted only when opening is allowed and a unit id exists; a null
                    // id emits nothing.
                    if (shouldOpenUnitAfterSubsUseCase.shouldOpen()) {
                        shouldOpenUnitAfterSubsUseCase.unitId()?.let {
                            mutableEvents.emit(AnalyticsTracker.Opened(it.toLong()))
                        }
                    }
                }
                else -> {}
            }
        }

        /**
         * Example: Seen for id 7 at 0 ms and again at 2000 ms leaves one job, which emits
         * SeenReset(7) at 5000 ms.
         */
        private fun scheduleSeenReset(id: Long) {
            delayedResets[id]?.cancel()
            delayedResets[id] = scope.launch {
                delay(3000)
                mutableEvents.emit(AnalyticsTracker.SeenReset(id))
            }
        }
    }

    /**
     * Each action is sent from its own coroutine, so callers never suspend.
     */
    fun dispatch(action: FeedAction) {
        viewModelScope.launch {
            actions.emit(action)
        }
    }

    private inner class ItemsUpdater : FlowCollector<FeedAction.Refresh> {

        override suspend fun emit(value: FeedAction.Refresh) {
            val current = state.value
            // A refresh before the first Content does nothing. Only Card entries change; other
            // list entries are kept as they are.
            if (current is E2EFlowPresenter.Content) {
                val updated = current.items.map {
                    if (it is ListItem.Card) {
                        val item = it.item.copy(state = ItemState.Idle)
                        return@map it.copy(item = item)
                    } else {
                        return@map it
                    }
                }
                mutableState.emit(
                    current.copy(
                        items = updated
                    )
                )
            }
        }
    }
}
