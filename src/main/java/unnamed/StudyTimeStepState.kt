/*
 * Immutable state of a study time step: the offered items and the selected one, or null when none
 * is selected.
 */
package unnamed

data class StudyTimeStepState(
    val items: List<StudyTimeVm>,
    val selected: StudyTimeVm?,
)
