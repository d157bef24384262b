/*
 * Holds a SpeakingAssessmentState so it can be shown as a ListItem2 entry.
 */
package unnamed

data class SpeakingAssessmentWidgetVm(
    val state: SpeakingAssessmentState
) : ListItem2
