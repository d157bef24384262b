package analytics

import io.reactivex.Completable

/**
 * The analytics entry of the other (Hilt) version, with the member that its OneSignal handler
 * (`appinitializers/NotificationServiceExtension`) awaits when a push arrives.
 */
interface Analytics {
    fun onPushReceived(): Completable

    /** The lesson of the review prompt's lesson event (`GoogleReviewViewModel`); its type no line names. */
    fun logLessonRequested(lesson: Any)

    /** The lesson of the review prompt's review event (`GoogleReviewViewModel`). */
    fun logReviewRequested(lesson: Any)
}
