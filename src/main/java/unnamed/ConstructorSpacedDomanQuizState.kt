/*
 * Holds one immutable quiz-round snapshot as a data class, so updates go through copy() and
 * equality compares all fourteen fields, including the nullable success and indicatedCircle flags.
 */
package unnamed

data class ConstructorSpacedDomanQuizState(
    val word: String,
    val image: String,
    val ttsWord: String,
    val ttsLink: String?,
    val ttsLang: String,
    val missingIndexes: List<Int>,
    val missingSymbols: List<Char?>,
    val missingStates: Map<Int, Char>,
    val pendingIndexes: List<Int>,
    val pendingSymbols: List<Char>,
    val options: List<Char>,
    val mistakes: Int,
    val success: Boolean?,
    val indicatedCircle: Boolean?,
)
