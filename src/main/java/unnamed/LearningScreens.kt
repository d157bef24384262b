package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import com.cyrirel.words.App
import com.cyrirel.words.R
import com.cyrirel.words.courses_component_data.feed.LessonFeedItemModel
import com.cyrirel.words.courses_component_impl.data.remote.lessons.Card
import com.cyrirel.words.courses_component_impl.data.remote.lessons.QuizModel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import unnamed.LessonExercise.QuizResult
import unnamed.LessonStage.Exercising
import unnamed.LessonStage.Finished
import unnamed.LessonStage.FinishedWithBonus
import unnamed.LessonStage.LoadFailed
import unnamed.LessonStage.Loading
import unnamed.LessonStage.RevisionPrompt
import unnamed.LessonStage.StepFinished

// The lesson flow's screens in the main graph: the Lessons tab's content (the course's lessons) and
// the lesson screen (LearningViewModel of the app's graph), opened by the `course/<id>/lesson/<n>`
// link or a lesson of the tab.

/** The main graph's route of a lesson; its arguments are [LessonKey]'s (the source as JSON). */
const val LESSON_ROUTE = "lesson/{courseId}/{lessonId}?source={source}"

fun lessonRouteOf(key: LessonKey): String =
    "lesson/${Uri.encode(key.courseId.orEmpty())}/${key.id}?source=${Uri.encode(Json.encodeToString<LearningSource>(key.source))}"

/** The lesson a lesson screen's view model is made for, handed to the activity's factory. */
@JvmField
val LESSON_KEY = object : CreationExtras.Key<LessonKey> {}

/** The lesson of the `course/<id>/lesson/<n>` link (its n the lesson's id); a link without a number opens none. */
fun courseLessonKey(target: RouteTarget.CourseLesson): LessonKey? =
    target.position?.let { LessonKey(it, target.courseId, FromDeepLink) }

/** The lesson screen of the route's [entry], with the view model of the activity's graph. */
@Composable
internal fun LessonDestination(entry: NavBackStackEntry, activity: ComponentActivity) {
    val viewModel = remember(entry) {
        val args = entry.arguments
        val source = args?.getString("source")?.let { Json.decodeFromString<LearningSource>(it) } ?: FromDeepLink
        val key = LessonKey(args?.getString("lessonId")?.toLongOrNull() ?: -1, args?.getString("courseId"), source)
        viewModelOf(entry, activity, LearningViewModel::class.java) { set(LESSON_KEY, key) }
    }
    LessonScreen(viewModel)
}

/** The paywall a locked lesson opens: the payment flow of the lesson limit's place. */
fun lessonPaywallIntent(context: Context): Intent = paywallIntentOf(context, OpenPaywallAction(PaywallConfig(PaywallPlace.LESSON_LIMIT)))

/**
 * The lesson: the quiz shown (through its view model where one answers its kind, else its texts and options as the
 * quiz model holds them), the result of the last answer, and the stage's own step (next step, revision, finish, retry
 * after a failed load). Back asks the view model, which offers the close confirmation; the view model leaves the
 * screen through the app's event channel (its back). The sheets the view model asks for (its effects) show above the
 * lesson until one of their buttons is taken; the rating prompt, which comes as the lesson closes, goes to the app's
 * event channel for the main shell ([LessonRatingSheet]).
 */
