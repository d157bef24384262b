package unnamed

/** The card a sentence constructor quiz is opened with (SentenceConstructorQuizInput's). Written from its user, which reads no member of it. */
interface SentenceCardViewModel
