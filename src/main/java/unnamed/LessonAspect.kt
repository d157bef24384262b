package unnamed

/** The aspect of language a lesson trains (the V1 lesson params'). Written from its user, which reads no member of it. */
interface LessonAspect
