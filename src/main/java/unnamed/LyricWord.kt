/*
 * Holds one lyric word: its forms, definition, optional mp3 and span within a numbered line.
 */
package unnamed

data class LyricWord(
    val word: String,
    val baseForm: String?,
    val pronunciation: String? = null,
    val definition: String,
    val mp3: String?,
    val lineIndex: Int,
    val startIndex: Int,
    val endIndex: Int
)
