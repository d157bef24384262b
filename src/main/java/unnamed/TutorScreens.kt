package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavController
import com.cyrirel.words.App
import com.cyrirel.words.R
import com.cyrirel.words.main.MainActivity
import io.livekit.android.LiveKit
import io.livekit.android.room.Room
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/** The main graph's route of the AI tutor's lessons, which the `ai-tutor` link opens. */
const val AI_TUTOR_ROUTE = "ai-tutor"

/** The AI tutor's conversation of one lesson: the lesson input (JSON) and the language it is held in. */
const val AI_TUTOR_CONVERSATION_ROUTE = "ai-tutor/conversation?input={input}&language={language}"

/** The speaking assessment, which the level-assessment links open (the "for you" placement test). */
const val LEVEL_ASSESSMENT_ROUTE = "level-assessment"

/** The lesson's feedback screen, which an accepted feedback opens on the app's channel ([AiTutorFeedback]). */
const val AI_TUTOR_FEEDBACK_ROUTE = "ai-tutor/feedback?input={input}"

/** The lesson's result screen, which the app's channel opens ([ResultRoute]). */
const val AI_TUTOR_RESULT_ROUTE = "ai-tutor/result?args={args}"

fun aiTutorFeedbackRouteOf(input: AiTutorFeedbackInput): String =
    "ai-tutor/feedback?input=" + Uri.encode(Json.encodeToString(AiTutorFeedbackInput.serializer(), input))

fun aiTutorResultRouteOf(args: LessonResultArgs): String =
    "ai-tutor/result?args=" + Uri.encode(Json.encodeToString(LessonResultArgs.serializer(), args))

fun aiTutorConversationRouteOf(input: AiTutorLessonInput, language: String): String =
    "ai-tutor/conversation?input=" + Uri.encode(Json.encodeToString(AiTutorLessonInput.serializer(), input)) +
        "&language=" + Uri.encode(language)

fun aiTutorLessonOf(json: String): AiTutorLessonInput = Json.decodeFromString(AiTutorLessonInput.serializer(), json)

/** The lessons' destination: a lesson opens its conversation in the main graph. */
@Composable
internal fun AiTutorLessonsEntry(activity: MainActivity, navController: NavController) {
    AiTutorLessonsScreen((activity.application as App).component) { input, language ->
        navController.navigate(aiTutorConversationRouteOf(input, language))
    }
}

/** The conversation's destination, with the view model of the activity's graph for the route's lesson. */
@Composable
internal fun AiTutorConversationEntry(activity: MainActivity, entry: NavBackStackEntry) {
    val viewModel = remember(entry) {
        val lesson = aiTutorLessonOf(entry.arguments?.getString("input").orEmpty())
        viewModelOf(entry, activity, AiTutorViewModel::class.java) { set(AiTutorViewModel.LESSON_KEY, lesson) }
    }
    AiTutorConversationScreen(viewModel, entry.arguments?.getString("language").orEmpty())
}

/** The assessment's destination: the view model of the activity's graph, opened as the For You tab's placement test. */
@Composable
internal fun SpeakingAssessmentEntry(activity: MainActivity, entry: NavBackStackEntry, navController: NavController) {
    val viewModel = remember(entry) {
        viewModelOf(entry, activity, AssessmentViewModel2::class.java) {
            set(AssessmentViewModel2.INPUT_KEY, PlacementTestCallInput(PlacementTestSourceDefault))
        }
    }
    SpeakingAssessmentScreen(viewModel) { navController.popBackStack() }
}

/**
 * The lesson's feedback ([AI_TUTOR_FEEDBACK_ROUTE]): the app graph's [LessonFeedbackViewModel] for the lesson (its
 * request has no lesson to go on with, so the view model closes the screen); the lesson's result follows, where the
 * lesson gave one.
 */
@Composable
internal fun AiTutorFeedbackEntry(activity: MainActivity, entry: NavBackStackEntry, navController: NavController) {
    val input = remember(entry) { Json.decodeFromString(AiTutorFeedbackInput.serializer(), entry.arguments?.getString("input").orEmpty()) }
    val viewModel = remember(entry) {
        val component = (activity.application as App).component
        // The tutor's modes are the default and "other": both are the standard mode of the feedback's request.
        val request = FeedbackRequest(input.lessonId.toString(), StandardTutorMode, input.numberOfInteractions)
        ViewModelProvider(entry.viewModelStore, viewModelFactory { initializer { component.lessonFeedbackViewModel(request) } })[LessonFeedbackViewModel::class.java]
    }
    LessonFeedbackScreen(viewModel) {
        val result = input.afterLesson
        if (result == null) navController.popBackStack()
        else navController.navigate(aiTutorResultRouteOf(result)) { popUpTo(AI_TUTOR_FEEDBACK_ROUTE) { inclusive = true } }
    }
}

