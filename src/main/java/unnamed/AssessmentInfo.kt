/*
 * Holds assessment results: untyped skill and feedback lists plus a credits value.
 */
package unnamed

internal data class AssessmentInfo(
    val skills: ArrayList<Any?>,
    val feedbacks: ArrayList<Any?>,
    val credits: Credits
)
