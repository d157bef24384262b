package unnamed

/**
 * Being a data class, equality and copy cover all four fields.
 */
data class LearningStyleVm(
    val type: LearningStyleType,
    val titleId: Int,
    val icon: GraphicVector,
    val image: Int
)
