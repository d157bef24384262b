package unnamed

/** The card of ConstructorSpacedDomanQuizInput. Written from its user, which reads no member of it. */
interface QuizCardVm
