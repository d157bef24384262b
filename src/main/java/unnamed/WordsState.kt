/*
 * Holds the words screen's state as a data class, so equality, hashing and copy cover all eleven
 * properties.
 */
package unnamed

data class WordsState(
    val wordsVariant: WordsVariant,
    val wordsInfo: WordsInfo?,
    val wordsPagedData: WordsPagedData,
    val wordsList: List<Any?>,
    val scrollButtonState: ScrollButtonState,
    val isPageLoading: Boolean,
    val playedItem: PlayedItem?,
    val searchQuery: String?,
    val isWordsEmpty: Boolean,
    val keyboardState: KeyboardState,
    val flashcardsCount: Int,
)
