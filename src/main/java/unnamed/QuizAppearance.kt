package unnamed

/** How a context quiz appears in its step (ContextQuizState's). Written from its user, which reads no member of it. */
interface QuizAppearance
