/*
 * Holds one added course's id, level, optional last activity time and active flag.
 */
package unnamed

import java.time.OffsetDateTime

data class AddedCourseEntity(
    val id: String,
    val level: String,
    val lastActivityAt: OffsetDateTime?,
    val isActive: Boolean,
)
