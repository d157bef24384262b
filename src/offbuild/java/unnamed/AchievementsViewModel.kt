package unnamed

import kotlinx.coroutines.launch

/**
 * Starts in Loading with no items and no counts.
 */
class AchievementsViewModel(
    val repository: AchievementsRepository,
    val presenter: AchievementsPresenter,
    val achievementsInfo: AchievementsInfo,
    val networkMonitor: NetworkStateMonitor
) : BaseViewModel<AchievementListState, AchievementsAction>(
    AchievementListState(
        AchievementListRoute.Loading,
        null,
        null,
        null
    )
) {

    /**
     * Loading starts as soon as the view model is created.
     */
    init {
        val scope = ScopeUtils.scopeOf(this)
        scope.launch { loadAchievements() }
    }

    override suspend fun handleEvent(event: AchievementsAction) {
        when (event) {
            ButtonTapped -> presenter.goBack()
            // Shows Loading again, then fetches again.
            ContentRequested -> return reload()
            is ActivityCallbackEvent -> {
                val achievement = event.achievement
                // Click attributes are category "general" plus the achievement slug.
                val attrs = MapBuilder.withEntry("category", "general", mapOf("achievement_slug" to achievement.slug))
                for (provider in achievementsInfo.analytics.trackers) {
                    // A tracker that throws is logged and skipped, so the other trackers still get
                    // the event and navigation still happens.
                    try {
                        provider.track("gen_active_achievement_clicked", attrs)
                    } catch (e: Exception) {
                        provider.name
                        Logging.logger.log()
                    }
                }
                // The details screen gets a copy of every field of the clicked achievement.
                presenter.navigate(
                    arrayOf<Screen>(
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
                )
            }
        }
    }

    suspend fun loadAchievements() {
        val result = repository.getAchievements()
        result.onSuccess { page ->
            val achievementItems = page.achievements.map { AchievementMappers.toListItem(it) }
            // copy keeps any other state fields, switches to Content and fills in the items and
            // the completed and total counts.
            val n = stateStore.flow.value.copy(
                AchievementListRoute.Content,
                achievementItems,
                page.completedCount,
                page.totalCount
            )
            reloadState(n)
        }
        // On success the method ends here; the rest only handles failure.
        if (result.exceptionOrNull() == null) {
            return
        }
        reloadState(AchievementListState.withRoute(stateStore.flow.value, AchievementListRoute.Error))
        // Connectivity is read when the failure happens, so offline errors are reported apart from
        // other errors.
        val completionWordGroup = if (!networkMonitor.isOnline()) "no-internet-connection" else "error"
        val attrs = mapOf(
            "place" to "achievements list",
            "error" to completionWordGroup
        )
        val params = MapBuilder.withEntry("category", "general", attrs)
        // As with clicks, one failing tracker does not stop the rest.
        for (provider in achievementsInfo.analytics.trackers) {
            try {
                provider.track("gen_saw_error_state", params)
            } catch (e: Exception) {
                provider.name
                Logging.logger.log()
            }
        }
    }

    suspend fun reload() {
        // Loading replaces an Error screen while the retry runs.
        reloadState(AchievementListState.withRoute(stateStore.flow.value, AchievementListRoute.Loading))
        return loadAchievements()
    }
}
