package sc

import com.cyrirel.words.sections.main.feed.dialogs.CoursesEvent

/**
 * The not-rewarded dialog's state and events, written from `NotRewardedViewModel` (the package it imports them
 * from): whether the dialog shows, and whether the lesson was given free.
 */
data class ScreenState(
    val isVisible: Boolean = false,
    val isFree: Boolean = false,
)

/** Shows the dialog, which hides itself again after five seconds. */
object Start : CoursesEvent

/** Back to the first state. */
object Reset : CoursesEvent

/** The lesson is given free. */
object Finish : CoursesEvent
