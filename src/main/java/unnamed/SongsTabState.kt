/*
 * Immutable songs-tab state whose defaults describe a loading screen with no categories, selection
 * or songs.
 */
package unnamed

data class SongsTabState(
    val variant: LoadState = LoadState.Loading,
    val categories: Set<CategoryId> = CategoryDefaults.NoCategories,
    val selectedCategory: CategoryId? = null,
    val songs: List<LangSong> = emptyList(),
    val allSongs: List<LangSong> = emptyList(),
)
