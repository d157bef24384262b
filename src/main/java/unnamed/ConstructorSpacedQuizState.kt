/*
 * Immutable quiz state for one phrase: indexes and characters of missing and pending positions, a
 * TextSource per missing index, answer options, the mistake count and UI flags.
 */
package unnamed

data class ConstructorSpacedQuizState(
    val phrase: String,
    val tip: String?,
    val ttsWord: String,
    val ttsLink: String?,
    val ttsLang: String,
    val missingIndexes: List<Int>,
    val missingSymbols: List<Char>,
    val missingStates: Map<Int, TextSource>,
    val pendingIndexes: List<Int>,
    val pendingSymbols: List<Char>,
    val options: List<OptionSymbol>,
    val mistakes: Int,
    val dontKnowClicked: Boolean,
    val navigationRequested: Boolean,
    val showTipNudge: Boolean,
)
