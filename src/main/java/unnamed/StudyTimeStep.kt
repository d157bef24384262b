package unnamed

/** An answer of the onboarding's study-time step (`EveningPeriod`, ...); [id] is its stable identifier. */
interface StudyType {
    val id: String
}

/** What the study-time step's screen posts about its options. */
interface StudyTimeAction : OnboardingEvent
