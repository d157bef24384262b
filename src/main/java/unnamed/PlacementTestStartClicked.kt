/*
 * Course action carrying availability, a prior-certificate flag and the assessment state for a
 * placement-test start.
 */
package unnamed

data class PlacementTestStartClicked(
    val available: Boolean,
    val hadCertificate: Boolean,
    val variant: AssessmentState
) : CourseAction
