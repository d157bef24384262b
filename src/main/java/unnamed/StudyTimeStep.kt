package unnamed

/** An answer of the onboarding's study-time step: how long a day the user means to study; [id] goes to analytics. */
enum class StudyType(val id: String) {
    MINUTES_5("duration_5"),
    MINUTES_10("duration_10"),
    MINUTES_15("duration_15"),
    MINUTES_20("duration_20"),
}

/** What the study-time step's screen posts about its options. */
interface StudyTimeAction : OnboardingEvent
