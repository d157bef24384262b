package shapes

/**
 * Written from its caller ([com.cyrirel.words.core_data.features.user.profile.daily_plan.DailyPlanItemContentModel]):
 * the shape of a daily-plan item's content, stored in the profile document as its text [value] and
 * read back with [fromString], the reverse of [value]. The first commit names no shape values, so
 * the text is kept as it is stored.
 */
data class Shape(val value: String) {
    companion object {
        @JvmStatic
        fun fromString(value: String): Shape = Shape(value)
    }
}
