package unnamed

/** Where the review request shows: in the onboarding, or elsewhere. */
enum class ReviewShow { ONBOARDING, OTHER }
