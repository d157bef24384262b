package unnamed

/** What the lesson flow shows next (AfterLesson is one). */
interface LessonScreen
