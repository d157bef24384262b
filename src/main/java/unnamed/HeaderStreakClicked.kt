/*
 * UI action carrying a StreakState2; data-class equality compares that streak value.
 */
package unnamed

data class HeaderStreakClicked(val streak: StreakState2) : UiAction
