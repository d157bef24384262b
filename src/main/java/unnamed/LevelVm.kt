package unnamed

/**
 * Title and description are held as Int ids rather than as text.
 */
internal data class LevelVm(
    val id: String,
    val level: Level,
    val titleId: Int,
    val descriptionId: Int,
    val vector: GraphicVector,
    val isAvailable: Boolean,
)
