/*
 * Bundles a song with its category and status as one value.
 */
package unnamed

data class Item(
    val song: SongItem,
    val category: SongCategory,
    val status: SongStatus2
)
