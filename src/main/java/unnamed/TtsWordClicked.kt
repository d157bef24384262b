/*
 * A word-tap event typed as both a PaywallEvent and a SongLessonEvent.
 */
package unnamed

data class TtsWordClicked(
    val word: String
) : PaywallEvent, SongLessonEvent
