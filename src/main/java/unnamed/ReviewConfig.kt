/*
 * Wraps a review display setting and a string value as a FeatureConfig entry, with equality
 * decided by both fields.
 */
package unnamed

/**
 * Hands value to FeatureConfig under "android_onboarding_feedback"; configValue returns that same
 * string.
 */
class ReviewConfig(
    val show: ReviewShow,
    override val value: String,
) : FeatureConfig<String>(
    24,
    "android_onboarding_feedback",
    value,
    true,
    false,
) {

    override fun configValue(): String {
        return value
    }

    /**
     * Identity returns true at once; otherwise only another ReviewConfig with equal show and value
     * matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ReviewConfig) {
                if (show == other.show && value == other.value) {
                    return true
                }
            }

            return false
        } else {
            return true
        }
    }

    /**
     * Uses the same two fields that equals compares, so equal instances get equal hashes.
     */
    override fun hashCode(): Int {
        return 31 * show.hashCode() + value.hashCode()
    }

    override fun toString(): String {
        return "ReviewConfig(show=$show, value=$value)"
    }
}
