/*
 * Runs a match-pairs quiz. Shuffled left and right items are built into the initial state. Each
 * tap either records a selection or checks the tapped pair against the answer list as a
 * "left=right" string. Every intent goes through handleIntent, which reads state.value, derives a
 * new MatchPairsQuizState and hands it to updateState. The first tap that turns the result true
 * tracks a click and reports a pass.
 */
package unnamed

import unnamed.OptionHint.NoHint

class WordMatchViewModel(
    private val params: WordMatchParams,
    private val eventChannel: EventChannel,
    private val actionHandler: ActionHandler3,
    private val resultHandler: ResultHandler,
) : BaseViewModel<MatchPairsQuizState, WordMatchIntent>(params.initialState) {
    init {
        val currentState = state.value
    }

    /**
     * All incoming intents go through handleIntent, which can also be called directly.
     */
    override suspend fun handleEvent(event: WordMatchIntent) {
        handleIntent(event)
    }

    suspend fun handleIntent(intent: WordMatchIntent) {
        when (intent) {
            is SelectOption -> {
                val currentState = state.value
                val itemIndex = intent.index
                val side = intent.side

                val leftOptions = currentState.leftOptions
                val rightOptions = currentState.rightOptions
                val chosenRightIndex = currentState.chosenRight
                val chosenLeftIndex = currentState.chosenLeft
                val answers = currentState.answerOptions
                // Each branch yields a new state instead of changing the current one; the tapped
                // side decides which index is the new item and which is the earlier choice.
                val result = when (side) {
                    Side.LEFT -> {
                        val leftValue = leftOptions.getOrNull(itemIndex)?.text
                        val rightValue = rightOptions.getOrNull(chosenRightIndex)?.text
                        // Pairs are matched as text such as "cat=gato" against answerOptions; a
                        // missing option turns into the text null inside the string.
                        val pairAnswer = leftValue + "=" + rightValue
                        when {
                            // A value of -1 means no right item is chosen yet, so the tap is only
                            // recorded as a left selection.
                            chosenRightIndex == -1 -> {
                                currentState.applyAnswer(itemIndex, Side.LEFT)
                            }

                            answers.contains(pairAnswer).not() -> {
                                currentState.unpair(itemIndex, chosenRightIndex)
                            }

                            else -> {
                                // Example: if answers is [dog=perro, cat=gato] and the pair is
                                // cat=gato, indexOf gives 1 and that index is passed.
                                currentState.pairItems(
                                    itemIndex,
                                    chosenRightIndex,
                                    answers.indexOf(pairAnswer)
                                )
                            }
                        }
                    }

                    // Mirror of the left case, with the roles of the tapped index and the chosen
                    // index swapped.
                    Side.RIGHT -> {
                        val rightValue = rightOptions.getOrNull(itemIndex)?.text
                        val leftValue = leftOptions.getOrNull(chosenLeftIndex)?.text
                        val pairAnswer = leftValue + "=" + rightValue
                        when {
                            chosenLeftIndex == -1 -> {
                                currentState.applyAnswer(itemIndex, Side.RIGHT)
                            }

                            answers.contains(pairAnswer).not() -> {
                                currentState.unpair(chosenLeftIndex, itemIndex)
                            }

                            else -> {
                                currentState.pairItems(
                                    chosenLeftIndex,
                                    itemIndex,
                                    answers.indexOf(pairAnswer)
                                )
                            }
                        }
                    }
                }
                // This is computed before updateState because it compares the old result with the
                // new one, so tracking and reporting fire only on the tap that flips the result to
                // true.
                val isLastAnswer = state.value.result != true && result.result == true
                updateState(result)
                if (isLastAnswer) {
                    actionHandler.track(ActionType.CLICK)
                    resultHandler.report(ResultStatus.PASSED)
                }
            }

            is HintEvent -> {
                val currentState = state.value
                val newState = when (intent.hint) {
                    // Both sides lose their hints, but only the left side is reshuffled.
                    ResetHint -> {
                        currentState.copy(
                            leftOptions = currentState.leftOptions.clearHints().reshuffled(),
                            rightOptions = currentState.rightOptions.clearHints()
                        )
                    }

                    else -> {
                        // Any other hint keeps the state as it is, and that state is still passed
                        // to updateState.
                        currentState
                    }
                }
                updateState(newState)
            }

            is OpenItem -> {
                val id = params.exercise.quiz.id
                // The item id is the quiz id, and the second argument is always 0 here.
                eventChannel.send(ItemViewEvent(id, 0))
            }
        }
    }

    companion object {
        private val WordMatchParams.initialState: MatchPairsQuizState
            get() {
                // Left and right items are shuffled separately, so a pair's two positions are not
                // tied to each other.
                val quiz = exercise.quiz
                val instructions = quiz.content
                // The two -1 arguments match the -1 "nothing chosen" checks in handleIntent.
                return MatchPairsQuizState(
                    quiz.header,
                    instructions.leftItems.shuffled()
                        .let { options ->
                            // One random left option starts with a timed hint
                            options.indices
                                .randomOrNull()
                                .let { correctElementIndex ->
                                    options.mapIndexed { index, text ->
                                        PairOption(
                                            text = text,
                                            hint = if (index == correctElementIndex) {
                                                // If leftItems is empty, randomOrNull returns null
                                                // and no option gets a TimedHint.
                                                TimedHint(
                                                    wordDisplayTime = 8000L
                                                )
                                            } else {
                                                NoHint
                                            }
                                        )
                                    }
                                }
                        },
                    instructions.rightItems.shuffled().map {
                        PairOption(
                            text = it,
                            hint = NoHint
                        )
                    },
                    instructions.answers,
                    null,
                    -1,
                    -1,
                    emptyList()
                )
            }
    }
}
