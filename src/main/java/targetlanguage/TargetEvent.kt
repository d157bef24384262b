package targetlanguage

import addcourse.AddCourseEvent

/** The target-language step of adding a course. */
sealed interface TargetEvent : AddCourseEvent {
    /** The choice on the step changed. */
    data object Changed : TargetEvent

    data class Selected(val code: String) : TargetEvent
}
