/*
 * Drives several exercise view models built by the running app's component under Robolectric, by
 * calling handleEvent and reading currentState after each call. An exercise's results leave the
 * view model as ItemHideEvent, ItemViewEvent or QuizFailedEvent on the component's shared event
 * channel, and nextEvent waits for the first of these. Each test therefore sends the triggering
 * event before it waits. Each test builds its own view model from literal exercise data. The quiz
 * test also shows that some app state outlives a view model: a hint already shown for a quiz stays
 * shown.
 */
package unnamed

import com.cyrirel.words.App
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ConstructorSpacedQuizEvent.DontKnowClicked
import unnamed.ConstructorSpacedQuizEvent.PickSymbol
import unnamed.ConstructorSpacedQuizEvent.RevealRequested
import unnamed.HangmanEvent.HintTapped
import unnamed.HangmanEvent.LetterTyped
import unnamed.HangmanEvent.Solved
import unnamed.QuizAction.RetryClicked
import unnamed.TrueFalseQuizEvent.ChoiceEvent
import unnamed.TrueFalseQuizEvent.RejectEvent
import com.cyrirel.words.courses_component_impl.data.remote.lessons.QuizModel

/** The exercises checked on the device, their view models taken from the app's graph. */
@RunWith(RobolectricTestRunner::class)
class ExerciseViewModelsTest {
    /**
     * Cast to App to reach the dependency graph that builds every view model below.
     */
    private val component = (RuntimeEnvironment.getApplication() as App).component

    /** The next exercise event on the app's channel (the app sends its own events there too). */
    private suspend fun nextEvent() = withTimeout(1_000) {
        // first suspends until an event of one of the three types arrives and drops the ones
        // before it. withTimeout turns a missing event into a failure after 1000 ms.
        component.eventChannel.value.events.first { it is ItemHideEvent || it is ItemViewEvent || it is QuizFailedEvent }
    }

    /**
     * The word is dog, with the choices dog and cat, so index 0 is the right option and index 1
     * the wrong one.
     */
    private fun thisOrThat() = component.thisOrThatViewModel(
        ThisOrThatArgs(
            ThisOrThatExercise(
                ThisOrThatTask("t1", ThisOrThatWord("dog", "dog.mp3"), listOf(ThisOrThatWord("a dog"))),
                ExerciseInfo(ExerciseTitle("Pick the word")),
                listOf(ThisOrThatChoice("dog"), ThisOrThatChoice("cat")),
            )
        )
    )

    @Test
    fun thisOrThatCountsWrongPicksAcrossRetries() = runBlocking {
        val viewModel = thisOrThat()

        // A wrong pick marks only that option wrong, counts one mistake and disables the options
        // until a retry.
        viewModel.handleEvent(OptionClicked(1))
        assertEquals(listOf(OptionIdle, OptionWrong), viewModel.currentState.options.map { it.state })
        assertEquals(1 to false, viewModel.currentState.mistakes to viewModel.currentState.isEnabled)

        // Retry sends ItemHideEvent with the mistake count 1 and sets every option back to idle;
        // the count itself is kept.
        viewModel.handleEvent(RetryClicked)
        assertEquals(ItemHideEvent("t1", 1), nextEvent())
        assertEquals(listOf(OptionIdle, OptionIdle), viewModel.currentState.options.map { it.state })

        viewModel.handleEvent(OptionClicked(0))
        assertEquals(OptionCorrect, viewModel.currentState.options[0].state)
        // Continue sends ItemViewEvent that still carries the one mistake made before the retry.
        viewModel.handleEvent(ContinueClicked("Continue"))
        assertEquals(ItemViewEvent("t1", 1), nextEvent())
    }

    /**
     * Five distractors are given and one of them is empty, so the options must be chosen from the
     * non-empty ones.
     */
    private fun quiz() = component.quizViewModel(
        QuizInput(QuizData(QuizSettings("q1", "Der Hund", "the dog", "Hund = dog", listOf("the cat", "", "the cow", "the cup", "the car"))))
    )

