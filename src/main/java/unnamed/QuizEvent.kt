package unnamed

/** An event a quiz screen posts (OptionAnimationFinished2 is one). Written from its implementers; no caller of the build reads a member of it. */
interface QuizEvent
