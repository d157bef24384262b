package unnamed

import android.content.Context
import android.net.Uri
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
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.cyrirel.words.App
import com.cyrirel.words.R
import com.cyrirel.words.main.MainActivity
import io.livekit.android.LiveKit
import io.livekit.android.room.Room
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.Json

/** The main graph's route of the AI tutor's lessons, which the `ai-tutor` link opens. */
const val AI_TUTOR_ROUTE = "ai-tutor"

/** The AI tutor's conversation of one lesson: the lesson input (JSON) and the language it is held in. */
const val AI_TUTOR_CONVERSATION_ROUTE = "ai-tutor/conversation?input={input}&language={language}"

/** The speaking assessment, which the level-assessment links open (the "for you" placement test). */
const val LEVEL_ASSESSMENT_ROUTE = "level-assessment"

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
 * Joins the LiveKit room that a start handed out ([url], [token]). Under the host LiveKit can't create a room (its
 * WebRTC native library loads only on a device), and no media server stands at the local server's address: it fails.
 */
private suspend fun joinRoom(context: Context, url: String, token: String): Result<Room> = attempt {
    LiveKit.create(context.applicationContext).also { it.connect(url, token) }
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
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Text(state.lessonTitle)
        if (state.isLoading) return@Column
        if (!state.isConnected) Text(stringResource(R.string.tutor_not_connected))
        if (state.overlayVariant == OverlayVariant.Error) {
            Text(stringResource(R.string.tutor_error))
            TextButton(onClick = { viewModel.postEvent(UserAction.DismissError) }) { Text(stringResource(R.string.tutor_dismiss)) }
        }
        when (val input = state.inputState) {
            TutorInputState.Idle ->
                Button(onClick = { viewModel.postEvent(UserAction.KeyboardClicked) }) { Text(stringResource(R.string.tutor_type_message)) }
            is TutorInputState.Text -> {
                TextField(input.text, { viewModel.postEvent(UserAction.TextChanged(it)) }, label = { Text(stringResource(R.string.tutor_message_hint)) })
                Button(onClick = { viewModel.postEvent(UserAction.Send) }) { Text(stringResource(R.string.tutor_send)) }
            }
            is TutorInputState.Composing -> {
                TextField(input.text, { viewModel.postEvent(UserAction.ComposingTextChanged(it)) }, label = { Text(stringResource(R.string.tutor_message_hint)) })
                Button(onClick = { viewModel.postEvent(UserAction.Send) }) { Text(stringResource(R.string.tutor_send)) }
            }
        }
        for (message in state.rawMessages) {
            when (message) {
                is UserMessage -> {
                    Text(message.text)
                    when (message.status) {
                        DeliveryStatus.Sending -> Text(stringResource(R.string.tutor_sending))
                        DeliveryStatus.Failed -> Text(stringResource(R.string.tutor_not_sent))
                        DeliveryStatus.Sent -> Unit
                    }
                }
                is Tutor -> Text(message.text)
                is HintMessage -> Text(message.text)
                is IntroMessage -> Text(message.text)
            }
        }
    }
}

/**
 * The speaking assessment: its stage while it connects and runs, the stop with its confirmation.
 * The view model's back closes the screen ([onClose]).
 */
@Composable
internal fun SpeakingAssessmentScreen(viewModel: AssessmentViewModel2, onClose: () -> Unit) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.navigator.commands.collect { if (it == AchievementsPresenter.Back) onClose() }
    }
    // The started test's room; a failed join is the view model's connection error.
    val context = LocalContext.current
    val connection = state.connection
    LaunchedEffect(connection) {
        if (connection != null) {
            joinRoom(context, connection.serverUrl, connection.token).onFailure {
                viewModel.postEvent(AssessmentEvent.Error(it.message ?: it.javaClass.name))
            }
        }
    }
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
        Button(onClick = { viewModel.postEvent(AssessmentEvent.Stop) }) { Text(stringResource(R.string.assessment_stop)) }
        if (state.dialog == AssessmentDialog.StopConfirmation) {
            Text(stringResource(R.string.assessment_leave_question))
            TextButton(onClick = { viewModel.postEvent(AssessmentEvent.LeaveConfirmed) }) { Text(stringResource(R.string.assessment_leave)) }
            TextButton(onClick = { viewModel.postEvent(AssessmentEvent.ContinueClicked) }) { Text(stringResource(R.string.assessment_continue)) }
        }
    }
}
