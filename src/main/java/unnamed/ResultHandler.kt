package unnamed

import android.media.AudioManager
import android.media.ToneGenerator

/**
 * Sounds an exercise's result: an acknowledging tone when it passed, a rejecting one when it
 * failed, a beep when a game starts.
 */
class ResultHandler {
    private val tones by lazy { ToneGenerator(AudioManager.STREAM_MUSIC, VOLUME) }

    fun report(status: ResultStatus) {
        val tone = when (status) {
            ResultStatus.PASSED -> ToneGenerator.TONE_PROP_ACK
            ResultStatus.FAILED -> ToneGenerator.TONE_PROP_NACK
            ResultStatus.START -> ToneGenerator.TONE_PROP_BEEP
        }
        tones.startTone(tone, DURATION_MS)
    }

    operator fun invoke(status: ResultStatus) = report(status)

    private companion object {
        const val VOLUME = 80
        const val DURATION_MS = 150
    }
}
