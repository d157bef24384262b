/*
 * Vocabulary tab state: the displayed and full word lists, the search query and the word being
 * played.
 */
package unnamed

data class VocabularyTabState(
    val variant: TabVariant = TabVariant.Loading,
    val words: List<VocabularyWord> = emptyList(),
    val searchQuery: String = "",
    val playedItem: VocabularyWord? = null,
    val allWords: List<VocabularyWord> = emptyList()
)
