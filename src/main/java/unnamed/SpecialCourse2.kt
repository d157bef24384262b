/*
 * Serializable course record; progress defaults to zero, and slug and configuration id default to
 * null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SpecialCourse2(
    val courseId: String,
    val courseName: String,
    val courseImage: String,
    val courseProgress: Int = 0,
    val slug: String? = null,
    val configurationId: String? = null,
) {
    companion object {}

    /**
     * The printed type name is SpecialCourse, not SpecialCourse2.
     */
    override fun toString(): String =
        "SpecialCourse(courseId=$courseId, courseName=$courseName, courseImage=$courseImage, " +
            "courseProgress=$courseProgress, slug=$slug, configurationId=$configurationId)"
}
