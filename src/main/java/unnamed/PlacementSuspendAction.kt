/*
 * Suspend action that shows a placement, taking its id from a SourceOne when kind is 0 and from a
 * SourceTwo for any other kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PlacementSuspendAction(private val kind: Int, private val sharedState: PlacementState, private val source: PlacementSource) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            // The cast throws ClassCastException if source is not the type that kind selects.
            0 -> sharedState.showPlacement((source as SourceOne).id)
            else -> sharedState.showPlacement((source as SourceTwo).id)
        }
    }

}
