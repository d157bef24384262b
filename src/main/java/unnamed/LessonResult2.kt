package unnamed

/** A lesson's result as the lesson flow holds it (LessonCompletedState is one). */
interface LessonResult2
