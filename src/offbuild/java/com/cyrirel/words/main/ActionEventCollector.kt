/*
 * Turns each main-screen effect into one action on the activity: a navigation call on its router,
 * a tab switch, an auth or payment launch, a snackbar, or an event forwarded to the settings,
 * events or promo view model. Effects are handled one at a time inside emit, so a branch that
 * suspends delays every effect after it. The indefinite snackbar is the only branch launched on
 * the captured scope. The general message is shown inline, so emit waits until that snackbar is
 * dismissed.
 */
package com.cyrirel.words.main

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

import com.cyrirel.words.debug_config.DebugConfigsActivity
import com.cyrirel.words.payment_flow_presentation.PaymentFlowContract

import destinations.openAchievements
import destinations.openArticle
import destinations.openArticleList
import destinations.openChat
import destinations.openChatList
import destinations.openCommunity
import destinations.openCommunityDefault
import destinations.openCommunityRoute
import destinations.openCourse
import destinations.openFeedback
import destinations.openGoals
import destinations.openHome
import destinations.openLesson
import destinations.openNotifications
import destinations.openPractice
import destinations.openPracticeResult
import destinations.openPracticeSession
import destinations.openProfile
import destinations.openSearch
import destinations.openStatistics
import destinations.openSubscription
import destinations.openTopic
import destinations.openTutorial
import destinations.openTutorialIntro

import events.AppEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import links.openLink

import lm0.A
import lm0.b0
import lm0.x

import messages.MessageType

import promo.PromoEvent

import routes.openDictionary
import routes.openWord
import routes.openWordSet

import routing.Route
import routing.RouteMode

import settings.SettingsEvent

/**
 * source is used only by SelectTab. The two host states keep general messages and the indefinite
 * snackbar on separate hosts.
 */
