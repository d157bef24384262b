package unnamed

/** What every lesson of the AI tutor's list (AiTutorModel.lessons) tells: its type and its title. */
interface AiTutorLessonItem {
    val lessonType: String
    val title: String
}
