package unnamed

/**
 * A settings action about feedback ([OpenZendeskFeedbacks] is one); another type than the lesson
 * feedback screen's FeedbackAction. Written from its callers, which read no member of it.
 */
interface FeedbackAction
