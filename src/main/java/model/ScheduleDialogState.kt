package model

import unnamed.LessonItem

/**
 * The schedule's lesson dialog, written from its callers (`ShowDialogLambda`, `ClearDialogLambda`,
 * `ShowLoadingDialogLambda`, `SetDialogValueLambda`, ...): the lesson it shows, whether it is visible, loading, failed,
 * asked to show, and whether the user may dismiss it (not while a request runs).
 */
data class ScheduleDialogState(
    val lesson: LessonItem? = null,
    val isVisible: Boolean = false,
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val showDialog: Boolean = false,
    val isDismissible: Boolean = true,
)
