package unnamed

/**
 * When a day the user means to study, an answer of the onboarding's study-time step (the first
 * commit's `EveningPeriod` is one: "evening"); [id] goes to analytics.
 */
interface StudyType {
    val id: String
}

/** What the study-time step's screen posts about its options. */
interface StudyTimeAction : OnboardingEvent
