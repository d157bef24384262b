/*
 * Turns each incoming event into a channel effect: a Completed profile event sends
 * ProfileEffect.Completed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ProfileCompletedHandler(
    initialState: Any?,
    scope: CoroutineScope,
) : ChannelEmitter<Any?, Any?>(initialState, scope) {
    override suspend fun handleEvent(result: Any?) {
        // Any input that is not a ProfileEvent fails this cast with a ClassCastException.
        when (result as ProfileEvent) {
            ProfileEvent.Completed -> {
                channel.send(ProfileEffect.Completed)
            }
        }
    }
}
