package logging

/**
 * Written from its caller (`google_review/presentation/GoogleReviewViewModel`): reports an exception remotely.
 */
interface RemoteLogger {
    fun logException(throwable: Throwable)
}
