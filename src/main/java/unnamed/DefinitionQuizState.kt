/*
 * Immutable data class holding a definition, its word, TTS fields, untyped options, a mistake
 * count and two flags.
 */
package unnamed

data class DefinitionQuizState(
    val definition: String,
    val word: String,
    val ttsLang: String,
    val ttsLink: String?,
    val options: List<*>,
    val mistakes: Int,
    val optionsEnabled: Boolean,
    val showTip: Boolean
)
