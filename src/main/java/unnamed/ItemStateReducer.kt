/*
 * Reduces a SongsScreenState by one action, with the branch chosen by variant: 0 sets the
 * selection, 1 plays a song, and any other value applies a playback status. Each branch casts the
 * action to the type it expects, so a mismatched pair throws ClassCastException.
 */
package unnamed

class ItemStateReducer(
  val action: SongsAction,
  val variant: Int
) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? {
    when (variant) {
      0 -> {
        val state = value as SongsScreenState
        return state.copy(selection = (action as SelectionChanged).selection)
      }
      1 -> {
        val state = value as SongsScreenState
        // The chosen song plays, every other one goes back to its start state
        val songs = state.songs.map { item ->
          if (item.id == (action as PlaySong).song.id) {
            SongItem.withStatus(item, PlaybackStatus.PLAYING)
          } else {
            SongItem.withStatus(item, PlaybackStatus.START)
          }
        }
        return state.copy(songs = songs, currentSong = (action as PlaySong).song)
      }
      else -> {
        val state = value as SongsScreenState
        val songs = state.songs.map { item ->
          val currentSong = state.currentSong
          // Only the item whose id matches currentSong's id takes the new status; every other item
          // is returned unchanged.
          if (item.id == currentSong?.id) {
            SongItem.withStatus(item, (action as StatusChanged).status)
          } else {
            item
          }
        }
        return state.copy(songs = songs)
      }
    }
  }
}