    @Test
    fun aChoiceQuizShowsTheAnswerAmongAtMostThreeOptions() {
        val items = quiz().currentState.items
        // The answer plus the first three non-empty distractors; neither the empty string nor "the
        // car" is shown.
        assertEquals(setOf("the dog", "the cat", "the cow", "the cup"), items.map { it.text }.toSet())
        assertEquals(listOf("the dog"), items.filter { it.isCorrect }.map { it.text })
    }

    @Test
    fun aWrongPickFailsAndShowsTheHintOnceARightPickPasses() = runBlocking {
        val viewModel = quiz()
        // The indexes are looked up because the test does not assume the order of the options.
        val wrong = viewModel.currentState.items.indexOfFirst { !it.isCorrect }
        val right = viewModel.currentState.items.indexOfFirst { it.isCorrect }

        // The first wrong pick selects the option, sends QuizFailedEvent with count 1 and locks
        // the quiz.
        viewModel.handleEvent(ChoiceClicked(wrong))
        assertEquals(SentenceState.SELECTED, viewModel.currentState.items[wrong].state)
        assertEquals(QuizFailedEvent("q1", 1), nextEvent())
        assertEquals(true, viewModel.currentState.isLocked)

        // The right pick still counts on the locked quiz and then ends all interaction.
        viewModel.handleEvent(ChoiceClicked(right))
        assertEquals(SentenceState.CORRECT, viewModel.currentState.items[right].state)
        assertEquals(false, viewModel.currentState.isInteractive)

        // The same quiz again: its hint was shown already.
        val again = quiz()
        again.handleEvent(ChoiceClicked(again.currentState.items.indexOfFirst { !it.isCorrect }))
        assertEquals(false, again.currentState.isLocked)
    }

    @Test
    fun tableColumnsAreFoundInOrderAndAWrongPickCanBeRetried() = runBlocking {
        // Each question pairs a left part with its answer after "=". I=am and you=are need their
        // answers in that order, while =is has nothing before "=" and needs none, so the is column
        // stays a distractor.
        val viewModel = component.tableColumnsViewModel(
            TableColumnsConfig(TableColumnsParams(TableColumnsExercise("e1", TableColumnsContent(
                listOf("I=am", "you=are", "=is"), listOf("to be"), listOf("are", "am", "is"),
            ))))
        )
        // Maps each column title to its index, because the shown order may differ from the given
        // list.
        val index = viewModel.currentState.items.withIndex().associate { it.value.title to it.index }
        // The first answer starts with the hint; an empty question does not count.
        assertEquals(ColumnState.DelayHint(8000L), viewModel.currentState.items[index.getValue("am")].state)

        // A wrong column goes to Selected, and ColumnRetry then sets it to NoHint rather than back
        // to a hint.
        viewModel.handleEvent(ColumnClicked(index.getValue("is")))
        assertEquals(ColumnState.Selected, viewModel.currentState.items[index.getValue("is")].state)
        viewModel.handleEvent(ColumnRetry(index.getValue("is")))
        assertEquals(ColumnState.NoHint, viewModel.currentState.items[index.getValue("is")].state)

        // Finding am moves the hint on to the next answer, are, with 6000 ms instead of the first
        // 8000.
        viewModel.handleEvent(ColumnClicked(index.getValue("am")))
        assertEquals(ColumnState.DelayHint(6000L), viewModel.currentState.items[index.getValue("are")].state)
        assertEquals(null, viewModel.currentState.done)
        // Both needed answers, found in order, set done to true; the is column is never needed.
        viewModel.handleEvent(ColumnClicked(index.getValue("are")))
        assertEquals(listOf("am", "are"), viewModel.currentState.answers)
        assertEquals(true, viewModel.currentState.done)
    }

    @Test
    fun aFoundColumnTappedAgainStaysCorrect() = runBlocking {
        val viewModel = component.tableColumnsViewModel(
            TableColumnsConfig(TableColumnsParams(TableColumnsExercise("e2", TableColumnsContent(
                listOf("I=am", "you=are"), listOf("to be"), listOf("are", "am"),
            ))))
        )
        val am = viewModel.currentState.items.indexOfFirst { it.title == "am" }

        // A second tap on a column that is already found neither selects it nor marks it wrong.
        viewModel.handleEvent(ColumnClicked(am))
        viewModel.handleEvent(ColumnClicked(am))
        assertEquals(ColumnState.Correct, viewModel.currentState.items[am].state)
    }

