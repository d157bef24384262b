package unnamed

/** The after-lesson response's state (AfterLesson.afterLessonState); its callers read no member. */
interface ResponseState
