/*
 * Holds the background and text color strings for a timer item.
 */
package unnamed

data class TimerVm(
    val itemBackgroundColor: String,
    val itemTextColor: String,
)
