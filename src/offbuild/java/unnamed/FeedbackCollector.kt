/*
 * Plays feedback for a SessionHolder: kind 0 sends an achievement result to the sound handler, and
 * any other kind sends a heavy click to the haptic handler.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FeedbackCollector(val owner: SessionHolder, val kind: Int) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when(kind){
            0 -> {
                owner.soundHandler.handleEvent(ResultStatus.ACHIEVEMENT)
            }
            else -> {
                owner.hapticHandler.handleEvent(ActionType.HEAVY_CLICK)
            }

        }
    }
}
