/*
 * Runs a letter-guessing exercise over one card word. initialState picks which letters are hidden,
 * and handleEvent applies each HangmanEvent to the state held by BaseViewModel2. Typed letters
 * fill the hidden positions strictly left to right. A match advances remaining and letters
 * together. A miss records a WrongLetter, counts an attempt, sends ItemHideEvent and may mark the
 * state finished through confirmSubmission. Solved and Attempted report the outcome through
 * outcomeSender and eventSink.
 */
package unnamed

import kotlin.math.max
import unnamed.HangmanEvent.*
import kotlin.random.Random

class HangmanViewModel(
    private val args: HangmanArgs,
    private val navigator: QuizNavigator,
    private val eventSink: EventChannel,
    private val revealTracker: RecentStore,
    private val outcomeSender: ResultHandler,
) : BaseViewModel2<HangmanState, HangmanEvent>(initialState(args)) {

    /**
     * Set by the first Submitted event so that navigator.show runs only once for this instance.
     */
    private var initialized = false

    override suspend fun handleEvent(event: HangmanEvent) {
        // RevealAll keeps CorrectText cells, turns every other cell into ConvertedText with the
        // same text, and sets revealedAll.
        when (event) {
            is LetterTyped -> onLetterTyped(event.letter)

            is HintTapped -> {
                val cell = event.cell

                // Only a wrong guess is replaced with the real letter. remaining and letters are
                // left unchanged, so that position is still the next one to fill.
                if (cell is WrongLetter) {
                    val updated = state.value.revealed.toMutableMap().apply {
                        this[event.index] =
                            HiddenLetter(state.value.word[event.index].toString())
                    }
                    updateState(state.value.copy(revealed = updated))
                }
            }
            is RevealAll -> updateState(
                state.value.copy(
                    revealed = state.value.revealed.mapValues { (_, cell) ->
                        when (cell) {
                            is CorrectText -> cell
                            else -> ConvertedText(cell.text)
                        }
                    },
                    revealedAll = true,
                )
            )

            is Cleared -> {
                // Cleared only resets submitted; revealed cells and the attempt count are kept.
                updateState(state.value.copy(submitted = false))
            }

            is Dismissed -> {
                updateState(state.value.copy(finished = false))

            }

            is Solved -> {
                updateState(
                    state.value.copy(finished = false)
                )

                // The outcome is sent after finished is cleared, and the mistakes count sent is
                // the attempts value at that moment.
                outcomeSender(ResultStatus.PASSED)

                eventSink.send(
                    ItemViewEvent(
                        itemId = args.exercise.step.id,
                        mistakes = state.value.attempts,
                    )
                )
            }

            is Attempted -> {
                updateState(
                    state.value.copy(finished = false)
                )

                outcomeSender(ResultStatus.FAILED)

                eventSink.send(
                    ItemFailedEvent(
                        stepId = args.exercise.step.id,
                    )
                )
            }

            is Submitted -> {
                // Submitted also clears finished, so any pending finished flag is dropped.
                updateState(state.value.copy(submitted = true, finished = false))
                if (!initialized) {
                    initialized = true
                    navigator.show(args.exercise)
                }
            }
        }
    }

    /**
     * Sets finished only when a non-blank hint exists and revealTracker.canSave accepts the step
     * id. The id is added to pending and storage is flushed before the state changes.
     */
    private suspend fun confirmSubmission() {
        if (state.value.hint.isNullOrBlank()) return

        val id = args.exercise.step.id

        if (!revealTracker.canSave(id)) return

        revealTracker.pending.add(id)
        revealTracker.storage.flush()

        updateState(state.value.copy(finished = true))
    }

    private suspend fun onLetterTyped(letter: Char) {
        // The lowest unfilled index is the target; with nothing remaining, typing is ignored.
        val index = state.value.remaining.firstOrNull() ?: return

        // letters[i] is the word character at remaining[i]. For example, with "APPLE" and
        // positions [1, 3], typing 'P' fills index 1 and leaves remaining [3] and letters ['L'].
        if (state.value.letters.firstOrNull() == letter) {
            val new = state.value.revealed.toMutableMap().apply {
                this[index] = CorrectText(letter.toString())
            }

            updateState(
                state.value.copy(
                    revealed = new,
                    remaining = state.value.remaining.drop(1),
                    letters = state.value.letters.drop(1),
                )
            )
        } else {
            // The index is not dropped, so the same position is guessed again, and each miss adds
            // one attempt.
            val new = state.value.revealed.toMutableMap().apply {
                this[index] = WrongLetter(letter.toString())
            }

            val updated = state.value.copy(
                revealed = new,
                attempts = state.value.attempts + 1
            )
            updateState(updated)

            // Uses updated.attempts so the event carries the count that includes this miss.
            eventSink.send(
                ItemHideEvent(
                    itemId = args.exercise.step.id,
                    mistakes = updated.attempts,
                )
            )

            confirmSubmission()
        }
    }

    companion object {
        private fun initialState(args: HangmanArgs): HangmanState {
            val step = args.exercise.step
            val lesson = args.exercise.lesson
            val card = step.card
            val word = card.word

            // Step positions are 1-based. For example, [0, 2, 9] on a five-letter word becomes
            // [-1, 1, 8], which filters down to [1].
            var positions = step.positions
                .map { it - 1L }
                .filter { it in 0..<word.length }
                .map(Long::toInt)
                .sorted()

            // Keeps only the 15 lowest positions.
            if (positions.size > 15) {
                positions = positions.subList(0, 15)
            } else if (positions.isEmpty()) {
                // No positions given: hide distinct random letters, never the first one
                positions = buildList {
                    // Hides length/2 letters with a minimum of one for words longer than one
                    // letter; e.g. length 6 hides 3 from indexes 1 to 5.
                    repeat(if (word.length > 1) max(word.length / 2 - 1, 0) + 1 else 0) {
                        // Draws again until an unused index appears. This ends because the count
                        // never exceeds the length minus one available indexes.
                        while (true) {
                            val position = Random.nextInt(1, word.length)

                            if (position !in this) {
                                add(position)
                                return@repeat
                            }
                        }
                    }
                }.sorted()
            }

            // Every chosen position starts as a HiddenLetter holding its real character.
            val revealed = positions.associate {
                it to HiddenLetter(word[it].toString())
            }

            // remaining starts as the full sorted position list, and letters holds the matching
            // word characters in the same order.
            return HangmanState(
                word = word,
                hint = step.hint,
                answer = card.word,
                example = card.example,
                title = lesson.target.title(),
                targetId = lesson.target.id,
                positions = positions,
                revealed = revealed,
                remaining = positions,
                letters = positions.map { word.get(it) },
                attempts = 0,
                revealedAll = false,
                submitted = false,
                finished = false,
            )
        }
    }
}
