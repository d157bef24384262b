package usecase

/**
 * Written from its caller (`google_review/presentation/GoogleReviewViewModel`, the other version's review prompt):
 * the lesson the prompt is about, a look-up of it when there is none (its result goes into a logged message), and the
 * review request. The type of the lesson no line names.
 */
interface GoogleReviewUseCase {
    suspend fun getCurrentLesson(): Any?

    suspend fun lookupLesson(): Any?

    suspend fun requestReview()
}
