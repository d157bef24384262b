/*
 * Event carrying a single PlaybackState; hand-written equals, hashCode and toString make two
 * events equal exactly when their states are equal, and the hash is just the state's hash, so it
 * follows PlaybackState's own equality.
 */
package unnamed

class PlaybackStateChanged(
    val playbackState: PlaybackState,
) : PlaybackEvent {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is PlaybackStateChanged) {
                val changed: PlaybackStateChanged = other
                if (this.playbackState == changed.playbackState) {
                    return true
                }
            }

            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        return this.playbackState.hashCode()
    }

    override fun toString(): String {
        return "PlaybackStateChanged(playbackState=" + this.playbackState + ")"
    }
}
