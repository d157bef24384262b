/*
 * Drives a speaking quiz: it turns user intents into recorder commands, analytics events and
 * outcome or click events sent on the shared channel. Three collectors started at construction
 * copy the recorder's state, its amplitude and the debounced network status into the screen state,
 * so handlers read the current recording phase from `state`. The Evaluate intent acts on that
 * phase: the first speak and stop clicks are logged once each, Started stops the recorder, and
 * Retry or Submitted counts a retry and records again. The `recording` flag set by
 * `startRecording` decides whether clearing the view model or toggling must cancel the recorder.
 */
package unnamed

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import course.CourseId
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

public class SpeakLessonViewModel(
    private val args: SpeakLessonArgs,
    private val analytics: SpeakQuizAnalytics,
    private val sink: EventChannel2,
    private val networkState: NetworkStateMonitor,
    private val recorder: AudioRecorder,
    private val clickHandler: ActionHandler3
) : BaseViewModel<SpeakingMlQuizState, SpeakMlQuizIntent>(
    SpeakingMlQuizState(
        CourseId(args.payload.lessonContext.lessonId.courseCode),
        args.payload.lessonContext.lessonId.lessonId,
        args.payload.lesson.quizId,
        args.payload.lesson.sentence,
        args.payload.lesson.tip,
        args.payload.lesson.sentence,
        args.payload.lesson.ttsLink,
        args.payload.lessonContext.target.id,
        RecordingState.Idle,
        TtsState.START,
        -1,
        0,
        networkState.hasActiveNetwork(),
        0,
        false
    )
) {
    /**
     * Set on the first Idle evaluation so "learn_click_speak" is logged at most once per view
     * model; `stopClickLogged` does the same for "learn_click_stop".
     */
    private var speakClickLogged = false
    private var stopClickLogged = false
    /**
     * Limits `trackClick` to the first Click intent, while the click handler and `QuizClickEvent`
     * still run on every click.
     */
    private var clickReported = false
    /**
     * True from `startRecording` until a ToggleRecording or `onCleared` cancels it; nothing else
     * resets it.
     */
    private var recording = false

    /**
     * Each collector replaces the whole state with a copy that changes one field, so updates from
     * the three flows never overwrite each other's fields.
     */
    init {
        ScopeUtils.scopeOf(this).launch {
            recorder.states.collect { setState(state.value.copy(recordingState = it)) }
        }
        ScopeUtils.scopeOf(this).launch {
            recorder.amplitudes.collect { setState(state.value.copy(amplitude = it)) }
        }
        ScopeUtils.scopeOf(this).launch {
            // The cast throws if the debounced flow emits anything other than a Boolean.
            networkState.debounced().collect { setState(state.value.copy(connected = it as Boolean)) }
        }
    }

    override fun onCleared() {
        // The recorder is cancelled only if this view model started a recording.
        if (!recording) {
            return
        }
        recording = false
        recorder.cancel()
    }

    override suspend fun handleEvent(intent: SpeakMlQuizIntent) {
        handleIntent(intent)
    }

    suspend fun handleIntent(intent: SpeakMlQuizIntent) {
        when (intent) {
            is SpeakMlQuizIntent.Load -> {
                analytics.showLesson(args.payload)
            }
            is SpeakMlQuizIntent.SetTtsState -> {
                setState(state.value.copy(ttsState = intent.ttsState))
            }
            is SpeakMlQuizIntent.Evaluate -> handleState()
            is SpeakMlQuizIntent.Record -> startRecording()
            is SpeakMlQuizIntent.ShowPermissionDialog -> setState(state.value.copy(showPermissionDialog = true))
            is SpeakMlQuizIntent.HidePermissionDialog -> setState(state.value.copy(showPermissionDialog = false))
            is SpeakMlQuizIntent.ToggleRecording -> {
                if (recording) {
                    recording = false
                    recorder.cancel()
                }
                // The phase is read after any cancel: Passed emits outcome 0, Failed emits 1, and
                // any other phase emits nothing.
                val recordingState = state.value.recordingState
                if (recordingState is RecordingState.Passed) {
                    sink.events.emit(QuizOutcomeEvent(args.payload.lesson.quizId, 0))
                } else if (recordingState is RecordingState.Failed) {
                    sink.events.emit(QuizOutcomeEvent(args.payload.lesson.quizId, 1))
                }
            }
            is SpeakMlQuizIntent.Click -> {
                clickHandler.handle(ActionType.CLICK)
                if (!clickReported) {
                    clickReported = true
                    analytics.trackClick(args.payload)
                }
                sink.events.emit(QuizClickEvent(args.payload.lesson.quizId))
            }
        }
    }

    /**
     * Reuses the recorder's `AudioRecord` unless it is missing or uninitialized. In that case it
     * is rebuilt at 16 kHz mono 16-bit PCM from the minimum buffer size, unless that size is an
     * error code. The recording itself then starts on the recorder's own scope and context.
     */
    fun startRecording() {
        recording = true

        val audioRecord = recorder.audioRecord
        if (audioRecord == null || audioRecord.state == AudioRecord.STATE_UNINITIALIZED) {
            recorder.minBufferSize = AudioRecord.getMinBufferSize(
                16000,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT
            )
            if (recorder.bufferSize() != AudioRecord.ERROR && recorder.bufferSize() != AudioRecord.ERROR_BAD_VALUE) {
                recorder.audioRecord = AudioRecord(
                    MediaRecorder.AudioSource.VOICE_RECOGNITION,
                    16000,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    if (3200 < recorder.bufferSize()) recorder.bufferSize() * 2 else 3200
                )
            }
        }

        val session = RecordingSession(
            courseId = state.value.courseId,
            lessonId = state.value.lessonId,
            quizId = state.value.quizId
        )
        // Recording runs whether or not a new `AudioRecord` could be built above.
        recorder.scope.launch(recorder.context) {
            recorder.record(session)
        }
    }

    /**
     * Does nothing in Unknown, Passed or Failed.
     */
    suspend fun handleState() {
        when (state.value.recordingState) {
            is RecordingState.Idle -> {
                if (!speakClickLogged) {
                    speakClickLogged = true
                    val context = args.payload.lessonContext
                    val params = mapOf(
                            "course" to context.course.id,
                            "level" to context.level,
                            "lesson" to context.title,
                            "card_name" to "none",
                            "where" to context.source.screenName
                        ) + ("category" to "learning")
                    // Each tracker is called in its own try block, so one that throws is logged by
                    // name and the rest still get the event.
                    for (tracker in analytics.dispatcher.listeners as List<EventSink3>) {
                        try {
                            tracker.logEvent("learn_click_speak", params)
                        } catch (e: Exception) {
                            Timber.w(tracker.name)
                        }
                    }
                }
                // Suspends the intent handler for `SHORT_WAIT_MILLIS` (300 ms). No recording is
                // started here.
                delay(SHORT_WAIT_MILLIS)
            }

            is RecordingState.Started -> {
                if (!stopClickLogged) {
                    stopClickLogged = true
                    val context = args.payload.lessonContext
                    val params = mapOf(
                            "course" to context.course.id,
                            "level" to context.level,
                            "lesson" to context.title,
                            "card_name" to "none",
                            "where" to context.source.screenName
                        ) + ("category" to "learning")
                    for (tracker in analytics.dispatcher.listeners as List<EventSink3>) {
                        try {
                            tracker.logEvent("learn_click_stop", params)
                        } catch (e: Exception) {
                            Timber.w(tracker.name)
                        }
                    }
                }
                // Stopping is launched on the recorder's scope, so this handler returns before the
                // recorder has stopped.
                recorder.scope.launch(recorder.context) {
                    recorder.stop()
                }
            }

            is RecordingState.Retry,
            is RecordingState.Submitted -> {
                val context = args.payload.lessonContext
                val params = mapOf(
                        "course" to context.course.id,
                        "level" to context.level,
                        "lesson" to context.title,
                        "card_name" to "none",
                        "retry_number" to state.value.retryCount.toString(),
                        "score" to (Math.round(-0.1f) * 10).toString()
                    ) + ("category" to "learning")
                for (tracker in analytics.dispatcher.listeners as List<EventSink3>) {
                    try {
                        tracker.logEvent("learn_click_retry", params)
                    } catch (e: Exception) {
                        Timber.w(tracker.name)
                    }
                }
                // The retry count is saved before recording restarts, and unlike the other two
                // events this one is logged on every retry.
                setState(state.value.copy(retryCount = state.value.retryCount + 1))
                startRecording()
            }

            is RecordingState.Unknown, is RecordingState.Passed, is RecordingState.Failed -> Unit
        }
    }

    companion object {
        /** The creation extra that hands the quiz's args. */
        @JvmField
        val ARGS_KEY = object : androidx.lifecycle.viewmodel.CreationExtras.Key<SpeakLessonArgs> {}

        /** The short wait after the speak click (the first commit's `ShortWait`). */
        const val SHORT_WAIT_MILLIS = 300L
    }
}
