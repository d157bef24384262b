package nativelanguage

import addcourse.AddCourseEvent

/** The native-language step of adding a course. */
sealed interface NativeEvent : AddCourseEvent {
    /** The choice on the step changed. */
    data object Changed : NativeEvent

    data class Selected(val code: String) : NativeEvent
}
