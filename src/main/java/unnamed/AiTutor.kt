/*
 * Holds the display data for one AI tutor as an immutable ScreenState2 value. Equality, hashing
 * and the text form are written by hand. Together they cover all fourteen constructor fields plus
 * the always-null index, so two tutors built from equal arguments compare and hash alike.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import course.CourseId

class AiTutor(
    override val id: Long,
    override val courseId: CourseId,
    override val title: String,
    val color: Color,
    val description: String?,
    val image: String?,
    val avatarUrl: String,
    val level: Ranked2,
    override val state: ItemState,
    override val isActive: Boolean,
    val courseType: ScreenType,
    val wasCompleted: Boolean,
    val durationSeconds: Int?,
    val durationType: DurationType
) : ScreenState2 {
    // A tutor never has a position of its own.
    override val index: Int?
        get() = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AiTutor) return false
        // durationType is compared by reference, so instances match only when they share the same
        // durationType object. The index check never differs because both sides are always null.
        return id == other.id && index == other.index && courseId == other.courseId && title == other.title &&
            color == other.color && description == other.description && image == other.image &&
            avatarUrl == other.avatarUrl && level == other.level && state == other.state &&
            isActive == other.isActive && courseType == other.courseType && wasCompleted == other.wasCompleted &&
            durationSeconds == other.durationSeconds && durationType === other.durationType
    }

    override fun hashCode(): Int {
        // Folds each field with a multiplier of 31, in the same order that equals checks them.
        // Null fields add 0, so index always contributes 0.
        var result = id.hashCode()
        result = result * 31 + (index?.hashCode() ?: 0)
        result = result * 31 + courseId.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + color.hashCode()
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + (image?.hashCode() ?: 0)
        result = result * 31 + avatarUrl.hashCode()
        result = result * 31 + level.hashCode()
        result = result * 31 + state.hashCode()
        result = result * 31 + isActive.hashCode()
        result = result * 31 + courseType.hashCode()
        result = result * 31 + wasCompleted.hashCode()
        result = result * 31 + (durationSeconds?.hashCode() ?: 0)
        return result * 31 + durationType.hashCode()
    }

    /**
     * index always prints as null here, because the tutor has no position.
     */
    override fun toString(): String =
        "AiTutor(id=$id, index=$index, courseId=$courseId, title=$title, color=$color, description=$description, " +
            "image=$image, avatarUrl=$avatarUrl, level=$level, state=$state, isActive=$isActive, " +
            "courseType=$courseType, wasCompleted=$wasCompleted, durationSeconds=$durationSeconds, " +
            "durationType=$durationType)"
}
