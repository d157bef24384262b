/*
 * Serializable course event that carries the snackbar type for a course change.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CourseChanged(val snackbarType: SnackbarType) : CourseEvent