internal class ActionEventCollector(
    private val source: b0,
    private val activity: MainActivity,
    private val onDone: () -> Unit,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val snackbarMessage: String,
    private val emptyStateHostState: SnackbarHostState
) : FlowCollector<MainEffect> {

    override suspend fun emit(value: MainEffect) {
        when (value) {
            is MainEffect.SelectTab -> {
                // Suspends on the source flow before the tab is selected
                source.x().A()
                activity.tabRouter.select(value.tab())
            }

            is MainEffect.LaunchAuth -> {
                // The input built by the view model reaches the auth launcher unchanged.
                activity.authLauncher.launch(value.input())
            }

            is MainEffect.LaunchPayment -> {
                // The payment input takes the effect's source and then its placement, in that
                // order.
                activity.paymentLauncher.launch(PaymentFlowContract.Input(value.source(), value.placement()))
            }

            is MainEffect.OpenHome -> {
                activity.navRouter.openHome()
            }

            is MainEffect.OpenProfile -> {
                activity.navRouter.openProfile()
            }

            is MainEffect.OpenWord -> {
                // Effects that carry an id pass only that id to the matching router call.
                activity.navRouter.openWord(value.id())
            }

            is MainEffect.OpenWordSet -> {
                activity.navRouter.openWordSet(value.id())
            }

            is MainEffect.OpenCourse -> {
                activity.navRouter.openCourse(value.id())
            }

            is MainEffect.OpenLesson -> {
                activity.navRouter.openLesson(value.id())
            }

            is MainEffect.OpenTopic -> {
                activity.navRouter.openTopic(value.id())
            }

            is MainEffect.OpenDictionary -> {
                activity.navRouter.openDictionary(value.id())
            }

            is MainEffect.OpenStatistics -> {
                activity.navRouter.openStatistics()
            }

            is MainEffect.OpenNotifications -> {
                activity.navRouter.openNotifications()
            }

            is MainEffect.OpenPractice -> {
                activity.navRouter.openPractice(value.id())
            }

            is MainEffect.OpenSearch -> {
                activity.navRouter.openSearch()
            }

            is MainEffect.OpenArticle -> {
                activity.navRouter.openArticle(value.id())
            }

            is MainEffect.OpenArticleList -> {
                activity.navRouter.openArticleList(value.id())
            }

            is MainEffect.OpenLink -> {
                // Links go through openLink with the activity, not through navRouter.
                openLink(activity, value.link())
            }

            is MainEffect.UpdateAdState -> {
                // The whole effect is passed, not one of its fields.
                activity.handleAdStateFrom(value)
            }

            is MainEffect.Done -> {
                // Done only invokes the callback given by the creator of this collector.
                onDone()
            }

            is MainEffect.OpenChat -> {
                activity.navRouter.openChat(value.id())
            }

            is MainEffect.OpenChatList -> {
                activity.navRouter.openChatList()
            }

            is MainEffect.ShowIndefiniteSnackbar -> {
                // This is launched on the captured scope because showSnackbar suspends until the
                // snackbar is dismissed, and with an indefinite duration that wait would stall
                // every later effect.
                scope.launch {
                    emptyStateHostState.showSnackbar("", duration = SnackbarDuration.Indefinite)
                }
            }

            is MainEffect.CompleteAppUpdate -> {
                // When appUpdateManager is null, this effect is dropped without error.
                activity.appUpdateManager?.completeUpdate()
            }

            is MainEffect.LaunchSplash -> {
                // This branch and the two Zendesk branches below pass the effect's args straight
                // to activity methods.
                activity.launchSplashFrom(value.args())
            }

            is MainEffect.ShowZendeskRequest -> {
                activity.showZendeskRequestFrom(value.args())
            }

            is MainEffect.ShowZendeskRequestList -> {
                activity.showZendeskRequestListFrom(value.args())
            }

            is MainEffect.OpenDebugConfigs -> {
                // Starts a separate activity, with the main activity as the context.
                DebugConfigsActivity.start(activity)
            }

            is MainEffect.GoBack -> {
                activity.navRouter.back()
            }

            // This branch matches by equality rather than with is, so OpenSubscription is
            // referenced as a single value, as are OpenGoals, OpenTutorial and OpenTutorialIntro
            // below.
            MainEffect.OpenSubscription -> {
                activity.navRouter.openSubscription()
            }

            is MainEffect.ShowMessage -> {
                // Only the General type shows anything, and any other type does nothing. The text
                // is the fixed snackbarMessage, not text carried by the effect. This call suspends
                // until the snackbar is dismissed, so later effects wait.
                when (value.type()) {
                    MessageType.General -> {
                        snackbarHostState.showSnackbar(snackbarMessage)
                    }
                }
            }

            is MainEffect.SettingsChanged -> {
                // Settings changes and requests are wrapped in SettingsEvent and forwarded, with
                // the effect's value unchanged.
                activity.settingsViewModel.onEvent(SettingsEvent.Changed(value.value()))
            }

            is MainEffect.SettingsRequested -> {
                activity.settingsViewModel.onEvent(SettingsEvent.Requested(value.value()))
            }

            is MainEffect.ReportOpened -> {
                // Open and close reports carry no payload and map to fixed AppEvent values.
                activity.eventsViewModel.onEvent(AppEvent.Opened)
            }

            is MainEffect.ReportClosed -> {
                activity.eventsViewModel.onEvent(AppEvent.Closed)
            }

            is MainEffect.OpenFeedback -> {
                activity.navRouter.openFeedback()
            }

            is MainEffect.OpenPracticeSession -> {
                // Argument order differs between these two branches: sessionId comes first here,
                // and id comes first for the result.
                activity.navRouter.openPracticeSession(value.sessionId(), value.id())
            }

            is MainEffect.OpenPracticeResult -> {
                activity.navRouter.openPracticeResult(value.id(), value.resultId())
            }

            is MainEffect.OpenCommunity -> {
                activity.navRouter.openCommunity(value.id(), value.section())
            }

            is MainEffect.OpenCommunityRoute -> {
                // Route.of receives the screen's name string, not the screen value, together with
                // the mode taken from the effect.
                activity.navRouter.openCommunityRoute(Route.of(value.id(), value.screen().name, value.mode()))
            }

            is MainEffect.OpenCommunityDefault -> {
                // Same as the branch above, except that the mode is always RouteMode.Default.
                activity.navRouter.openCommunityDefault(Route.of(value.id(), value.screen().name, RouteMode.Default))
            }

            MainEffect.OpenGoals -> {
                activity.navRouter.openGoals()
            }

            is MainEffect.OpenAchievements -> {
                activity.navRouter.openAchievements()
            }

            MainEffect.OpenTutorial -> {
               activity.navRouter.openTutorial()
            }

            MainEffect.OpenTutorialIntro -> {
                activity.navRouter.openTutorialIntro()
            }

            is MainEffect.ShowPromo -> {
                // The promo is forwarded to the promo view model, wrapped in PromoEvent.Show.
                activity.promoViewModel.onEvent(PromoEvent.Show(value.promo()))
            }
        }
    }
}
