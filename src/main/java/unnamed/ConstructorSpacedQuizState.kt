package unnamed

/**
 * All fields are read-only, so every quiz change produces a new instance, for example via copy.
 */
data class ConstructorSpacedQuizState(
    val phrase: String,
    val tip: String?,
    val ttsWord: String,
    val ttsLink: String?,
    val ttsLang: String,
    val missingIndexes: List<Int>,
    val missingSymbols: List<String>,
    val missingStates: Map<String, Int>,
    val pendingIndexes: List<Int>,
    val pendingSymbols: List<String>,
    val options: List<String>,
    val mistakes: Int,
    val dontKnowClicked: Boolean,
    val showTip: Boolean,
    val showTipNudge: Boolean,
)
