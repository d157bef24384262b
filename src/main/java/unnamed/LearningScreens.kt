package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
 * The lesson: the quiz shown (its texts and options as the quiz model holds them), the result of the last answer,
 * and the stage's own step (next step, revision, finish, retry after a failed load). Back asks the view model,
 * which offers the close confirmation; the view model leaves the screen through the app's event channel (its back).
 */
@Composable
internal fun LessonScreen(viewModel: LearningViewModel) {
    val state by viewModel.state.collectAsState()
    var answered by remember { mutableStateOf<Long?>(null) }
    BackHandler { viewModel.postEvent(ListeningEvent.BackPressed) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        val progress = state.progress
        progress?.let { Text(it.lesson.name) }
        val result = answered?.let { progress?.results?.get(it) }
        if (result != null) {
            Text(stringResource(if (result.isCorrect) R.string.lesson_answer_right else R.string.lesson_answer_wrong))
        }
        if (state.overlay == ClosingOverlay(false)) {
            Text(stringResource(R.string.lesson_close_question))
            Button(onClick = { viewModel.postEvent(ListeningEvent.ExitConfirmed) }) { Text(stringResource(R.string.lesson_leave)) }
            Button(onClick = { viewModel.postEvent(ListeningEvent.ContinueClicked) }) { Text(stringResource(R.string.lesson_continue)) }
            return@Column
        }
        when (state.stage) {
            LoadFailed -> {
                Text(stringResource(R.string.lesson_load_failed))
                Button(onClick = { viewModel.postEvent(ListeningEvent.RetryClicked) }) { Text(stringResource(R.string.lesson_retry)) }
            }
            Exercising -> progress?.current?.let { exercise ->
                QuizContent(exercise.card().quiz) { isCorrect ->
                    answered = exercise.card().id()
                    viewModel.viewModelScope.launch { viewModel.complete(QuizResult(exercise, isCorrect)) }
                }
            }
            StepFinished -> Button(onClick = { viewModel.postEvent(ListeningEvent.NextStepClicked) }) { Text(stringResource(R.string.lesson_next_step)) }
            RevisionPrompt -> Button(onClick = { viewModel.postEvent(ListeningEvent.RevisionClicked) }) { Text(stringResource(R.string.lesson_revision)) }
            Finished, FinishedWithBonus -> {
                Text(stringResource(R.string.lesson_finished))
                progress?.summary?.let { Text(it.duration) }
                Button(onClick = { viewModel.postEvent(ListeningEvent.FinishClicked) }) { Text(stringResource(R.string.lesson_finish)) }
            }
            else -> Unit
        }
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
        is QuizModel.SentenceSpaced -> Triple(listOf(quiz.sentence), quiz.words.orEmpty(), quiz.words.orEmpty().indexOf(quiz.word))
        is QuizModel.ThisOrThat -> choice(quiz.card, quiz.cards)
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
