package unnamed

/** What the achievements list sends its view model. */
sealed interface AchievementsAction

/** The back button. */
data object ButtonTapped : AchievementsAction

/** Retry after an error. */
data object ContentRequested : AchievementsAction