@Composable
internal fun LessonScreen(viewModel: LearningViewModel) {
    val state by viewModel.state.collectAsState()
    val activity = LocalActivity.current as ComponentActivity
    var answered by remember { mutableStateOf<Long?>(null) }
    var sheet by remember { mutableStateOf<SheetKind?>(null) }
    LaunchedEffect(viewModel) {
        for (effect in viewModel.effects) if (effect is ShowSheet) {
            // The rating prompt comes as the lesson closes: the screen it returns to shows it (the main shell).
            if (effect.sheet.kind == RatingSheet) (activity.application as App).component.eventChannel.value.send(effect) else sheet = effect.sheet.kind
        }
    }
    // The practice chat tells its skip on the lesson's quiz events: the quiz it names is passed.
    LaunchedEffect(viewModel) {
        (activity.application as App).component.quizEvents.value.events.collect { event ->
            val quizId = when (event) {
                is OnStepSkipped -> event.stepId
                is OnNoticeSkipped -> event.stepId
                else -> return@collect
            }
            val exercise = viewModel.state.value.progress?.current
            if (exercise != null && exercise.card().id() == quizId) viewModel.viewModelScope.launch { viewModel.complete(QuizResult(exercise, true)) }
        }
    }
    // The lesson's time counts while the screen is shown.
    LifecycleResumeEffect(viewModel) {
        viewModel.postEvent(ListeningEvent.ScreenResumed)
        onPauseOrDispose { viewModel.postEvent(ListeningEvent.ScreenPaused) }
    }
    LaunchedEffect(state.stage) {
        if (state.stage == Loading) viewModel.postEvent(ListeningEvent.LoaderShown)
        if (state.stage == Finished) viewModel.postEvent(ListeningEvent.LessonCompleted)
    }
    BackHandler { viewModel.postEvent(ListeningEvent.BackPressed) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        val progress = state.progress
        progress?.let { Text(it.lesson.name) }
        if (state.isPremium) Text(stringResource(R.string.lesson_premium_badge))
        if (sheet != null) {
            LessonSheet(sheet!!, state, viewModel, activity) { sheet = null }
            return@Column
        }
        val result = answered?.let { progress?.results?.get(it) }
        if (result != null) {
            Text(stringResource(if (result.isCorrect) R.string.lesson_answer_right else R.string.lesson_answer_wrong))
        }
        if (state.overlay == ClosingOverlay(true)) Text(stringResource(R.string.lesson_closing))
        if (state.overlay == ClosingOverlay(false)) {
            Text(stringResource(R.string.lesson_close_question))
            Button(onClick = { viewModel.postEvent(ListeningEvent.ExitConfirmed) }) { Text(stringResource(R.string.lesson_leave)) }
            Button(onClick = { viewModel.postEvent(ListeningEvent.ContinueClicked) }) { Text(stringResource(R.string.lesson_continue)) }
            return@Column
        }
        if (state.overlay == ResumePrompt) {
            // Going on keeps the step the lesson was left at; starting again goes back to its first step.
            Text(stringResource(R.string.lesson_resume_question))
            Button(onClick = { viewModel.postEvent(ListeningEvent.OverlayDismissed) }) { Text(stringResource(R.string.lesson_continue)) }
            Button(onClick = { viewModel.postEvent(ListeningEvent.RestartClicked) }) {
                Text(stringResource(R.string.lesson_restart))
            }
        }
        when (state.stage) {
            Loading -> Text(stringResource(R.string.lesson_loading))
            LoadFailed -> {
                Text(stringResource(R.string.lesson_load_failed))
                Button(onClick = { viewModel.postEvent(ListeningEvent.RetryClicked) }) { Text(stringResource(R.string.lesson_retry)) }
            }
            Exercising -> progress?.current?.let { exercise ->
                Text(stringResource(R.string.lesson_progress, exercise.index() + 1, progress.exercises.size))
                if (progress.isRevisionRound) Text(stringResource(R.string.lesson_revision_round, progress.revisionRound, progress.mistakes.size))
                if (!QuizViewModelContent(progress, exercise)) {
                    QuizContent(exercise.card().quiz) { isCorrect ->
                        answered = exercise.card().id()
                        viewModel.viewModelScope.launch { viewModel.complete(QuizResult(exercise, isCorrect)) }
                    }
                }
                Button(onClick = { viewModel.postEvent(ListeningEvent.VideoReplayed) }) { Text(stringResource(R.string.lesson_replay_step)) }
            }
            StepFinished -> Button(onClick = { viewModel.postEvent(ListeningEvent.NextStepClicked) }) { Text(stringResource(R.string.lesson_next_step)) }
            RevisionPrompt -> Button(onClick = { viewModel.postEvent(ListeningEvent.RevisionClicked) }) { Text(stringResource(R.string.lesson_revision)) }
            FinishedWithBonus -> {
                progress?.lesson?.bonus?.let { Text(stringResource(R.string.lesson_bonus, it)) }
                Button(onClick = { viewModel.postEvent(ListeningEvent.LessonFinished) }) { Text(stringResource(R.string.lesson_continue)) }
            }
            Finished -> {
                Text(stringResource(R.string.lesson_finished))
                progress?.summary?.let { summary ->
                    Text(summary.duration)
                    summary.newWords?.let { Text(stringResource(R.string.lesson_new_words, it)) }
                }
                state.extras.promoBanner?.let { Text(it.promo.code) }
                state.extras.timeLimit?.let { Text(stringResource(R.string.lesson_time_limit, it.limitMinutes)) }
                for (card in state.extras.cards) Text(card.data.title)
                // The next lesson opens when there is one; leaving goes to the streak when it is due, else to the exit sheet.
                if (state.extras.nextLesson != null) {
                    Button(onClick = { viewModel.postEvent(ListeningEvent.PrimaryActionClicked) }) { Text(stringResource(R.string.lesson_next_lesson)) }
                }
                Button(onClick = { viewModel.postEvent(ListeningEvent.SecondaryActionClicked) }) { Text(stringResource(R.string.lesson_leave)) }
                Button(onClick = { viewModel.postEvent(ListeningEvent.FinishClicked) }) { Text(stringResource(R.string.lesson_finish)) }
            }
            else -> Unit
        }
    }
}

