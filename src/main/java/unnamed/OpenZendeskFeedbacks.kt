/*
 * FeedbackAction variant that carries a single ContactUsData value as its payload.
 */
package unnamed

internal data class OpenZendeskFeedbacks(
    val contactUsData: ContactUsData,
) : FeedbackAction