/** The lesson's result ([AI_TUTOR_RESULT_ROUTE]): what [LessonResultArgs] tells, and Done, which closes it. */
@Composable
internal fun AiTutorResultEntry(entry: NavBackStackEntry, navController: NavController) {
    val args = remember(entry) { Json.decodeFromString(LessonResultArgs.serializer(), entry.arguments?.getString("args").orEmpty()) }
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.tutor_result_title))
        Text(stringResource(R.string.tutor_result_duration, args.durationSeconds))
        Button(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.tutor_result_done)) }
    }
}

/** Opens a screen that the lesson's end sends on the app's channel (feedback, result) in place of the lesson's conversation. */
internal fun NavController.navigateInPlaceOfLesson(route: String) =
    navigate(route) { popUpTo(AI_TUTOR_CONVERSATION_ROUTE) { inclusive = true } }

/**
 * Joins the LiveKit room that a start handed out ([url], [token]). Under the host LiveKit can't create a room (its
 * WebRTC native library loads only on a device), and no media server stands at the local server's address: it fails.
 */
private suspend fun joinRoom(context: Context, url: String, token: String): Result<Room> = attempt {
    LiveKit.create(context.applicationContext).also { room ->
        try {
            room.connect(url, token)
        } catch (e: Throwable) {
            room.release()
            throw e
        }
    }
}

/**
 * Hands a joined room's [session] on to the assessment until its events end: its data as [AssessmentEvent.DataReceived],
 * its connection's changes as [AssessmentEvent.ConnectionChanged].
 */
internal suspend fun AssessmentViewModel2.follow(session: ChatSession) = session.events.collect { event ->
    if (event is IncomingTextMessage) postEvent(AssessmentEvent.DataReceived(event.payload))
    if (event is ConnectionStatus) postEvent(AssessmentEvent.ConnectionChanged(event))
}

/** The lessons of the user's course and the course's language; a failed load gives none. */
private class TutorLessons(val language: String, val level: String, val lessons: List<AiTutorLesson>)

/**
 * The AI tutor's lessons in the language of the course being learnt (GET v2/tutoria/lessons), each
 * opening its conversation. Nothing shows while they load or when the load fails.
 */
