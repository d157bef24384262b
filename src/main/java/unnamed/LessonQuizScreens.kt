package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.cyrirel.words.App
import com.cyrirel.words.R
import com.cyrirel.words.courses_component_impl.data.remote.lessons.QuizModel
import java.util.Locale
import kotlinx.coroutines.launch
import unnamed.ConstructorSpacedQuizEvent.DontKnowClicked
import unnamed.ConstructorSpacedQuizEvent.PickSymbol
import unnamed.ConstructorSpacedQuizEvent.Restarted
import unnamed.ConstructorSpacedQuizEvent.RevealRequested
import unnamed.QuizAction.RetryClicked

// The lesson's quizzes that a view model of the graph answers (one view model a quiz, kept in the lesson screen's
// store): each posts the view model's actions and shows its state; the view model's answer goes out on the app's
// event channel (the practice chat's on the lesson's quiz events), which the lesson reads to go on.

/**
 * Draws [exercise]'s quiz through the view model that answers its kind; false when none does (the lesson screen then
 * draws it itself). A quiz shown again (the step's revision, a restart) gets a new view model.
 */
@Composable
internal fun QuizViewModelContent(progress: LessonProgress, exercise: LessonExercise): Boolean {
    val activity = LocalActivity.current as ComponentActivity
    val component = (activity.application as App).component
    val quiz = exercise.card().quiz
    val id = quiz.id.toString()
    val key = "quiz/${progress.stepIndex}/${progress.revisionRound}/$id/${System.identityHashCode(exercise)}"
    when (quiz) {
        is QuizModel.ThisOrThat -> ThisOrThatQuiz(viewModel(key = key) {
            component.thisOrThatViewModel(ThisOrThatArgs(ThisOrThatExercise(
                ThisOrThatTask(id, ThisOrThatWord(quiz.card.text.orEmpty(), quiz.card.mp3), listOf(ThisOrThatWord(quiz.card.definition ?: quiz.card.text.orEmpty()))),
                ExerciseInfo(ExerciseTitle(quiz.tip.orEmpty())),
                quiz.cards.orEmpty().map { ThisOrThatChoice(it.text.orEmpty(), it.mp3) },
            )))
        })
        is QuizModel.SentenceSpaced -> SentenceQuiz(viewModel(key = key) {
            component.quizViewModel(QuizInput(QuizData(QuizSettings(id, quiz.sentence.orEmpty(), quiz.word.orEmpty(), quiz.tip, quiz.words.orEmpty().filter { it != quiz.word }))))
        })
        is QuizModel.ConstructorSpaced -> MissingLettersQuiz(viewModel(key = key) {
            // The decoys offered beside the missing letters: the letters of the quiz's other cards.
            component.constructorSpacedQuizViewModel(ConstructorSpacedQuizInput(CardViewModel(
                CardViewModel.Task(id, CardViewModel.Sentence(quiz.card.text.orEmpty(), quiz.card.mp3), quiz.missingLettersIndexes.orEmpty(),
                    quiz.cards.orEmpty().flatMap { it.text.orEmpty().toList() }, quiz.tip),
                CardViewModel.Course(Locale(progress.course.language ?: progress.course.id.substringBefore('-'))),
            )))
        })
        is QuizModel.ConstructorSpacedKeyboard -> TypedLettersQuiz(viewModel(key = key) {
            component.hangmanViewModel(HangmanArgs(HangmanExercise(
                HangmanStep(id, HangmanCard(quiz.card.text.orEmpty(), quiz.card.definition), quiz.missingLettersIndexes.orEmpty().map { it.toLong() }, quiz.tip),
                HangmanLesson(LessonTarget(progress.lesson.lessonRef.lessonId.toString(), progress.lesson.name)),
            )))
        })
        is QuizModel.MatchingPairs -> MatchPairsQuiz(matchPairs(component, key, id, QuizType.TRANSLATE, quiz.pairsColumn))
        is QuizModel.MatchingPairsSynonymous -> MatchPairsQuiz(matchPairs(component, key, id, QuizType.TRANSLATE, quiz.pairsColumn))
        is QuizModel.MatchingPairsAntonymous -> MatchPairsQuiz(matchPairs(component, key, id, QuizType.TRANSLATE, quiz.pairsColumn))
        is QuizModel.MatchingPairsDash -> MatchPairsQuiz(matchPairs(component, key, id, QuizType.MATCH_ENDINGS, quiz.pairsColumn))
        is QuizModel.AiChat -> {
            val chat: ChatViewModel = viewModel(key = key, factory = activity.defaultViewModelProviderFactory)
            // Its step is set once: the quiz drawn again (after the leave question) keeps its chat and messages.
            LaunchedEffect(chat) { if (chat.activeChat == null) chat.requests.emit(ChatAction.SetActiveChat(aiChatOf(progress, exercise, quiz))) }
            PracticeChatQuiz(chat)
        }
        else -> return false
    }
    return true
}

