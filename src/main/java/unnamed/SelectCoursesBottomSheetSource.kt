/*
 * Serializable wrapper that carries a SelectCoursesBottomSheetConfig; its toString uses the
 * SelectCoursesBottomSheet label.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class SelectCoursesBottomSheetSource(
    val source: SelectCoursesBottomSheetConfig
) : LetterHuntHubOrReviewSerializable {
    override fun toString(): String = "SelectCoursesBottomSheet(source=$source)"
}
