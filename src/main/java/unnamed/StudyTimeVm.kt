package unnamed

/**
 * Data class, so equality and copy cover all four fields.
 */
data class StudyTimeVm(
    val type: StudyType,
    val titleId: Int,
    val icon: GraphicVector,
    val image: Int
)
