/*
 * Holds one vocabulary entry with an optional pronunciation and mp3, plus a TTS state that starts
 * at TtsState.START.
 */
package unnamed

data class VocabularyWord(
    val word: String,
    val definition: String,
    val pronunciation: String?,
    val mp3: String?,
    val ttsState: TtsState = TtsState.START,
) {

    /**
     * Returns a copy with only ttsState changed and leaves the receiver as it is.
     */
    fun withTtsState(ttsState: TtsState): VocabularyWord {
        return this.copy(ttsState = ttsState)
    }

    override fun toString(): String {
        return "VocabularyWordVm(word=$word, definition=$definition, pronunciation=$pronunciation, mp3=$mp3, ttsState=$ttsState)"
    }
}
