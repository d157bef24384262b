package unnamed

import android.media.AudioRecord
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.yield

/**
 * The speaking quiz's microphone (SpeakLessonViewModel sets up its [audioRecord] and runs [record] on its own
 * [scope] and [context]): while recording, the loudest sample of each read goes to [amplitudes]; [stop] ends the
 * take (Submitted when something was heard, else Retry), [cancel] drops it (Idle). With no AudioRecord, or one
 * that does not start (no permission, no device), the take goes back to Idle.
 */
class AudioRecorder {
    var audioRecord: AudioRecord? = null
    var minBufferSize = 0

    val scope = CoroutineScope(SupervisorJob())
    val context: CoroutineContext = Dispatchers.IO

    private val mutableStates = MutableStateFlow<RecordingState>(RecordingState.Idle)
    val states: StateFlow<RecordingState> = mutableStates
    private val mutableAmplitudes = MutableStateFlow(0)
    val amplitudes: StateFlow<Int> = mutableAmplitudes

    @Volatile
    private var take: RecordingSession? = null

    fun bufferSize(): Int = minBufferSize

    suspend fun record(session: RecordingSession) {
        val record = audioRecord
        if (record == null || record.state != AudioRecord.STATE_INITIALIZED) {
            mutableStates.value = RecordingState.Idle
            return
        }
        take = session
        var heard = false
        try {
            record.startRecording()
            if (record.recordingState != AudioRecord.RECORDSTATE_RECORDING) {
                take = null
                mutableStates.value = RecordingState.Idle
                return
            }
            mutableStates.value = RecordingState.Started
            val buffer = ShortArray(maxOf(bufferSize(), 1600))
            while (take === session && kotlin.coroutines.coroutineContext.isActive) {
                val read = record.read(buffer, 0, buffer.size)
                if (read > 0) {
                    val loudest = (0 until read).maxOf { abs(buffer[it].toInt()) }
                    heard = heard || loudest > 0
                    mutableAmplitudes.value = loudest
                }
                yield()
            }
        } finally {
            record.stop()
            mutableAmplitudes.value = 0
        }
        // A take stopped (not cancelled) is handed in when something was heard.
        if (mutableStates.value == RecordingState.Started) {
            mutableStates.value = if (heard) RecordingState.Submitted else RecordingState.Retry
        }
    }

    fun stop() {
        take = null
    }

    fun cancel() {
        take = null
        mutableStates.value = RecordingState.Idle
    }
}