    @Test
    fun hangmanFillsTheLeftmostHiddenLetterAndCountsWrongOnes() = runBlocking {
        // The positions 4 and 2 become gaps 3 and 1, sorted as [1, 3]; 9 lies past the five
        // letters of apple and is dropped.
        val viewModel = component.hangmanViewModel(
            HangmanArgs(HangmanExercise(
                HangmanStep("s1", HangmanCard("apple", null), listOf(4L, 2L, 9L), "a fruit"),
                HangmanLesson(LessonTarget("fruit", "Fruit")),
            ))
        )
        // Positions are 1-based; one past the word is dropped.
        assertEquals(listOf(1, 3), viewModel.currentState.remaining)

        // A letter that fits no gap is shown as WrongLetter in the leftmost hidden gap, 1. It
        // sends ItemHideEvent with one mistake and sets finished.
        viewModel.handleEvent(LetterTyped('x'))
        assertEquals(WrongLetter("x"), viewModel.currentState.revealed[1])
        assertEquals(ItemHideEvent("s1", 1), nextEvent())
        assertEquals(true, viewModel.currentState.finished)

        // After HintTapped on the wrong letter at gap 1, the next letters fill gaps 1 and 3 from
        // left to right.
        viewModel.handleEvent(HintTapped(WrongLetter("x"), 1))
        viewModel.handleEvent(LetterTyped('p'))
        viewModel.handleEvent(LetterTyped('l'))
        assertEquals(mapOf(1 to CorrectText("p"), 3 to CorrectText("l")), viewModel.currentState.revealed)
        assertEquals(emptyList<Int>(), viewModel.currentState.remaining)

        // Solved sends ItemViewEvent, still with the one mistake made by x.
        viewModel.handleEvent(Solved)
        assertEquals(ItemViewEvent("s1", 1), nextEvent())
    }

    @Test
    fun hangmanWithAOneLetterWordAndNoPositionsOpensWithNothingToType() {
        // With no positions and a one-letter word, the test expects no gap at all.
        val state = component.hangmanViewModel(
            HangmanArgs(HangmanExercise(
                HangmanStep("s2", HangmanCard("a", null), emptyList(), null),
                HangmanLesson(LessonTarget("fruit", "Fruit")),
            ))
        ).currentState
        assertEquals(emptyList<Int>(), state.remaining)
    }

    @Test
    fun constructorSpacedFillsGapsLeftToRightAndReportsTheOutcome() = runBlocking {
        // The positions 3 and 2 become gaps 2 and 1, sorted as [1, 2], and 7 lies past cat; a and
        // t are pending and x is a decoy. The GERMAN locale gives ttsLang "de".
        val viewModel = component.constructorSpacedQuizViewModel(
            ConstructorSpacedQuizInput(CardViewModel(
                CardViewModel.Task("c1", CardViewModel.Sentence("cat", null), listOf(3L, 2L, 7L), listOf('a', 't', 'x'), "a pet"),
                CardViewModel.Course(java.util.Locale.GERMAN),
            ))
        )
        // 1-based positions, sorted, the one past the sentence dropped; letters and decoys make 15 options.
        assertEquals(listOf(1, 2) to listOf('a', 't'), viewModel.currentState.missingIndexes to viewModel.currentState.pendingSymbols)
        assertEquals(15 to "de", viewModel.currentState.options.size to viewModel.currentState.ttsLang)
        val options = viewModel.currentState.options

        // Any option whose text is neither a nor t is a wrong pick.
        val wrong = options.indexOfFirst { it.text != "a" && it.text != "t" }
        // A wrong symbol marks its option wrong, counts the mistake, sends ItemHideEvent and
        // raises the tip nudge.
        viewModel.handleEvent(PickSymbol(wrong))
        assertEquals(OptionWrong to 1, viewModel.currentState.options[wrong].state to viewModel.currentState.mistakes)
        assertEquals(ItemHideEvent("c1", 1), nextEvent())
        assertEquals(true, viewModel.currentState.showTipNudge)
        // When the wrong option's animation ends, the option returns to idle and can be picked
        // again.
        viewModel.handleEvent(OptionAnimationFinished3(wrong, OptionWrong))
        assertEquals(OptionIdle, viewModel.currentState.options[wrong].state)

        // Picking a reveals gap 1. Gap 2 then shows Missed, and its option t gets a timed hint of
        // 6000 ms.
        viewModel.handleEvent(PickSymbol(options.indexOfFirst { it.text == "a" }))
        assertEquals(mapOf(1 to Revealed("a"), 2 to Missed("t")), viewModel.currentState.missingStates)
        assertEquals(OptionTimed(6_000L), viewModel.currentState.options.first { it.text == "t" }.state)

        // RevealRequested turns the Missed gap into Hidden and leaves the revealed one as it is.
        viewModel.handleEvent(RevealRequested)
        assertEquals(mapOf(1 to Revealed("a"), 2 to Hidden("t")), viewModel.currentState.missingStates)
        // DontKnowClicked ends the card with ItemViewEvent, which carries the earlier mistake.
        viewModel.handleEvent(DontKnowClicked)
        assertEquals(ItemViewEvent("c1", 1), nextEvent())
    }