/**
 * A sheet of the lesson: the exit sheet (the next lesson, else the finished lesson's way out; the lesson again)
 * or the premium offer of a locked next lesson (the paywall). Each closes with [onClose].
 */
@Composable
private fun LessonSheet(kind: SheetKind, state: LessonState, viewModel: LearningViewModel, activity: ComponentActivity, onClose: () -> Unit) {
    when (kind) {
        ExitSheet -> {
            Text(stringResource(R.string.lesson_exit_sheet))
            Button(onClick = { onClose(); viewModel.postEvent(ListeningEvent.NextLessonConfirmed) }) {
                Text(stringResource(if (state.extras.nextLesson != null) R.string.lesson_next_lesson else R.string.lesson_leave))
            }
            Button(onClick = { onClose(); viewModel.postEvent(ListeningEvent.RestartClicked) }) { Text(stringResource(R.string.lesson_restart)) }
        }
        RatingSheet -> Unit // shown by the main shell (LessonRatingSheet)
        PremiumSheet -> {
            Text(stringResource(R.string.lesson_premium_sheet))
            Button(onClick = { onClose(); activity.startActivity(lessonPaywallIntent(activity)) }) { Text(stringResource(R.string.lesson_get_premium)) }
        }
    }
    Button(onClick = onClose) { Text(stringResource(R.string.lesson_close)) }
}

/** The rating prompt a closed lesson leaves to the screen it returns to (the main shell draws it); [onClose] closes it. */
@Composable
internal fun LessonRatingSheet(onClose: () -> Unit) {
    Column(Modifier.background(MaterialTheme.colorScheme.surface)) {
        Text(stringResource(R.string.lesson_rating_sheet))
        Button(onClick = onClose) { Text(stringResource(R.string.lesson_close)) }
    }
}

/**
 * A quiz as the quiz model holds it: its texts, and where it offers options, one button each; [onAnswer] is told
 * whether the option picked is the right one: a true/false quiz's value, else the option with the text of the
 * quiz's own card (of a sentence quiz: its word). A quiz without options (a card to learn, a tip) shows its texts.
 */
