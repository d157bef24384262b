/*
 * Represents a grammar entry as a BookItem with value semantics. The init block copies each
 * constructor parameter into a read-only property. equals, hashCode and toString are written out
 * over all eleven properties in the same order, so instances with equal fields compare equal and
 * hash alike. Any property added later must be added to all three methods to keep that contract.
 */
package unnamed

import androidx.compose.ui.graphics.Color

class Grammar(
    id: Long,
    color: Color,
    courseType: ScreenType,
    state: LessonState,
    level: Ranked,
    index: Int?,
    courseId: CourseId,
    title: String,
    image: String?,
    description: String?,
    isActive: Boolean
) : BookItem {
    override val id: Long
    override val index: Int?
    override val courseId: CourseId
    override val title: String
    val color: Color
    val image: String?
    val description: String?
    val level: Ranked
    override val state: LessonState
    override val isActive: Boolean
    val courseType: ScreenType

    /**
     * Assigns every property once; leaving one out would fail to compile, because each is a val
     * without an initializer.
     */
    init {
        this.id = id
        this.index = index
        this.courseId = courseId
        this.title = title
        this.color = color
        this.image = image
        this.description = description
        this.level = level
        this.state = state
        this.isActive = isActive
        this.courseType = courseType
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Grammar) return false
        if (id != other.id) return false
        if (index != other.index) return false
        if (courseId != other.courseId) return false
        if (title != other.title) return false
        if (color != other.color) return false
        // This is a null-aware check: two null images are equal, but a null and a non-null image
        // are not. Description is compared the same way.
        if (if (image != null) image != other.image else other.image != null) return false
        if (if (description != null) description != other.description else other.description != null) return false
        if (level != other.level) return false
        if (state != other.state) return false
        return if (isActive != other.isActive) false else courseType == other.courseType
    }

    override fun hashCode(): Int {
        // Folds the 64-bit id into an Int by XORing its high and low halves, as Long.hashCode
        // does; for example, id = 4294967297 has both halves equal to 1 and gives 0.
        var result: Int = (id xor (id ushr 32)).toInt()
        // A null index, image or description adds 0, so a missing value never throws.
        result = 31 * result + if (index != null) index.hashCode() else 0
        result = 31 * result + courseId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + if (image != null) image.hashCode() else 0
        result = 31 * result + if (description != null) description.hashCode() else 0
        result = 31 * result + level.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + isActive.hashCode()
        result = 31 * result + courseType.hashCode()
        return result
    }

    /**
     * Lists the properties in the same order that equals and hashCode use.
     */
    override fun toString(): String {
        return "Grammar(" +
                "id=" + id +
                ", index=" + index +
                ", courseId=" + courseId +
                ", title=" + title +
                ", color=" + color +
                ", image=" + image +
                ", description=" + description +
                ", level=" + level +
                ", state=" + state +
                ", isActive=" + isActive +
                ", courseType=" + courseType +
                ')'
    }
}