@Composable
internal fun AiTutorLessonsScreen(component: AppComponent, onLesson: (AiTutorLessonInput, String) -> Unit) {
    val loaded by produceState<TutorLessons?>(null, component) {
        value = try {
            val course = component.assessmentRepository.value.currentCourse().course
            TutorLessons(course.target, course.currentUserLevel, component.aiTutorRemoteSource.value.fetchLessons(course.target).lessons)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
    val current = loaded ?: return
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        for (lesson in current.lessons) {
            Button(onClick = {
                onLesson(
                    AiTutorLessonInput(lesson.lessonId, lesson.title, current.level, false, lesson.durationSeconds, avatar = lesson.avatarPreviewUrl),
                    current.language,
                )
            }) { Text(lesson.title) }
        }
    }
}

/**
 * The conversation: the lesson starts on the server as the screen opens; the state's connection,
 * its messages (newest first) and the text input, whose send is the view model's own.
 */
@Composable
internal fun AiTutorConversationScreen(viewModel: AiTutorViewModel, language: String) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel) { viewModel.startLesson(null, language) }
    // The started lesson's room: a joined room is the view model's session; a failed join leaves it unconnected.
    val context = LocalContext.current
    val lessonData = state.lessonData
    LaunchedEffect(lessonData) {
        if (lessonData != null) joinRoom(context, lessonData.serverUrl, lessonData.token).onSuccess { viewModel.postEvent(UserAction.Voice(ChatSession(it))) }
    }
    // The free-talk paywall ([OpenPaywallEffect]); its close tells the view model whether a purchase was made.
    val paywall = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.postEvent(UserAction.PaywallClosed(it.resultCode == Activity.RESULT_OK))
    }
    LaunchedEffect(viewModel) {
        for (effect in viewModel.effects) if (effect is OpenPaywallEffect) {
            paywall.launch(paywallIntentOf(context, "ai_tutor"))
        }
    }
    BackHandler { viewModel.postEvent(UserAction.Back) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        TextButton(onClick = { viewModel.postEvent(UserAction.Close) }) { Text(stringResource(R.string.tutor_close)) }
        Text(state.lessonTitle)
        if (state.showQuitDialog) {
            Text(stringResource(R.string.tutor_quit_question))
            TextButton(onClick = { viewModel.postEvent(UserAction.QuitConfirmed) }) { Text(stringResource(R.string.tutor_quit)) }
            TextButton(onClick = { viewModel.postEvent(UserAction.QuitDismissed) }) { Text(stringResource(R.string.tutor_stay)) }
        }
        if (state.isLoading) return@Column
        if (!state.isConnected) Text(stringResource(R.string.tutor_not_connected))
        TextButton(onClick = { viewModel.postEvent(UserAction.ToggleMute) }) {
            Text(stringResource(if (state.isTutorMuted) R.string.tutor_unmute else R.string.tutor_mute))
        }
        // The lesson's end: Finish completes it (a completed lesson) or leaves it; a completed lesson may offer its feedback.
        if (state.lessonEndReason != null && state.completedVariant == CompletedVariant.None) {
            Button(onClick = { viewModel.postEvent(UserAction.Finish) }) { Text(stringResource(R.string.tutor_finish)) }
        }
        if (state.completedVariant == CompletedVariant.FeedbackShown) {
            Text(stringResource(R.string.tutor_feedback_question))
            Button(onClick = { viewModel.postEvent(UserAction.FeedbackAccepted) }) { Text(stringResource(R.string.tutor_feedback_accept)) }
            TextButton(onClick = { viewModel.postEvent(UserAction.FeedbackSkipped) }) { Text(stringResource(R.string.tutor_feedback_skip)) }
        }
        if (state.isFreeTalkPaused) {
            Text(stringResource(R.string.tutor_free_talk_over))
            Button(onClick = { viewModel.postEvent(UserAction.OpenPaywall) }) { Text(stringResource(R.string.tutor_more_time)) }
        }
        if (state.overlayVariant == OverlayVariant.Error) {
            Text(stringResource(R.string.tutor_error))
            TextButton(onClick = { viewModel.postEvent(UserAction.DismissError) }) { Text(stringResource(R.string.tutor_dismiss)) }
        }
        when (val input = state.inputState) {
            TutorInputState.Idle -> {
                Button(onClick = { viewModel.postEvent(UserAction.KeyboardClicked) }) { Text(stringResource(R.string.tutor_type_message)) }
                TextButton(onClick = { viewModel.postEvent(UserAction.StartComposing) }) { Text(stringResource(R.string.tutor_write_longer)) }
            }
            is TutorInputState.Text -> {
                TextField(input.text, { viewModel.postEvent(UserAction.TextChanged(it)) }, label = { Text(stringResource(R.string.tutor_message_hint)) })
                Button(onClick = { viewModel.postEvent(UserAction.Send) }) { Text(stringResource(R.string.tutor_send)) }
                TextButton(onClick = { viewModel.postEvent(UserAction.OpenComposer) }) { Text(stringResource(R.string.tutor_expand)) }
                TextButton(onClick = { viewModel.postEvent(UserAction.CloseTextInput) }) { Text(stringResource(R.string.tutor_close_keyboard)) }
            }
            is TutorInputState.Composing -> {
                TextField(input.text, { viewModel.postEvent(UserAction.ComposingTextChanged(it)) }, label = { Text(stringResource(R.string.tutor_message_hint)) })
                Button(onClick = { viewModel.postEvent(UserAction.Send) }) { Text(stringResource(R.string.tutor_send)) }
                TextButton(onClick = { viewModel.postEvent(UserAction.ResetInput) }) { Text(stringResource(R.string.tutor_cancel_message)) }
            }
        }
        for (message in state.rawMessages) {
            when (message) {
                is UserMessage -> {
                    Text(message.text)
                    when (message.status) {
                        DeliveryStatus.Sending -> Text(stringResource(R.string.tutor_sending))
                        DeliveryStatus.Failed -> {
                            Text(stringResource(R.string.tutor_not_sent))
                            TextButton(onClick = { viewModel.postEvent(UserAction.Retry(message.id)) }) { Text(stringResource(R.string.tutor_retry)) }
                        }
                        DeliveryStatus.Sent -> Unit
                    }
                }
                is Tutor -> {
                    Text(message.text)
                    message.translation?.let { Text(it) }
                    TextButton(onClick = { viewModel.postEvent(UserAction.PlayMessage(message.id)) }) { Text(stringResource(R.string.tutor_play)) }
                    TextButton(onClick = { viewModel.postEvent(UserAction.Translate(message.id)) }) { Text(stringResource(R.string.tutor_translate)) }
                }
                is HintMessage -> {
                    Text(message.text)
                    message.translation?.let { Text(it) }
                    if (message.opened) message.details?.let { Text(it) }
                    else TextButton(onClick = { viewModel.postEvent(UserAction.Feedback(message.id)) }) { Text(stringResource(R.string.tutor_hint_feedback)) }
                }
                is IntroMessage -> Text(message.text)
            }
        }
    }
}

