package unnamed

/** What a this-or-that exercise shows: the task's words and answer, its title and the options. */
data class ThisOrThatArgs(val exercise: ThisOrThatExercise)

data class ThisOrThatExercise(
    val task: ThisOrThatTask,
    val info: ExerciseInfo,
    val options: List<ThisOrThatChoice>,
)

data class ThisOrThatTask(val id: String, val answer: ThisOrThatWord, val items: List<ThisOrThatWord>)

data class ThisOrThatWord(val text: String, val soundUrl: String? = null)

data class ThisOrThatChoice(val text: String, val ttsUrl: String? = null)

data class ExerciseInfo(val title: ExerciseTitle)

data class ExerciseTitle(val text: String) {
    fun asString(): String = text
}
