/*
 * Builds the home screen's first UI state and then opens the requested destination. The
 * destination comes from the session's deep link, or else from the view model's default, and it
 * decides an initial tab. Six loads then run at once in the given scope, and each is awaited only
 * when its result is needed. Tabs are built from the settings, the tab config, the destination and
 * the access level. A tab is then chosen with fallbacks, and one HomeUiState is emitted before the
 * destination is opened.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.RouteTarget.*

internal class RouteLoadingLambda(
    private val viewModel: HomeViewModel3
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val subscriptionRepository = viewModel.subscriptionRepository
        val userSession = viewModel.userSession

        // Any session that is not a DeepLink gives a null uri here.
        val deepLink = userSession as? DeepLink
        val uri: String? = deepLink?.uri

        // The deep link's destination wins over the default one
        val destination: BookKey? = viewModel.deepLinkParser.parseDeepLinkOrNull(uri)
            ?: viewModel.defaultDestination.value

        // A null initial tab, from the else branch or from a null destination, leads to the
        // fallback selection further down.
        val initialTab: BottomNavTab? = when (destination) {
            is CourseLesson -> viewModel.defaultTab()
            is BoolValue, is NullValue, is RevealForYouFeature -> ForYouTab()
            // Access here comes from the repository's current subscription, not the one loaded
            // below; basic access sends assessments to StartTab, and full access sends them to the
            // default tab.
            LevelAssessment, LevelAssessmentEntry ->
                when (resolveAccessLevel(subscriptionRepository.getSubscription().status)) {
                    BasicAccess -> StartTab()
                    FullAccess -> viewModel.defaultTab()
                }
            is IntValue -> ErrorTab(false)
            is StringValue -> ProfileTab(false)
            is OpenPalm -> {
                // This call happens before any of the loads below are started.
                viewModel.processCourse(destination.courseId, false)
                viewModel.defaultTab()
            }
            else -> null
        }

        // All six loads start together in the passed scope, so the later ones keep running while
        // tabs are built from the first three.
        val settingsDeferred = scope.async { viewModel.loadCourseSettings() }
        val bannerDeferred = scope.async { viewModel.loadBanner() }
        val progressDeferred = scope.async { viewModel.loadProgress() }
        val tabConfigDeferred = scope.async { viewModel.loadTabConfig() }
        val errorTabCheckDeferred = scope.async { viewModel.shouldShowErrorTab() }
        val subscriptionDeferred = scope.async { viewModel.loadSubscription() }

        val subscription = subscriptionDeferred.await()
        val settings = settingsDeferred.await()
        val tabConfig = tabConfigDeferred.await()
        val tabs = viewModel.buildTabs(
            settings,
            tabConfig,
            destination,
            resolveAccessLevel(subscription.status) is FullAccess
        )

        // Keep the tab the destination pointed at, if it is among the built tabs
        val selectedTab = if (initialTab !is ErrorTab) {
            // Tabs are matched by route; if no built tab shares the initial tab's route, the
            // result is null and the fallback below applies.
            tabs.firstOrNull { it.route == initialTab?.route }
        } else {
            // An ErrorTab target is not matched directly; pickTab chooses from the built tabs
            // instead.
            HomeViewModel3.pickTab(tabs)
        }

        // The error-tab check is awaited only for sessions without a deep link whose tabs include
        // an ErrorTab, because && short-circuits otherwise.
        val showErrorTab = userSession is NoDeepLink &&
            tabs.any { it is ErrorTab } &&
            errorTabCheckDeferred.await()

        // For example, if StartTab is missing from tabs and showErrorTab is false, the default tab
        // is used.
        val tab = selectedTab
            ?: if (showErrorTab) {
                HomeViewModel3.pickTab(tabs) ?: viewModel.defaultTab()
            } else {
                viewModel.defaultTab()
            }

        val languages = settings.languages
        // True when either the target or the source language code is "ar".
        val isArabic = languages.target == "ar" || languages.source == "ar"

        val header = viewModel.loadHeader()
        // The repository receives the freshly loaded subscription only after tabs have been built
        // from it.
        subscriptionRepository.updateSubscription(subscription)

        val hasFullAccess = resolveAccessLevel(subscription.status) is FullAccess
        val flagEnabled = viewModel.settingsStore.settings.value.isEnabled()
        val progress = progressDeferred.await()
        val banner = bannerDeferred.await()
        val config = viewModel.configProvider().config.value

        val state = HomeUiState(
            header,
            tab,
            tabs,
            hasFullAccess,
            languages,
            false,
            false,
            null,
            false,
            flagEnabled,
            isArabic,
            emptyList(),
            null,
            banner,
            progress,
            false,
            config
        )
        // The state is emitted once, before any navigation starts.
        viewModel.uiState.emit(state)

        if (destination != null) {
            // The destination is opened in the view model's own scope rather than the passed one,
            // and only after the state has been emitted.
            viewModel.viewModelScope.launch {
                viewModel.openDestination(destination)
            }
        }
    }
}
