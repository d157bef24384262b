/*
 * Holds the successful and failed word lists, and serves as both a paywall event and a song-lesson
 * event.
 */
package unnamed

data class FlashcardsFinished(
    val successWords: List<WordUidTrack>,
    val failedWords: List<WordUidTrack>,
) : PaywallEvent, SongLessonEvent
