/*
 * Suspending ProgressViewModel extension that resolves a course by key, calls
 * cacheRepository.removeAll on its lessons, waits one second, then emits a renderer effect chosen
 * by the result. After the delay it rechecks the state. If the current lesson key no longer
 * matches, it emits a course-changed bottom sheet instead.
 */
package unnamed

import kotlinx.coroutines.delay

private suspend fun ProgressViewModel.progressSync(
    key: String,
    ts: Long
) {
    val state = awaitState() ?: return
    // A course that can't be resolved dismisses the banner and stops.
    val source = contentSource.findCourse(key).getOrNull() ?: run {
        dismissBanner()
        return
    }

    var lastOpenLesson = cacheRepository.removeAll(source, ts, source.lessonIds).getOrNull()

    delay(1000L)
    val current = awaitState() ?: return
    // The lesson may have switched during the delay, so the removal result is ignored.
    if (current.lesson.key != key) {
        effectSink.emit(SelectCoursesBottomSheet(CourseChanged))
        return
    }

    // LessonMissing leads to the text renderer and LessonLoaded to the video renderer; a failed
    // call yields null and dismisses the banner.
    when (val lastOpenLesson = lastOpenLesson) {
        is LessonMissing -> {
            effectSink.emit(
                TextLessonRenderer(LessonRoute(ts, key, ResumeSource))
            )
        }

        is LessonLoaded -> {
            effectSink.emit(
                VideoLessonRenderer(LessonRoute(ts, key, ResumeSource))
            )
        }

        null -> dismissBanner()
    }
}
