package unnamed

/**
 * Written from its caller (`AchievementsWidgetVm.state`, compared by equality): no member is read here.
 */
class AchievementState