/**
 * The speaking assessment: its stage while it connects and runs, its start and finish, the stop (and Back) with its
 * confirmation, the options with the exit, and its intro. The view model's back closes the screen ([onClose]); its
 * result route shows the result in the screen's place, whose Done closes it.
 */
@Composable
internal fun SpeakingAssessmentScreen(viewModel: AssessmentViewModel2, onClose: () -> Unit) {
    val state by viewModel.state.collectAsState()
    var result by remember { mutableStateOf<AssessmentResult?>(null) }
    var intro by remember { mutableStateOf(false) }
    LaunchedEffect(viewModel) {
        viewModel.navigator.commands.collect {
            if (it == AchievementsPresenter.Back) onClose()
            if (it is AssessmentResultRoute) result = it.result
        }
    }
    LaunchedEffect(viewModel) {
        for (effect in viewModel.effects) if (effect == AssessmentEffect.Intro) intro = true
    }
    // The started test's room: a joined room's events go to the view model until the screen goes (or its result takes
    // its place, or a new connection comes), and the room is left; a failed join is the view model's connection error.
    val context = LocalContext.current
    val connection = state.connection
    LaunchedEffect(connection, result) {
        if (connection != null && result == null) {
            joinRoom(context, connection.serverUrl, connection.token).onSuccess { room ->
                try {
                    viewModel.follow(ChatSession(room))
                } finally {
                    room.disconnect()
                }
            }.onFailure {
                viewModel.postEvent(AssessmentEvent.Error(it.message ?: it.javaClass.name))
            }
        }
    }
    if (result != null) {
        Column(Modifier.fillMaxSize()) {
            Text(stringResource(R.string.assessment_result_title))
            Button(onClick = onClose) { Text(stringResource(R.string.assessment_result_done)) }
        }
        return
    }
    BackHandler { viewModel.postEvent(AssessmentEvent.BackPressed) }
    Column(Modifier.fillMaxSize()) {
        Text(
            stringResource(
                when (state.stage) {
                    AssessmentStage.Start -> R.string.assessment_stage_start
                    AssessmentStage.Connecting -> R.string.assessment_stage_connecting
                    AssessmentStage.Loading -> R.string.assessment_stage_loading
                },
            ),
        )
        if (state.mainMessageCount > 0) Text(stringResource(R.string.assessment_questions, state.mainMessageCount))
        if (!state.testStarted) {
            Button(onClick = { viewModel.postEvent(AssessmentEvent.TestStarted) }) { Text(stringResource(R.string.assessment_start)) }
        } else {
            Button(onClick = { viewModel.postEvent(AssessmentEvent.Finished) }) { Text(stringResource(R.string.assessment_finish)) }
        }
        Button(onClick = { viewModel.postEvent(AssessmentEvent.Stop) }) { Text(stringResource(R.string.assessment_stop)) }
        TextButton(onClick = { viewModel.postEvent(AssessmentEvent.Intro) }) { Text(stringResource(R.string.assessment_intro)) }
        if (intro) Text(stringResource(R.string.assessment_intro_text))
        TextButton(onClick = { viewModel.postEvent(AssessmentEvent.OptionsClicked) }) { Text(stringResource(R.string.assessment_options)) }
        if (state.dialog == AssessmentDialog.Options) {
            TextButton(onClick = { viewModel.postEvent(AssessmentEvent.ExitClicked) }) { Text(stringResource(R.string.assessment_exit)) }
            TextButton(onClick = { viewModel.postEvent(AssessmentEvent.CancelClicked) }) { Text(stringResource(R.string.assessment_cancel)) }
        }
        if (state.dialog == AssessmentDialog.StopConfirmation) {
            Text(stringResource(R.string.assessment_leave_question))
            TextButton(onClick = { viewModel.postEvent(AssessmentEvent.LeaveConfirmed) }) { Text(stringResource(R.string.assessment_leave)) }
            TextButton(onClick = { viewModel.postEvent(AssessmentEvent.ContinueClicked) }) { Text(stringResource(R.string.assessment_continue)) }
        }
    }
}

