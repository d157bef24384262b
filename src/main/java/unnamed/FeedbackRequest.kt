package unnamed

import kotlinx.serialization.Serializable

/**
 * The body of POST /v1/courses/feedback. Nothing in the app builds one yet, so it declares no
 * fields.
 */
@Serializable
class FeedbackRequest
