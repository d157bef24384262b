/*
 * Builds the daily goal options for a chosen duration key. For each activity type it looks up a
 * target count and an icon, and createOptions assembles these into an ordered list of Learn,
 * Practice and Speak. Learn and Speak are always included, while Practice is included only when
 * the key is not duration_5. Keys that match no branch fall through to the else values.
 */
package unnamed

object ActivityDurations {
    
    /**
     * Maps a duration key to a target count for each type; unrecognized keys give 5 for Learn, 5
     * for Practice and 10 for Speak. Example: Speak with duration_10 gives 4.
     */
    fun getCountForDuration(type: ActivityType, duration: String): Int {
        return when (type) {
            ActivityType.Learn -> when (duration) {
                "duration_5" -> 2
                "duration_10" -> 3
                "duration_15" -> 4
                else -> 5
            }
            
            // Practice has no duration_5 branch, and createOptions never asks for Practice with
            // that key, so only direct callers could reach else for it.
            ActivityType.Practice -> when (duration) {
                "duration_10" -> 3
                "duration_15" -> 5
                else -> 5
            }
            
            ActivityType.Speak -> when (duration) {
                "duration_5" -> 3
                "duration_10" -> 4
                "duration_15" -> 6
                else -> 10
            }
        }
    }
    
    /**
     * Learn and Speak switch to a different icon only for duration_5, and Practice always uses a
     * single icon.
     */
    fun getIconResource(type: ActivityType, duration: String): Int {
        return when (type) {
            ActivityType.Learn -> when (duration) {
                "duration_5" -> R.drawable.ic_daily_goal_option_learn_clock
                else -> R.drawable.ic_daily_goal_option_learn_duration
            }
            
            ActivityType.Practice -> R.drawable.ic_daily_goal_option_practice
            
            ActivityType.Speak -> when (duration) {
                "duration_5" -> R.drawable.ic_daily_goal_option_speak_low_count
                else -> R.drawable.ic_daily_goal_option_speak_duration
            }
        }
    }
    
    fun createOptions(duration: String): List<DailyGoalOption> {
        return buildList {
            add(DailyGoalOption(
                type = ActivityType.Learn,
                count = getCountForDuration(ActivityType.Learn, duration),
                icon = getIconResource(ActivityType.Learn, duration)
            ))
            
            // Example: duration_5 yields two options, Learn 2 and Speak 3, while duration_15
            // yields Learn 4, Practice 5 and Speak 6.
            if (duration != "duration_5") {
                add(DailyGoalOption(
                    type = ActivityType.Practice,
                    count = getCountForDuration(ActivityType.Practice, duration),
                    icon = getIconResource(ActivityType.Practice, duration)
                ))
            }
            
            add(DailyGoalOption(
                type = ActivityType.Speak,
                count = getCountForDuration(ActivityType.Speak, duration),
                icon = getIconResource(ActivityType.Speak, duration)
            ))
        }
    }
}