@Composable
private fun matchPairs(component: AppComponent, key: String, id: String, type: QuizType, column: PairsColumn): WordMatchViewModel =
    viewModel(key = key) {
        component.wordMatchViewModel(WordMatchParams(MatchPairsExercise(MatchPairsQuiz(id, type,
            MatchPairsContent(column.left.map { it.text }, column.right.map { it.text }, column.truePairs.map { it.text })))))
    }

/** The practice chat's step: the quiz's card (its text asked, its meaning the hint) in the lesson's step. */
private fun aiChatOf(progress: LessonProgress, exercise: LessonExercise, quiz: QuizModel.AiChat): AiChatState {
    val card = object : BaseCard() {
        override val id = quiz.id
        override val card = object : Card {
            override val title = quiz.card.text.orEmpty()
            override val subtitle = quiz.card.definition.orEmpty()
            override val primaryText = title
            override val secondaryText = subtitle
        }
    }
    val lesson = progress.lesson
    val context = LessonContext(
        object : LessonId { override val courseCode = lesson.lessonRef.courseId; override val lessonId = lesson.lessonRef.lessonId },
        progress.course, object : LessonSource { override val screenName = "lesson" }, lesson.name, lesson.level, lesson.type.name, English,
        progress.step.id, progress.step.name, progress.stepIndex, progress.exercises.size,
    )
    return AiChatState(exercise.index(), card, context)
}

/** A this-or-that quiz: the word asked, one button an option; a right pick goes on, a wrong one is tried again. */
@Composable
private fun ThisOrThatQuiz(viewModel: ThisOrThatViewModel) {
    val state by viewModel.state.collectAsState()
    if (state.title.isNotEmpty()) Text(state.title)
    for (word in state.words) Text(word)
    state.options.forEachIndexed { index, option ->
        Button(onClick = { viewModel.postEvent(OptionClicked(index)) }, enabled = state.isEnabled) { Text(option.text) }
    }
    val continueText = stringResource(R.string.lesson_continue)
    when {
        state.options.any { it.state == OptionCorrect } -> {
            Text(stringResource(R.string.lesson_answer_right))
            Button(onClick = { viewModel.postEvent(ContinueClicked(continueText)) }) { Text(continueText) }
        }
        state.options.any { it.state == OptionWrong } -> {
            Text(stringResource(R.string.lesson_answer_wrong))
            Button(onClick = { viewModel.postEvent(RetryClicked) }) { Text(stringResource(R.string.lesson_try_again)) }
        }
    }
}

/** A sentence with a gap and the words offered for it; a wrong pick may show the quiz's hint. */
@Composable
private fun SentenceQuiz(viewModel: QuizViewModel) {
    val state by viewModel.state.collectAsState()
    Text(state.title)
    state.items.forEachIndexed { index, item ->
        Button(onClick = { viewModel.postEvent(ChoiceClicked(index)) }, enabled = state.isInteractive) { Text(item.text) }
    }
    if (state.isLocked) {
        state.hint?.let { Text(it) }
        Button(onClick = { viewModel.postEvent(CloseRequested) }) { Text(stringResource(R.string.lesson_close)) }
    }
    when {
        state.items.any { it.state == SentenceState.CORRECT } -> {
            Text(stringResource(R.string.lesson_answer_right))
            Button(onClick = { viewModel.postEvent(SubmitRequested) }) { Text(stringResource(R.string.lesson_continue)) }
        }
        state.items.any { it.state == SentenceState.SELECTED } -> {
            Text(stringResource(R.string.lesson_answer_wrong))
            Button(onClick = { viewModel.postEvent(ShuffleRequested) }) { Text(stringResource(R.string.lesson_try_again)) }
        }
    }
    if (state.isSaved) {
        Text(stringResource(R.string.lesson_skipped))
        Button(onClick = { viewModel.postEvent(ResetRequested) }) { Text(stringResource(R.string.lesson_back_to_quiz)) }
    } else if (state.isInteractive) {
        Button(onClick = { viewModel.postEvent(SkipRequested) }) { Text(stringResource(R.string.lesson_skip)) }
    }
}

