/*
 * Immutable song view model whose equality and hash cover all five display strings.
 */
package unnamed

data class SongVm(
    val id: String,
    val title: String,
    val artist: String,
    val duration: String,
    val cover: String,
)
