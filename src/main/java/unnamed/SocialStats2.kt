/*
 * Holds social proof display data: a background, an optional proof header, optional reviews and a
 * review autoscroll flag.
 */
package unnamed

data class SocialStats2(
    val background: String, val proofHeader: ProofHeader?,
    val userReviews: List<UserReview>?, val userReviewsAutoscroll: Boolean
) {
    override fun toString(): String =
        "SocialStats(background=$background, proofHeader=$proofHeader, userReviews=$userReviews, " +
            "userReviewsAutoscroll=$userReviewsAutoscroll)"
}