    @Test
    fun constructorSpacedWithoutUsablePositionsHidesHalfTheLettersButTheFirst() {
        // Position 0 would give gap -1, and 11 lies past the ten letters, so neither can be used
        // and the view model picks the gaps itself.
        val state = component.constructorSpacedQuizViewModel(
            ConstructorSpacedQuizInput(CardViewModel(
                CardViewModel.Task("c2", CardViewModel.Sentence("abcdefghij", null), listOf(0L, 11L), emptyList(), null),
                CardViewModel.Course(java.util.Locale.ENGLISH),
            ))
        ).currentState
        // Ten letters give five distinct gaps, never at index 0, and each pending symbol is the
        // letter at its gap.
        assertEquals(5, state.missingIndexes.toSet().size)
        assertEquals(true, state.missingIndexes.none { it == 0 })
        assertEquals(state.missingIndexes.map { "abcdefghij"[it] }, state.pendingSymbols)
    }

    @Test
    fun constructorSpacedWithAOneLetterCardAndNoPositionsOpensWithNoGaps() {
        val state = component.constructorSpacedQuizViewModel(
            ConstructorSpacedQuizInput(CardViewModel(
                CardViewModel.Task("c3", CardViewModel.Sentence("a", null), emptyList(), listOf('b'), null),
                CardViewModel.Course(java.util.Locale.ENGLISH),
            ))
        ).currentState
        assertEquals(emptyList<Int>(), state.missingIndexes)
    }

    @Test
    fun constructorSpacedWithoutPositionsOnALongSentenceKeepsFifteenGapsAndOptions() {
        // The sentence has 43 characters, so half of it would be 21 gaps; the test expects 15 gaps
        // and 15 options.
        val sentence = "the quick brown fox jumps over the lazy dog"
        val state = component.constructorSpacedQuizViewModel(
            ConstructorSpacedQuizInput(CardViewModel(
                CardViewModel.Task("c3", CardViewModel.Sentence(sentence, null), emptyList(), emptyList(), null),
                CardViewModel.Course(java.util.Locale.ENGLISH),
            ))
        ).currentState
        assertEquals(15 to 15, state.missingIndexes.size to state.options.size)
    }

    @Test
    fun trueFalseGivesAResultOnlyForTheRightAnswerAndARejectReportsAndClears() = runBlocking {
        // A true-false question whose right answer is true, with id 7.
        val viewModel = component.planAnswerProcessor(
            TrueFalseQuizInput(QuizModel.TrueFalse(7, "true_false", "grammar", "Dogs bark.", true))
        )

        // Choosing FALSE on a true statement gives the true button OutcomeFalse and the false
        // button OutcomeTrue, and sets no result.
        viewModel.handleEvent(ChoiceEvent(TrueFalseAnswer.FALSE))
        assertEquals(Triple(OutcomeFalse, OutcomeTrue, null), viewModel.currentState.let { Triple(it.trueButtonState, it.falseButtonState, it.result) })
        // Choosing TRUE afterwards sets the result to true.
        viewModel.handleEvent(ChoiceEvent(TrueFalseAnswer.TRUE))
        assertEquals(true, viewModel.currentState.result)

        // RejectEvent sends ItemHideEvent with the id as text ("7") and count 1, then clears both
        // buttons and the result.
        viewModel.handleEvent(RejectEvent)
        assertEquals(ItemHideEvent("7", 1), nextEvent())
        assertEquals(Triple(AnswerButtonState.EmptyAction, AnswerButtonState.EmptyAction, null), viewModel.currentState.let { Triple(it.trueButtonState, it.falseButtonState, it.result) })
    }

