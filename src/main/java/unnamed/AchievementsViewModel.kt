/*
 * Drives an achievements list screen. It loads achievements from the repository when created, maps
 * them into list items, and publishes Content or Error state. It also handles back, retry and
 * item-click actions. Clicks and load failures are sent to each analytics listener. State starts
 * at Loading with no items or counts, and reload sets it back to Loading before fetching again.
 */
package unnamed

import kotlinx.coroutines.launch
import timber.log.Timber

class AchievementsViewModel(
    val repository: AchievementsRepository,
    val presenter: AchievementsPresenter,
    val eventTracker: EventTracker,
    val networkMonitor: NetworkStateMonitor
) : BaseViewModel<AchievementListState, AchievementsAction>(
    AchievementListState(
        AchievementRoute.Loading,
        null,
        null,
        null
    )
) {

    init {
        // Loading starts as soon as the view model is built, in the scope tied to this instance,
        // so the screen fills without any action.
        val scope = ScopeUtils.scopeOf(this)
        scope.launch { loadAchievements() }
    }

    override suspend fun handleEvent(event: AchievementsAction) {
        when (event) {
            ButtonTapped -> presenter.goBack()
            ContentRequested -> return reload()
            is AchievementClickedEvent -> {
                val achievement = event.achievementVm
                val attrs = MapBuilder.withEntry("category", "general", mapOf("achievement_slug" to achievement.slug))
                // Each listener is called in its own try block, so one that throws is logged
                // through Timber and the rest still get the event.
                for (provider in eventTracker.analytics.listeners as List<EventSink3>) {
                    try {
                        provider.logEvent("gen_active_achievement_clicked", attrs)
                    } catch (e: Exception) {
                        provider.name
                        Timber.e(e)
                    }
                }
                // The clicked view model is copied field by field into an AchievementItem for the
                // details destination.
                presenter.navigate(
                    AchievementDetailsDestination(
                            AchievementItem(
                                achievement.id,
                                achievement.slug,
                                achievement.title,
                                achievement.description,
                                achievement.imageUrl,
                                achievement.progress,
                                achievement.goal,
                                achievement.isUnlocked,
                                achievement.unlockedAt,
                                achievement.category
                            )
                    )
                )
            }
        }
    }

    suspend fun loadAchievements() {
        val result = repository.getAchievements()
        result.onSuccess { page ->
            val achievementItems = page.achievements.map { AchievementMappers.toListItem(it) }
            val contentState = stateFlow.value.copy(
                AchievementRoute.Content,
                achievementItems,
                page.completedCount,
                page.totalCount
            )
            setState(contentState)
        }
        // A success has already set Content above, so only a failure goes past this point.
        if (result.exceptionOrNull() == null) {
            return
        }
        setState(stateFlow.value.copy(route = AchievementRoute.Error))
        // For example, with no active network the error attribute is no-internet-connection, and
        // any other failure logs error.
        val completionWordGroup = if (!networkMonitor.hasActiveNetwork()) "no-internet-connection" else "error"
        val attrs = mapOf(
            "place" to "achievements list",
            "error" to completionWordGroup
        )
        val params = MapBuilder.withEntry("category", "general", attrs)
        for (provider in eventTracker.analytics.listeners as List<EventSink3>) {
            try {
                provider.logEvent("gen_saw_error_state", params)
            } catch (e: Exception) {
                provider.name
                Timber.e(e)
            }
        }
    }

    suspend fun reload() {
        setState(stateFlow.value.copy(route = AchievementRoute.Loading))
        return loadAchievements()
    }
}
