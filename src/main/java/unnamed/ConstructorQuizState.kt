/*
 * Holds one immutable snapshot of a constructor quiz: pieces of the word, its definition, speech
 * settings, the visible text, pending symbols, answer options, a mistake count and a nullable
 * result.
 */
package unnamed

data class ConstructorQuizState(
        val chars: List<String>,
        val definition: String,
        val ttsWord: String,
        val ttsLink: String?,
        val ttsLang: String,
        val visibleText: String,
        val pendingSymbols: List<String>,
        val options: List<WordVariant>,
        val mistakes: Int,
        val dontKnowClicked: Boolean,
        val result: Boolean?,
) {
    /**
     * Lists every property in declaration order, in the same layout a data class prints by
     * default.
     */
    override fun toString(): String =
            "ConstructorQuizState(chars=$chars, definition=$definition, ttsWord=$ttsWord, ttsLink=$ttsLink, ttsLang=$ttsLang, visibleText=$visibleText, pendingSymbols=$pendingSymbols, options=$options, mistakes=$mistakes, dontKnowClicked=$dontKnowClicked, result=$result)"
}