/** A sentence with missing letters, filled left to right from the letters offered; "I don't know" reveals them. */
@Composable
private fun MissingLettersQuiz(viewModel: ConstructorSpacedQuizViewModel) {
    val state by viewModel.state.collectAsState()
    Text(state.phrase.indices.joinToString("") { i -> state.missingStates[i]?.let { if (it is Missed) "_" else it.text } ?: state.phrase[i].toString() })
    // The letters offered lie in rows, as keys, so that the quiz's buttons below stay on the screen.
    FlowRow {
        state.options.forEachIndexed { index, option ->
            // A wrong pick's animation ends at once: the option can be picked again.
            if (option.state == OptionWrong) LaunchedEffect(index, option) { viewModel.postEvent(OptionAnimationFinished3(index, OptionWrong)) }
            Button(onClick = { viewModel.postEvent(PickSymbol(index)) }, enabled = state.pendingSymbols.isNotEmpty()) { Text(option.text) }
        }
    }
    if (state.showTipNudge) {
        state.tip?.let { Text(it) }
        Button(onClick = { viewModel.postEvent(Restarted) }) { Text(stringResource(R.string.lesson_close)) }
    }
    if (state.missingStates.values.none { it is Missed }) {
        // The view model's one way on: it reports the quiz passed with the mistakes made.
        Button(onClick = { viewModel.postEvent(DontKnowClicked) }) { Text(stringResource(R.string.lesson_continue)) }
    } else {
        Button(onClick = { viewModel.postEvent(RevealRequested) }) { Text(stringResource(R.string.lesson_dont_know)) }
    }
}

/** A word with hidden letters, typed in order; a wrong letter may show the hint and can be cleared. */
@Composable
private fun TypedLettersQuiz(viewModel: HangmanViewModel) {
    val state by viewModel.state.collectAsState()
    Text(state.word.indices.joinToString("") { i -> state.revealed[i]?.let { if (it is HiddenLetter) "_" else it.text } ?: state.word[i].toString() })
    state.example?.let { Text(it) }
    for ((index, cell) in state.revealed) {
        if (cell is WrongLetter) Button(onClick = { viewModel.postEvent(HangmanEvent.HintTapped(cell, index)) }) { Text(stringResource(R.string.lesson_clear_letter, cell.text)) }
    }
    if (state.finished) {
        state.hint?.let { Text(it) }
        Button(onClick = { viewModel.postEvent(HangmanEvent.Dismissed) }) { Text(stringResource(R.string.lesson_close)) }
    }
    if (state.remaining.isEmpty() || state.revealedAll) {
        Button(onClick = { viewModel.postEvent(HangmanEvent.Solved) }) { Text(stringResource(R.string.lesson_continue)) }
    } else {
        TextField("", { typed -> typed.lastOrNull()?.let { viewModel.postEvent(HangmanEvent.LetterTyped(it)) } }, label = { Text(stringResource(R.string.lesson_type_letter)) })
        Button(onClick = { viewModel.postEvent(HangmanEvent.RevealAll) }) { Text(stringResource(R.string.lesson_dont_know)) }
    }
}

/** Two columns whose options are paired by picking one of each; the pairs found are listed. */
@Composable
private fun MatchPairsQuiz(viewModel: WordMatchViewModel) {
    val state by viewModel.state.collectAsState()
    Row {
        // Each column takes half the width: a long option wraps instead of pushing the other column off the screen.
        Column(Modifier.weight(1f)) { state.leftOptions.forEachIndexed { index, option -> Button(onClick = { viewModel.postEvent(SelectOption(index, Side.LEFT)) }) { Text(option.text) } } }
        Column(Modifier.weight(1f)) { state.rightOptions.forEachIndexed { index, option -> Button(onClick = { viewModel.postEvent(SelectOption(index, Side.RIGHT)) }) { Text(option.text) } } }
    }
    for (pair in state.correctOptions) Text(pair)
    if (state.result == true) {
        Text(stringResource(R.string.lesson_answer_right))
        Button(onClick = { viewModel.postEvent(OpenItem) }) { Text(stringResource(R.string.lesson_continue)) }
    } else {
        Button(onClick = { viewModel.postEvent(HintEvent(ResetHint)) }) { Text(stringResource(R.string.lesson_shuffle)) }
    }
}

/** The practice chat of an AI-checked quiz: its prompt, the messages, an answer to send, and the skip that goes on. */
@Composable
private fun PracticeChatQuiz(chat: ChatViewModel) {
    val state by chat.uiStateFlow.collectAsState()
    val post = { action: ChatAction -> chat.viewModelScope.launch { chat.requests.emit(action) }; Unit }
    state.prompt?.let { Text(it) }
    state.hint?.takeIf { it.isNotEmpty() }?.let { Text(it) }
    for (message in state.messages) Text(if (message is UserChatMessage) message.text else "…")
    if (state.isLoading) Text(stringResource(R.string.lesson_loading))
    if (state.status != null) {
        Text(stringResource(R.string.lesson_chat_failed))
        Button(onClick = { post(ChatAction.ContinueLesson) }) { Text(stringResource(R.string.lesson_retry)) }
    }
    var answer by remember { mutableStateOf("") }
    TextField(answer, { answer = it }, label = { Text(stringResource(R.string.lesson_your_answer)) })
    Button(onClick = { post(ChatAction.SubmitAnswer(answer)); answer = "" }, enabled = answer.isNotBlank()) { Text(stringResource(R.string.lesson_send)) }
    Button(onClick = { post(ChatAction.RefreshChat) }) { Text(stringResource(if (state.isFinished) R.string.lesson_continue else R.string.lesson_skip)) }
}
