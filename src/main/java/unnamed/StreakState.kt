/*
 * Pairs a StreakState2 value with widget-added and premium flags.
 */
package unnamed

data class StreakState(
    val streak: StreakState2,
    val isWidgetAdded: Boolean,
    val isPremium: Boolean
)
