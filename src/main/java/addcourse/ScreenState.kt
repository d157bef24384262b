package addcourse

/** The add-course choice so far: the target and native languages' codes, the course, and how often the screen was refreshed. */
data class ScreenState(val target: String?, val native: String?, val course: String?, val refreshes: Int?) {

    fun withTarget(code: String) = copy(target = code)

    fun withNative(code: String) = copy(native = code)

    fun withCourse(id: String) = copy(course = id)

    fun refreshed() = copy(refreshes = (refreshes ?: 0) + 1)
}