@Composable
private fun QuizContent(quiz: QuizModel, onAnswer: (Boolean) -> Unit) {
    val (texts, options, answer) = when (quiz) {
        is QuizModel.TrueFalse ->
            Triple(listOf(quiz.sentence), listOf(stringResource(R.string.lesson_true), stringResource(R.string.lesson_false)), if (quiz.trueFalse) 0 else 1)
        is QuizModel.Definition -> choice(quiz.card, quiz.cards)
        is QuizModel.Multiple -> choice(quiz.card, quiz.cards)
        is QuizModel.Translate -> choice(quiz.card, quiz.cards)
        is QuizModel.FindWord -> choice(quiz.card, quiz.cards)
        is QuizModel.Listening -> choice(quiz.card, quiz.cards)
        is QuizModel.CardHolder -> Triple(listOf(quiz.card.text, quiz.card.definition), emptyList(), -1)
        is QuizModel.Grammar -> Triple(listOf(quiz.title, quiz.tip), emptyList(), -1)
        is QuizModel.GrammarCard -> Triple(listOf(quiz.title, quiz.content), emptyList(), -1)
        is QuizModel.Reading -> Triple(listOf(quiz.text), emptyList(), -1)
        is QuizModel.SentenceConstructor -> Triple(listOf(quiz.sentence), emptyList(), -1)
        else -> Triple(emptyList(), emptyList(), -1)
    }
    for (text in texts.filterNotNull()) Text(text)
    options.forEachIndexed { index, option ->
        Button(onClick = { onAnswer(index == answer) }) { Text(option) }
    }
    // A quiz without options (a card to learn, a tip, a text to read, a kind without a view model) is passed by going on.
    if (options.isEmpty()) Button(onClick = { onAnswer(true) }) { Text(stringResource(R.string.lesson_continue)) }
}

/** A quiz of a card among cards: the card's meaning (else its text) asked, the cards' texts offered. */
private fun choice(card: Card, cards: List<Card>?): Triple<List<String?>, List<String>, Int> {
    val options = cards.orEmpty().map { it.text ?: it.definition.orEmpty() }
    return Triple(listOf(card.definition ?: card.text), options, cards.orEmpty().indexOfFirst { it.text == card.text })
}

/**
 * The Lessons tab: the lessons of the course being learnt (GET /v2/users/lessons), each with the status of its
 * progress where the feed gives one; a lesson opens in the main graph as from its course ([FeedSource]). The feed
 * is read each time the tab is shown. Its lessons are locked as the category feed locks its cards (its entitlement
 * checker, [buildCardList]): a locked lesson offers the purchase (the paywall) instead of opening.
 */
@Composable
internal fun LessonsTabContent() {
    val activity = LocalActivity.current as ComponentActivity
    val home = remember(activity) { ViewModelProvider(activity)[HomeRouter::class.java] }
    val scope = rememberCoroutineScope()
    val feed by produceState<Pair<String, List<Pair<LessonFeedItemModel, Boolean>>>?>(null) {
        val component = (activity.application as App).component
        val repository = component.courseRepository.value
        val course = repository.getCurrentCourse().getOrNull() ?: return@produceState
        val lessons = repository.fetch(ResponseKind.Other).getOrNull() ?: return@produceState
        val category = UserCourse(course).category
        val pick = if (component.translator.value.check(category.id)) PremiumAccess else FreeAccess
        val cards = buildCardList(lessons, pick, CardKind.FOR_YOU, false, category.isPremium, course.id)
        // One card a lesson, in the feed's order; a card's isBookmarked is its lock.
        value = course.id to lessons.filterIsInstance<LessonFeedItemModel>().zip(cards.map { (it as BookItem).isBookmarked })
    }
    val (courseId, lessons) = feed ?: return
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        for ((lesson, locked) in lessons) {
            Button(onClick = {
                if (locked) activity.startActivity(lessonPaywallIntent(activity))
                else scope.launch { home.dispatchRoute(LessonRoute(LessonKey(lesson.id, courseId, FeedSource))) }
            }) {
                Column {
                    Text(if (locked) stringResource(R.string.lessons_tab_locked, lesson.title) else lesson.title)
                    lesson.progress?.status?.let { Text(it) }
                }
            }
        }
    }
}
