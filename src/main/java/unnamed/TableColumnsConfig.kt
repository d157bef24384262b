package unnamed

/** The table-columns exercise a [TableColumnsViewModel] runs. */
data class TableColumnsConfig(val params: TableColumnsParams)

data class TableColumnsParams(val exercise: TableColumnsExercise)

data class TableColumnsExercise(val id: String, val content: TableColumnsContent)

/**
 * [pairs] are "question=answer" rows whose answers are to be found, in order, among [options];
 * [questions] holds the prompt.
 */
data class TableColumnsContent(
    val pairs: List<String>,
    val questions: List<String>,
    val options: List<String>,
)
