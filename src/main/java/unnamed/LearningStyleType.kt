package unnamed

/** A learning style (LearningStyle is one; LearningStyleVm's type). Written from its users, which read no member of it. */
interface LearningStyleType
