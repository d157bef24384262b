/*
 * Turns each incoming onboarding event into an updated screen state and, where needed, a one-off
 * effect for the web onboarding view model. Every call reads the latest uiState once, derives a
 * new state from that snapshot with a with-builder, and emits it to the view model's state flow.
 * Effects such as navigation, loading or messages go to the event channel, often after a 300 ms
 * pause that follows the state update. Some branches also call back into the view model, record
 * analytics or read word groups from the repository, and unmatched event types are ignored.
 */
package com.cyrirel.words.ui.sections.onboarding.web

import ba.OnboardingAction
import ba.OnboardingAnalytics
import ba.OnboardingState
import ba.buildMessage
import ca.RestoreEvent
import ea.SubscriptionEvent
import fa.PurchaseEvent
import ha.AuthAction
import ia.CongratsEvent
import ja.RewardEvent
import ka.ErrorEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import s8.SettingsEvent
import da.ProductEvent
import ua.launchContext

// Handles onboarding events: updates the screen state and emits one-off effects.
internal class StateCollector(private val viewModel: WebOnboardingViewModel) :
    FlowCollector<OnboardingState> {

    override suspend fun emit(value: OnboardingState) {
        // One snapshot is taken per event and every branch builds from it, so state changes made
        // elsewhere during a later delay are not seen by that branch.
        val ctx = viewModel.uiState.first()
        when (value) {
            is RewardEvent.RewardClaimed -> viewModel.state.emit(ctx.withAction(OnboardingAction.ActionOpenNext))
            is RewardEvent.RewardSkipped -> {
                val step = ctx.step
                // A null step, or one that is not a message step, falls through to the loading
                // effect instead of a message.
                if (step != null && OnboardingStepUtils.isMessageStep(step)) {
                    viewModel.eventChannel.emit(
                        AuthEvent.EffectShowMessage(
                            buildMessage(
                                ctx.profile.selection
                            )
                        )
                    )
                } else {
                    viewModel.eventChannel.emit(AuthEvent.EffectShowLoading(true))
                }

            }

            is ProductEvent.ProductSelected -> {
                viewModel.state.emit(ctx.withProduct(value.product))
                // The state carrying the product is emitted before the pause, so the intro effect
                // is sent only after the new product is already in state.
                delay(300L)
                viewModel.eventChannel.emit(AuthEvent.EffectShowIntro)
            }
            is ProductEvent.ProductDismissed -> viewModel.state.emit(ctx.withAction(OnboardingAction.ActionOpenRestore))
            is RestoreEvent.RestoreStarted -> {
                val next = ctx.withAction(OnboardingAction.ActionOpenCourse)
                viewModel.state.emit(next)
                // Prefetch receives the same state that was just emitted, not a fresh read of
                // uiState.
                viewModel.callPrefetchCourse(next)
            }

            is RestoreEvent.RestoreFinished -> {
                val activated = ctx.withRestoreResult(value.result)
                viewModel.state.emit(activated)
                delay(300L)
                viewModel.callRefreshSubscription(activated)
            }

            is PurchaseEvent.PurchaseStarted -> {
                // Analytics is recorded against the profile from the snapshot, before the purchase
                // is written into state.
                OnboardingAnalytics.trackPurchaseStarted(value, ctx.profile, viewModel.analytics)
                viewModel.state.emit(ctx.withPurchase(value.purchase))
                delay(300L)
                viewModel.eventChannel.emit(AuthEvent.EffectShowFinish)
            }

            is PurchaseEvent.PurchaseFailed -> viewModel.state.emit(ctx.withAction(OnboardingAction.ActionOpenProfile))
            is CongratsEvent.ProfileUpdated -> viewModel.state.emit(ctx.withAction(OnboardingAction.ActionOpenLanguages))
            is CongratsEvent.ProfileOpened -> {
                viewModel.analytics.trackProfileOpened()
                viewModel.eventChannel.emit(AuthEvent.EffectDismiss)
            }

            is ErrorEvent.ErrorShown -> viewModel.state.emit(ctx.withAction(OnboardingAction.ActionCloseFlow))
            is ErrorEvent.ErrorRetry -> viewModel.eventChannel.emit(AuthEvent.EffectShowLoading(true))
            is ErrorEvent.ErrorReport -> {
                // awaitSetup runs in a separately launched app-scope coroutine that is never
                // joined, so the support effect is emitted without waiting for it.
                viewModel.appScope.launch(launchContext()) {
                    viewModel.awaitSetup()
                }
                viewModel.eventChannel.emit(
                    AuthEvent.EffectOpenSupport
                )
            }

            is SettingsEvent.SettingsClosed -> viewModel.state.emit(ctx.withAction(OnboardingAction.ActionOpenSubscription))

            is SubscriptionEvent.SubscriptionDismissed -> viewModel.state.emit(ctx.withAction(OnboardingAction.ActionOpenPaywall))
            is SubscriptionEvent.SubscriptionPlanSelected -> {
                val groups = viewModel.wordsRepository.getGroups()
                // first throws if no group matches both the profile's language code and the
                // selected plan id.
                val group =
                    groups.first { it.languageCode == ctx.profile.languageCode && it.id == value.planId }
                OnboardingAnalytics.trackPlanSelected(value, group, ctx.profile, viewModel.analytics)
                viewModel.state.emit(ctx.withPlan(value.planId, group))
                delay(300L)
                // A group with zero or one item sends the user back, while two or more items, for
                // example three, navigate forward.
                if (group.items.size <= 1) {
                    viewModel.eventChannel.emit(AuthEvent.EffectNavigateBack)
                } else {
                    viewModel.eventChannel.emit(AuthEvent.EffectNavigateNext)
                }
            }

            is SettingsEvent.SettingsChanged -> {
                // Items from every group, whatever its language, are flattened into one list
                // before being passed to analytics.
                val entries = viewModel.wordsRepository.getGroups()
                    .flatMap { it.items }
                OnboardingAnalytics.trackSettingsChanged(value, ctx.profile, entries, viewModel.analytics)
                viewModel.state.emit(ctx.withSettings(value.settings))
                delay(300L)
                viewModel.eventChannel.emit(AuthEvent.EffectNavigateBack)
            }

            is AuthAction.AuthDismissed -> viewModel.state.emit(ctx.withAction(OnboardingAction.ActionStartFlow))
            is AuthAction.AuthProviderSelected -> viewModel.callSyncOnboardingData(value.provider)
            else -> {}

        }
    }

}
