/*
 * Holds only the next song's view model, with data-class equality.
 */
package unnamed

data class LearnWithSongsOneMoreState(
    val nextSong: SongVm
)