    /**
     * Two words on each side, with the right pairs given as "left=right".
     */
    private fun wordMatch(type: QuizType) = component.wordMatchViewModel(
        WordMatchParams(MatchPairsExercise(MatchPairsQuiz("m1", type, MatchPairsContent(
            listOf("cat", "dog"), listOf("Katze", "Hund"), listOf("cat=Katze", "dog=Hund"),
        ))))
    )

    /**
     * Finds an option's index by its text on the given side, since the columns may be shuffled.
     */
    private fun WordMatchViewModel.index(side: Side, text: String) =
        (if (side == Side.LEFT) currentState.leftOptions else currentState.rightOptions).indexOfFirst { it.text == text }

    private suspend fun WordMatchViewModel.pick(side: Side, text: String) = handleEvent(SelectOption(index(side, text), side))

    @Test
    fun wordMatchKeepsRightPairsUndoesWrongOnesAndPassesWhenAllAreFound() = runBlocking {
        val viewModel = wordMatch(QuizType.TRANSLATE)
        // One left option starts with the timed hint; the right column has none.
        assertEquals(listOf(TimedHint(8000L)), viewModel.currentState.leftOptions.map { it.hint }.filterIsInstance<TimedHint>())

        viewModel.pick(Side.LEFT, "cat")
        assertEquals(PairOptionState.Selected, viewModel.currentState.leftOptions[viewModel.index(Side.LEFT, "cat")].state)
        // The pick moves the hint to its counterpart.
        assertEquals(TimedHint(6000L), viewModel.currentState.rightOptions[viewModel.index(Side.RIGHT, "Katze")].hint)

        // A wrong pair deselects both sides: both chosen indexes go back to -1, nothing is correct
        // and every left option is Default.
        viewModel.pick(Side.RIGHT, "Hund")
        assertEquals(Triple(-1, -1, emptyList<String>()), viewModel.currentState.let { Triple(it.chosenLeft, it.chosenRight, it.correctOptions) })
        assertEquals(true, viewModel.currentState.leftOptions.all { it.state == PairOptionState.Default })

        // A pair may be started from either side; Katze then cat records "cat Katze", and the
        // result stays null while dog is unmatched.
        viewModel.pick(Side.RIGHT, "Katze")
        viewModel.pick(Side.LEFT, "cat")
        assertEquals(listOf("cat Katze") to null, viewModel.currentState.correctOptions to viewModel.currentState.result)
        viewModel.pick(Side.LEFT, "dog")
        viewModel.pick(Side.RIGHT, "Hund")
        assertEquals(true, viewModel.currentState.result)

        // The test expects count 0 here, so the wrong pair above is not counted.
        viewModel.handleEvent(OpenItem)
        assertEquals(ItemViewEvent("m1", 0), nextEvent())
    }

    @Test
    fun wordMatchShowsEndingsWithADashAndAResetClearsTheHints() = runBlocking {
        // For MATCH_ENDINGS a found pair is shown joined by an em dash instead of a space.
        val viewModel = wordMatch(QuizType.MATCH_ENDINGS)
        viewModel.pick(Side.LEFT, "dog")
        viewModel.pick(Side.RIGHT, "Hund")
        assertEquals(listOf("dog \u2014 Hund"), viewModel.currentState.correctOptions)

        viewModel.pick(Side.LEFT, "cat")
        // ResetHint sets every option on both sides to NoHint, even while cat is selected.
        viewModel.handleEvent(HintEvent(ResetHint))
        val options = viewModel.currentState.leftOptions + viewModel.currentState.rightOptions
        assertEquals(true, options.all { it.hint == OptionHint.NoHint })
    }
}

