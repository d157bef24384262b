package unnamed

/**
 * A LookupEvent wrapping the JsBridgeEvent that asked for audio playback. Equality and hash depend
 * only on that event, so duplicate bridge events compare equal.
 */
class OnLookupPlayAudioClicked(
    val jsEvent: JsBridgeEvent
) : LookupEvent {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is OnLookupPlayAudioClicked) return false
        if(this.jsEvent != other.jsEvent) return false
        return true
    }
    override fun hashCode(): Int {
        var result = this.jsEvent.hashCode()
        return result
    }
    override fun toString(): String {
        return StringBuilder().append("OnLookupPlayAudioClicked(jsEvent=").append(this.jsEvent).append(")").toString()
    }
}
