/*
 * Runs a matching exercise over shuffled options, taking the answers from the exercise's pairs and
 * giving a delayed hint to one option that matches the first answer. Clicking an option whose
 * title is still in finished marks it Correct, removes that answer and moves the hint to the first
 * remaining answer. Once no answers remain it sets done, tracks a click and reports PASSED. Other
 * clicks mark the option Selected, ColumnRetry returns a Selected option to NoHint, and Tick sends
 * an ExerciseEvent.
 */
package unnamed

class TableColumnsViewModel(
    val config: TableColumnsConfig,
    val eventChannel: EventChannel,
    val actionHandler: ActionHandler3,
    val resultSink: ResultHandler,
) : BaseViewModel<TableColumnsState, ColumnIntent>(initialState = initialTableState(config)) {

    init {
        state.value
    }

    private companion object {

        private fun initialTableState(config: TableColumnsConfig): TableColumnsState {
            val columns = config.params.exercise.content
            // Keeps pairs with text before the first "="; a pair with no "=" is kept whole,
            // because substringBefore then returns the full string.
            val allTitles = columns.pairs.filter {
                it.substringBefore("=").isNotEmpty()
            }

            val allAnswers = allTitles.map {
                // The answer is the text after the first "=", or the whole pair when there is
                // none: "cat=chat" gives "chat", and "dog" gives "dog".
                it.substringAfter("=", it)
            }

            val firstAnswer: String? = allAnswers.firstOrNull()
            val question = columns.questions.firstOrNull() ?: ""
            val shuffledTitles = columns.options.shuffled()
            var hintSet = false
            // Only the first option matching the first answer gets the delayed hint
            val items = shuffledTitles.map {
                // With no answers, firstAnswer is null, so no option gets the hint.
                val hintAnswer = !hintSet && it == firstAnswer
                if (hintAnswer) {
                    hintSet = true
                }
                ColumnItem(
                    title = it,
                    state = if (hintAnswer) {
                        ColumnState.DelayHint(8000L)
                    } else {
                        ColumnState.NoHint
                    },
                )
            }
            // finished holds the answers still expected and starts as every answer; done stays
            // null until finished empties.
            return TableColumnsState(
                question = question,
                items = items,
                answers = emptyList(),
                accepted = allAnswers,
                finished = allAnswers,
                done = null,
            )
        }
    }

    override suspend fun handleEvent(action: ColumnIntent) {
        when (action) {
            is ColumnClicked -> onColumnClicked(action.index)
            is ColumnRetry -> {
                val index = action.index
                val item = state.value.items.getOrNull(index)
                // Out-of-range indices and options that are not Selected are ignored.
                if (item != null && item.state == ColumnState.Selected) {
                    val currentState = state.value
                    updateState(
                        currentState.copy(
                            items = state.value.items
                                .toMutableList()
                                .apply {
                                    this[index] = this[index].copy(state = ColumnState.NoHint)
                                }
                        )
                    )
                }
            }

            is ColumnIntent.Tick -> {
                val exerciseId = config.params.exercise.id
                eventChannel.send(ExerciseEvent(exerciseId, 0))
            }
        }
    }

    suspend fun onColumnClicked(index: Int) {
        val item = state.value.items.getOrNull(index)
        if (item != null) {
            val answeredItem: String = item.title
            // Correctness means membership in the remaining answers, and minus removes only one
            // occurrence, so an answer listed twice must be clicked twice.
            val isCorrect = answeredItem in state.value.finished
            if (isCorrect) {
                val newFinished = state.value.finished
                    .minus(answeredItem)
                val newAnswers = state.value.answers + answeredItem
                val nextQuestion: String? = newFinished.firstOrNull()
                // The new hint goes to the first option with the next answer's title that has no
                // hint yet; -1 matches no index.
                val hintIndex = if (nextQuestion != null) {
                    state.value
                        .items
                        .indexOfFirst {
                            it.title == nextQuestion && it.state == ColumnState.NoHint
                        }
                } else {
                    -1
                }
                val currentState = state.value
                val newState = currentState.copy(
                    items = state.value
                        .items
                        .mapIndexed { idx, col ->
                            when (idx) {
                                // The clicked index is matched first, so it becomes Correct even
                                // if it is also hintIndex.
                                index -> col.copy(state = ColumnState.Correct)
                                hintIndex -> col.copy(
                                    state = ColumnState.DelayHint(
                                        6000L
                                    )
                                )

                                else -> {
                                    // Older pending hints are cleared, so only the new one stays
                                    // active.
                                    if (col.state is ColumnState.DelayHint) {
                                        col.copy(state = ColumnState.NoHint)
                                    } else {
                                        col
                                    }
                                }
                            }
                        },
                    finished = newFinished,
                    answers = newAnswers,
                    done = newFinished.isEmpty().takeIf { it }
                )
                updateState(newState)
                // Tracking and reporting run only after the completed state is published.
                if (newFinished.isEmpty()) {
                    actionHandler.track(ActionType.CLICK)
                    resultSink.report(ResultStatus.PASSED)
                }
            } else if (item.state != ColumnState.Correct) {
                val currentState = state.value
                updateState(
                    currentState.copy(
                        items = state.value.items.toMutableList().apply {
                            this[index] = this[index].copy(state = ColumnState.Selected)
                        }
                    )
                )
            }
        }
    }
}
