/*
 * Holds a background string, an optional proof header, optional user reviews and a flag for
 * autoscrolling those reviews.
 */
package unnamed

data class SocialStats(
    val background: String,
    val proofHeader: ProofHeader?,
    val userReviews: List<*>?,
    val userReviewsAutoscroll: Boolean,
)
