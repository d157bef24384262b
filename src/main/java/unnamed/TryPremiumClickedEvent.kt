/*
 * Event that counts as both a paywall and a song-lesson event and carries a single word.
 */
package unnamed

data class TryPremiumClickedEvent(val word: String) : PaywallEvent, SongLessonEvent {
    override fun toString(): String {
        return "TryPremiumClicked(word=$word)"
    }
}
