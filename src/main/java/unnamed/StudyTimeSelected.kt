/*
 * StudyTimeAction variant carrying the selected StudyTimeVm value as its payload.
 */
package unnamed

internal data class StudyTimeSelected(
    val studyTime: StudyTimeVm,
) : StudyTimeAction
