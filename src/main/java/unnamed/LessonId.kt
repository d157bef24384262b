package unnamed

/**
 * The id of the lesson a LessonContext is of: the course's code and the lesson's id in it (the practice chat's
 * calls name the lesson by both, ChatViewModel's `lessonInfo.key`).
 */
interface LessonId {
    val courseCode: String
    val lessonId: Long
}
