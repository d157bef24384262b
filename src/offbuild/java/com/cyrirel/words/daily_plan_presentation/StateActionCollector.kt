/*
 * Treats any incoming action as the end of the plan. It first reports the finished plan, then
 * picks an outcome from the subscription and auth state. Without an active subscription, it marks
 * the remote config id completed and, on success, navigates to Main. Authorized subscribers get
 * Completed, with loading around the notifier. All other users get Close.
 */
package com.cyrirel.words.daily_plan_presentation

import auth.AuthState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull
import navigation.Destination
import subscriptions.ProfileUtils
import kotlin.collections.lastIndex

internal class StateActionCollector(
    private val viewModel: DailyPlanViewModel
) : FlowCollector<ProfileState> {

    override suspend fun emit(value: ProfileState) {
        handleAction(value)
    }

    private suspend fun handleAction(action: ProfileState) {
        // The page count is lastIndex + 1, so pages 0..4 report 5. The call is skipped when there
        // is no plan.
        viewModel.currentPlan()?.let { plan ->
            viewModel.tracker.trackPlanFinished(
                plan.details.id, plan.details.type, plan.pages.lastIndex + 1,
            )
        }

        val load = viewModel.authorizationRepository.getAuthState()
        val subscription = viewModel.subscriptionsRepository.getSubscription()
        val hasSubscriptions = ProfileUtils.hasActiveSubscription(subscription)

        when {
            !hasSubscriptions -> {
                // If the fetch fails or yields no id, the action ends without any event.
                val message = viewModel.remoteConfig.fetch()
                    .map { it.data.id }
                    .getOrNull() ?: return
                val dailyPlan = viewModel.dailyPlanRepository
                // A null result means the request timed out.
                val result = withTimeoutOrNull(5 * 1000L) {
                    dailyPlan.markCompleted(message)
                }
                // After a timeout, no event is sent.
                if (result != null) {
                    viewModel.stateFlow.update {
                        withEvent(
                            it, PlanEvent.Navigate(Destination.Type.Main)
                        )
                    }
                }
            }

            load is AuthState.Authorized && hasSubscriptions -> {
                viewModel.stateFlow.update {
                    withLoading(
                        it,
                        true
                    )
                }
                // The Completed event and the loading reset are written only after execute
                // returns.
                viewModel.notifier.execute()
                viewModel.stateFlow.update {
                    withEvent(
                        it, PlanEvent.Completed
                    )
                }
                viewModel.stateFlow.update {
                    withLoading(
                        it,
                        false
                    )
                }
            }

            else -> {
                viewModel.stateFlow.update {
                    withEvent(
                        it, PlanEvent.Close

                    )
                }

            }
        }
    }
}
