/*
 * Opens a lesson picked from the fixed LessonCatalog. It fetches the course, asks the cache
 * repository for the lesson, turns the answer into a video or text renderer and emits that
 * renderer to lessonSink. State records which lesson is opening and the latest error. A
 * LessonOpened result follows only a successful emit.
 */
package unnamed

class CourseLessonLoader(
    sink: AchievementsPresenter<*>,
    private val lessonSink: AchievementsPresenter<LessonRenderer>,
    private val courseRepository: CourseRepository,
    private val progressUseCase: CacheRepository,
) : BaseViewModel<TestLessonState, LessonLoadAction>(
    initialState = TestLessonState(items = LessonCatalog.lessons, openingId = null, error = null)
) {

    override suspend fun handle(action: LessonLoadAction) = action.run { loadLesson(action.lessonId) }

    private suspend fun loadLesson(lessonId: String) {
        // An id that is not in the catalog returns at once and leaves the state unchanged.
        val lesson = state.value.items.firstOrNull { it.id == lessonId } ?: return
        // Marks the lesson as opening and clears any earlier error before the suspending calls
        // run; every exit path below resets openingId to null.
        setState(state.value.copy(openingId = lessonId, error = null))
        val course = courseRepository.getCourse(lesson.courseId)
            .onFailure { Logger.logError() }
            .getOrNull()
        if (course == null) {
            setState(state.value.copy(openingId = null, error = "Course ${lesson.courseId} not found"))
            return
        }
        val option = progressUseCase.getLesson(
            course = course,
            lessonId = lesson.lessonId,
            tags = course.tags,
        ).onFailure { Logger.logError() }.getOrNull()
        val key = LessonKey(
            lessonId = lesson.lessonId,
            courseId = lesson.courseId,
            format = LessonDefaultFormat,
        )
        // LessonLoaded yields a video renderer and LessonMissing a text renderer; a failed lookup
        // gives null and ends in the "not loaded" error.
        val renderer = when (option) {
            is LessonLoaded -> VideoLessonRenderer(key)
            is LessonMissing -> TextLessonRenderer(key)
            null -> null
        }
        if (renderer == null) {
            setState(state.value.copy(openingId = null, error = "Lesson ${lesson.lessonId} not loaded"))
            return
        }
        lessonSink.emit(renderer)
        setState(state.value.copy(openingId = null))
        results.emit(LessonOpened)
    }
}
