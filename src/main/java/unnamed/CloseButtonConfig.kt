package unnamed

/**
 * Written from its implementers (AiAssessmentProgressOtV1ConfigModel's field: the paywall's close button): no caller reads a member of it.
 */
interface CloseButtonConfig
