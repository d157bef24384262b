package unnamed

/** Gap written from its caller (LessonV2State): a lesson's info. */
interface LessonInfo
