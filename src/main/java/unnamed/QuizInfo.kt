package unnamed

/**
 * Written from its users (CamelOtV1ConfigVm: its close button): a marker, no member of it is read there.
 */
interface QuizInfo
