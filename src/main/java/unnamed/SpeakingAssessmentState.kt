package unnamed

/** The speaking assessment widget's state ([SpeakingAssessmentWidgetVm]). Written from its callers, which read no member of it. */
interface SpeakingAssessmentState
