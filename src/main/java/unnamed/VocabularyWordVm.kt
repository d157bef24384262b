/*
 * Display model for a vocabulary word; its TTS state defaults to TtsState.START unless one is
 * given.
 */
package unnamed

internal data class VocabularyWordVm(
    val word: String,
    val definition: String,
    val pronunciation: String?,
    val mp3: String?,
    val ttsState: TtsState = TtsState.START
)
