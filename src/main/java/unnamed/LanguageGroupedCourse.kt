/*
 * Groups a list of courses under one plan target and an optional target image, with value equality
 * over all three fields.
 */
package unnamed

import java.util.ArrayList

class LanguageGroupedCourse(
    val target: PlanTarget,
    val targetImage: String?,
    val courses: ArrayList<Any?>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanguageGroupedCourse) return false

        if (target != other.target) return false
        if (targetImage != other.targetImage) return false
        // Courses compare element by element in order, so the same courses in another order make
        // the groups unequal.
        if (courses != other.courses) return false

        return true
    }

    override fun hashCode(): Int {
        var result = target.hashCode()
        // A null image adds 0 to the hash, so groups that differ only by both having no image
        // still hash alike.
        result = 31 * result + (targetImage?.hashCode() ?: 0)
        result = 31 * result + courses.hashCode()
        return result
    }

    override fun toString(): String {
        return "LanguageGroupedCourse(target=$target, targetImage=$targetImage, courses=$courses)"
    }
}
