/*
 * Completes text-to-speech setup on the engine's init status: on success it attaches a progress
 * listener, sets any requested language and a 0.9 speech rate, then calls onReady. On failure
 * onReady still runs and the error is reported.
 */
package unnamed

import android.speech.tts.TextToSpeech
import java.util.Locale

class TextToSpeechInitListener(
    val onReady: () -> Unit,
    val state: TtsState
) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // Set progress listener
            state.tts.setOnUtteranceProgressListener(
                TtsProgressListener(state)
            )

            // Set language if specified
            state.language?.let {
                val locale = Locale(it)
                state.tts.language = locale
            }

            // Set default speaking rate
            state.tts.setSpeechRate(0.9f)
            onReady()
        } else {
            onReady()

            // runCatching leaves engines null if listing them fails.
            val engines = runCatching {
                state.tts.engines.map { it.name }
            }.getOrNull()
            state.errorReporter.report(RuntimeException("TTS Init error, engines=$engines"))
        }
    }
}
