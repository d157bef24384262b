package unnamed

/** The achievements PaywallViewModel2 is handed; it reads nothing of them. */
class AchievementsRepository
