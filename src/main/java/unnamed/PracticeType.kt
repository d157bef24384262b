package unnamed

/** The practice a lesson card belongs to (each card kind's practiceType). Written from its users, which read no member of it. */
interface PracticeType
