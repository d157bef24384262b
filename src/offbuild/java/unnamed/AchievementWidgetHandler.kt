/*
 * Handles the achievement widget's close, share and dismiss events. Close and share clicks are
 * tracked with the achievement slug and the place widget. Sharing marks the state as sharing and
 * loading, passes whichever of the share URL and text are present to the share checker, then
 * clears loading. isSharing stays true until a dismiss event clears it. Close navigates away once
 * tracking is done.
 */
package unnamed

class AchievementWidgetHandler(
    val achievement: AchievementItem,
    val navigator: AchievementsPresenter,
    val analytics: AchievementsInfo,
    val shareUseCase: TimedSetChecker
) : BaseViewModel<AchievementWidgetState, AchievementWidgetEvent>(
    initialState = AchievementWidgetState(achievement, false, false)
) {
    override suspend fun handleEvent(event: AchievementWidgetEvent) {
        when (event) {
            CloseClicked -> {
                val params = Outlines.plusEntry(
                    "category",
                    "general",
                    mapOf("achievement_slug" to achievement.slug, "place" to "widget")
                )
                // A tracker that throws is logged and skipped, so the remaining trackers and
                // navigator.close still run.
                for (analyticsTracker in analytics.service.trackers) {
                    try {
                        analyticsTracker.track("gen_achievement_screen_closed", params)
                    } catch (e: Exception) {
                        analyticsTracker.name
                        AppLog.tree.error()
                    }
                }
                navigator.close()
            }
            ShareClicked -> handleShareClick()
            DismissClicked -> handleDismiss()
        }
    }

    suspend fun handleShareClick() {
        val params = Outlines.plusEntry(
            "category",
            "general",
            mapOf("achievement_slug" to achievement.slug, "place" to "widget")
        )
        for (analyticsTracker in analytics.service.trackers) {
            try {
                analyticsTracker.track("gen_achievement_share_clicked", params)
            } catch (e: Exception) {
                analyticsTracker.name
                AppLog.tree.error()
            }
        }

        setState(stateFlow.value.copy(isSharing = true, isLoading = true))

        // Null entries are dropped: with only the text set the set has one item, and with both
        // null an empty set is still passed on.
        val shareItems = setOfNotNull(achievement.shareUrl, achievement.shareText)

        val success = shareUseCase(shareItems, true, null)

        // Loading is cleared whatever the result; a false result only logs a warning.
        setState(stateFlow.value.copy(isLoading = false))

        if (!success) {
            AppLog.tree.warn()
        }
    }

    suspend fun handleDismiss() {
        setState(stateFlow.value.copy(isSharing = false))
    }
}
