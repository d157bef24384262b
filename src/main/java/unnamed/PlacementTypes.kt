package unnamed

// Written from PlacementSuspendAction (merged class): kind 0 shows the placement of a
// SourceOne, any other kind that of a SourceTwo.

/** Shows a placement by its id. */
interface PlacementState {
    suspend fun showPlacement(id: String)
}

/** Where a placement is asked for. */
sealed interface PlacementSource

/** The source of PlacementSuspendAction's kind 0. */
data class SourceOne(val id: String) : PlacementSource

/** The source of PlacementSuspendAction's other kinds. */
data class SourceTwo(val id: String) : PlacementSource
