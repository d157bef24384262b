/*
 * Handles the three lesson-review events of a view model. On show and on click it marks the event
 * in sessionTracker on the IO dispatcher and logs a learning analytics event, carrying the course
 * and the lesson id, to each provider. Click and close then send an effect and close the
 * navigator. An exception from one provider is caught, so the rest still receive the event.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LessonReviewEventHandler(
    val navigator: AchievementsPresenter,
    val analyticsService: AnalyticsService,
    val lessonRepository: AssessmentRepository,
    val sessionTracker: ReviewSessionTracker,
    val reviewRepository: RecentStore,
) : BaseViewModel<Unit, LessonReviewEvent>(Unit) {

    override suspend fun handleEvent(lessonReviewEvent: LessonReviewEvent) {
        when (lessonReviewEvent) {
            LessonReviewShown -> {
                val lesson = lessonRepository.currentLesson
                val course = reviewRepository.loadCourse().course
                // Without a current lesson the review closes at once: nothing is marked as shown
                // and no analytics are sent.
                if (lesson == null) {
                    effects.send(CloseLessonReview)
                    return
                }
                withContext(Dispatchers.IO) {
                    sessionTracker.markReviewShown()
                }
                val lessonId = lesson.id
                val analytics = analyticsService.analytics
                val params = mapOf(
                    "course" to courseAnalyticsName(course),
                    "lesson" to lessonId,
                )
                val eventParams = plusEntry("category", "learning", params)
                for (provider in analytics.providers) {
                    // Each provider is wrapped on its own, so an exception is logged and the loop
                    // goes on to the next provider.
                    try {
                        provider.logEvent("learn_view_review", eventParams)
                    } catch (e: Exception) {
                        provider.name
                        Logging.logger.error()
                    }
                }
            }
            LessonReviewClicked -> {
                val lesson = lessonRepository.currentLesson
                val course = reviewRepository.loadCourse().course
                // Here a missing lesson only skips the analytics. The click is still marked and
                // the review still opens.
                if (lesson != null) {
                    val lessonId = lesson.id
                    val analytics = analyticsService.analytics
                    val params = mapOf(
                        "course" to courseAnalyticsName(course),
                        "lesson" to lessonId,
                    )
                    val eventParams = plusEntry("category", "learning", params)
                    for (provider in analytics.providers) {
                        try {
                            provider.logEvent("learn_click_review", eventParams)
                        } catch (e: Exception) {
                            provider.name
                            Logging.logger.error()
                        }
                    }
                }
                withContext(Dispatchers.IO) {
                    sessionTracker.markReviewClicked()
                }
                // The effect is sent before navigator.close(), the same order the close path uses.
                effects.send(OpenLessonReview)
                navigator.close()
            }
            LessonReviewClosed -> {
                effects.send(CloseLessonReview)
                navigator.close()
            }
        }
    }
}
