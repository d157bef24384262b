package unnamed

/** What an intro step is ([Intro] is one). Written from its callers, which read no member of it. */
interface IntroStep
