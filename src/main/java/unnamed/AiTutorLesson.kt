/*
 * Holds one AI tutor lesson as a serializable value that also supplies the lessonType and title
 * required by AiTutorLessonItem. Two instances are equal only when all five properties match, and
 * hashCode folds the same five properties in the same order, so equal lessons always hash alike
 * and can serve as map keys or list-diff items.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public class AiTutorLesson(
    public override val lessonType: String,
    public override val title: String,
    public val lessonId: Long,
    public val avatarPreviewUrl: String,
    public val durationSeconds: Int,
) : AiTutorLessonItem {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AiTutorLesson) return false

        if (lessonType != other.lessonType) return false
        if (title != other.title) return false
        if (lessonId != other.lessonId) return false
        if (avatarPreviewUrl != other.avatarPreviewUrl) return false
        if (durationSeconds != other.durationSeconds) return false

        return true
    }

    /**
     * Starts from lessonType and, for each later property, multiplies the running total by 31 and
     * adds that property's hash; Int overflow wraps silently.
     */
    public override fun hashCode(): Int {
        var result = lessonType.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + lessonId.hashCode()
        result = 31 * result + avatarPreviewUrl.hashCode()
        result = 31 * result + durationSeconds.hashCode()
        return result
    }

    public override fun toString(): String = buildString {
        append("AiTutor(")
        append("lessonType=")
        append(lessonType)
        append(", ")
        append("title=")
        append(title)
        append(", ")
        append("lessonId=")
        append(lessonId)
        append(", ")
        append("avatarPreviewUrl=")
        append(avatarPreviewUrl)
        append(", ")
        append("durationSeconds=")
        append(durationSeconds)
        append(")")
    }
}
