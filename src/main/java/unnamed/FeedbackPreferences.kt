package unnamed

/**
 * The in-app review feedback store, as `FeedbackPreferencesImpl` implements it: the lessons counted
 * towards the review prompt, and a wipe of the whole store.
 */
interface FeedbackPreferences {
    var inappReviewLessonsCount: Int

    fun clear()
}
