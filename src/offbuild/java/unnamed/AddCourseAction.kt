/*
 * Serializable course-switcher action that adds a course at a given level, with its action fixed
 * to add.
 */
package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.course.CourseSwitcherAction

import kotlinx.serialization.Serializable

@Serializable
data class AddCourseAction(
    override val id: String,
    val courseLevel: String,
): CourseSwitcherAction {
    /**
     * A body property, not a constructor parameter, so the hand-written equals, hashCode and
     * toString below add it beside id and courseLevel.
     */
    override val action: String = "add"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AddCourseAction) {
            return false
        }
        return id == other.id && courseLevel == other.courseLevel && action == other.action
    }

    override fun hashCode(): Int = (id.hashCode() * 31 + courseLevel.hashCode()) * 31 + action.hashCode()

    override fun toString(): String = "Add(id=$id, courseLevel=$courseLevel, action=$action)"
}