/**
 * The lesson's feedback: the loading step until the server's feedback is shown, then its steps (praise and scores,
 * strongest skill, what needs practice, key takeaway) with Previous and Next, which leaves after the last; Close (and
 * Back) asks before leaving while it loads. Its dialogs: the failed load, the leave question and the slow load. The
 * view model's back closes the screen ([onClose]).
 */
@Composable
internal fun LessonFeedbackScreen(viewModel: LessonFeedbackViewModel, onClose: () -> Unit) {
    val state by viewModel.state.collectAsState()
    val scope = rememberCoroutineScope()
    val post: (FeedbackEvent) -> Unit = { event -> scope.launch { viewModel.onEvent(event) } }
    LaunchedEffect(viewModel) {
        viewModel.navigator.commands.collect { if (it == AchievementsPresenter.Back) onClose() }
    }
    BackHandler { post(FeedbackEvent.Open) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        TextButton(onClick = { post(FeedbackEvent.Open) }) { Text(stringResource(R.string.tutor_close)) }
        val feedback = state.feedback?.feedback
        if (state.stage == LoadedStage && feedback != null) {
            when (state.stageProgress) {
                ScaffoldState.Praise -> {
                    Text(feedback.praiseHeading)
                    Text(feedback.generalFeedback)
                    Text(stringResource(R.string.tutor_feedback_scores, feedback.scores.grammar, feedback.scores.vocabulary, feedback.scores.fluency))
                }
                ScaffoldState.StrongestSkill -> FeedbackSkill(feedback.strongestSkill)
                ScaffoldState.NeedsPractice -> FeedbackSkill(feedback.needsPractice)
                ScaffoldState.KeyTakeaway -> {
                    Text(feedback.keyTakeaway.skillName)
                    Text(feedback.keyTakeaway.quickTip)
                    Text(stringResource(R.string.tutor_feedback_you_said, feedback.keyTakeaway.youSaid))
                }
            }
            if (state.stageProgress != ScaffoldState.Praise) {
                TextButton(onClick = { post(FeedbackEvent.Navigate(FeedbackTarget.Back)) }) { Text(stringResource(R.string.tutor_feedback_previous)) }
            }
            Button(onClick = { post(FeedbackEvent.Next) }) { Text(stringResource(R.string.tutor_feedback_next)) }
        } else {
            Text(stringResource(R.string.tutor_feedback_loading, state.loadingStep))
        }
        when (state.dialog) {
            ErrorDialog -> {
                Text(stringResource(R.string.tutor_feedback_error))
                TextButton(onClick = { post(FeedbackEvent.Error) }) { Text(stringResource(R.string.tutor_feedback_leave)) }
                TextButton(onClick = { post(FeedbackEvent.Dismiss) }) { Text(stringResource(R.string.tutor_dismiss)) }
            }
            ExitDialog, SlowLoadingDialog -> {
                Text(stringResource(if (state.dialog == ExitDialog) R.string.tutor_feedback_exit_question else R.string.tutor_feedback_slow))
                TextButton(onClick = { post(FeedbackEvent.Loading) }) { Text(stringResource(R.string.tutor_feedback_leave)) }
                TextButton(onClick = { post(FeedbackEvent.Dismiss) }) { Text(stringResource(R.string.tutor_feedback_wait)) }
            }
            NoDialog -> Unit
        }
    }
}

/** One skill of the feedback: its name, what was said, the comment and the better way. */
@Composable
private fun FeedbackSkill(skill: AiTutorFeedbackSkillModel) {
    Text(skill.skillName)
    Text(stringResource(R.string.tutor_feedback_you_said, skill.youSaid))
    Text(skill.comment)
    Text(stringResource(R.string.tutor_feedback_better, skill.betterWay))
}
