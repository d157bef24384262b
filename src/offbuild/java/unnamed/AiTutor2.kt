/*
 * A lesson item for an AI tutor lesson, with id, type, title, avatar preview URL and duration.
 */
package unnamed

data class AiTutor2(
    val lessonId: Long,
    val lessonType: String,
    val title: String,
    val avatarPreviewUrl: String,
    val durationSeconds: Int,
) : LessonItem {
    /**
     * Prints under the name AiTutor and lists all five fields.
     */
    override fun toString(): String =
        "AiTutor(lessonId=$lessonId, lessonType=$lessonType, title=$title, " +
            "avatarPreviewUrl=$avatarPreviewUrl, durationSeconds=$durationSeconds)"
}
