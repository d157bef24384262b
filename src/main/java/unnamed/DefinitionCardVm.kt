package unnamed

/** The card a definition quiz is opened with (DefinitionQuizInput's). Written from its user, which reads no member of it. */
interface DefinitionCardVm
