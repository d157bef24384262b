package unnamed

/** The goal a lesson serves (the V1 lesson params'). Written from its user, which reads no member of it. */
interface LessonGoal
