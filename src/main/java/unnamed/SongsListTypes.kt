package unnamed

// Gaps written from ItemStateReducer.kt (the songs list's state reducer): the list's state and the three actions it
// reduces (0 SelectionChanged, 1 PlaySong, else StatusChanged), and the playback status it gives a song. The reducer
// copies the state's selection, songs and current song; it reads no other field, and no caller says the selection's type.

/** An action of the songs list. */
sealed interface SongsAction

/** Another selection on the list (the reducer copies it into the state). */
data class SelectionChanged(val selection: Any?) : SongsAction

/** A song to play: it plays, every other song goes back to its start. */
data class PlaySong(val song: SongItem) : SongsAction

/** A new playback status of the current song. */
data class StatusChanged(val status: PlaybackStatus) : SongsAction

/** Where a song's playback stands on the list. */
enum class PlaybackStatus { START, PLAYING }

/** The songs list's state: its selection, its songs and the song playing (null when none). */
data class SongsScreenState(
    val selection: Any?,
    val songs: List<SongItem>,
    val currentSong: SongItem?,
)
