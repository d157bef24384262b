/*
 * Wraps a CourseEvent as a UiEvent with value semantics: two wrappers are equal and hash alike
 * exactly when their wrapped events are.
 */
package unnamed

class CourseRedirectEvent(val event: CourseEvent) : UiEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourseRedirectEvent) return false
        if (event != other.event) return false
        return true
    }

    override fun hashCode(): Int {
        return event.hashCode()
    }

    override fun toString() = "CourseRedirectEvent(event=$event)"
}
