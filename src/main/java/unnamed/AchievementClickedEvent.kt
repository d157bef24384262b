/*
 * Wraps one clicked achievement item as an achievements action.
 */
package unnamed

data class AchievementClickedEvent(val achievementVm: AchievementItem) : AchievementsAction {
    override fun toString(): String {
        return "AchievementClicked(achievementVm=$achievementVm)"
    }
}
