package com.cyrirel.words.sections.main.feed.dialogs

/**
 * The not-rewarded dialog's events, written from `NotRewardedViewModel`: its Dismiss, and the `sc` package's
 * Start, Reset and Finish, which its `when` takes as events of this type.
 */
interface CoursesEvent {
    object Dismiss : CoursesEvent
}
