package unnamed

/** Where the paywall opens a follow-up link: the app's navigator. */
class DownsellCache(val navigator: AchievementsPresenter)
