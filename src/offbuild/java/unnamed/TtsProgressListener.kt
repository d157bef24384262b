/*
 * Forwards text-to-speech progress callbacks to the session, launching Speaking and SpeechDone
 * events on session.scope with ff3.o(). The two-argument error callback emits a Debug.Error event
 * and logs a RuntimeException naming the error code, the language and whether that language is
 * available.
 */
package unnamed

import android.speech.tts.TextToSpeech
import java.util.Locale
import kotlinx.coroutines.launch

internal class TtsProgressListener(
    private val session: SessionConfig
) : android.speech.tts.UtteranceProgressListener() {

    override fun onStart(it: String?) {
        session.scope.launch(ff3.o()) { emit(session.eventHandler, SessionEvent.Assistant.Speaking(session)) }
    }

    override fun onDone(it: String?) {
        session.scope.launch(ff3.o()) { emit(session.eventHandler, SessionEvent.Assistant.SpeechDone(session)) }
    }

    /**
     * The deprecated single-argument callback does nothing; errors are handled in the overload
     * below.
     */
    override fun onError(utteranceId: String?) {}

    override fun onError(utteranceId: String?, errorCode: Int) {
        Logger.e()
        session.scope.launch(ff3.o()) { emit(session.eventHandler, SessionEvent.Debug.Error(session, "onError")) }

        // Null when no language is set. Otherwise it is true only for LANG_AVAILABLE, so
        // country-level results count as unavailable.
        val isLanguageAvailable = session.language?.let {
            session.tts.isLanguageAvailable(Locale(it)) == TextToSpeech.LANG_AVAILABLE
        }

        val errorReason = when (errorCode) {
            TextToSpeech.ERROR_INVALID_REQUEST -> "TTS ERROR_INVALID_REQUEST"
            TextToSpeech.ERROR_NETWORK -> "TTS ERROR_NETWORK"
            TextToSpeech.ERROR_NETWORK_TIMEOUT -> "TTS ERROR_NETWORK_TIMEOUT"
            TextToSpeech.ERROR_NOT_INSTALLED_YET -> "TTS ERROR_NOT_INSTALLED_YET"
            TextToSpeech.ERROR_OUTPUT -> "TTS ERROR_OUTPUT"
            TextToSpeech.ERROR_SERVICE -> "TTS ERROR_SERVICE"
            TextToSpeech.ERROR_SYNTHESIS -> "TTS ERROR_SYNTHESIS"
            else -> "TTS error"
        }

        // For example, language en with ERROR_NETWORK_TIMEOUT (-7) logs "TTS
        // ERROR_NETWORK_TIMEOUT: -7, lang=en, isAvailable=true".
        session.clock.logError(
            RuntimeException("$errorReason: $errorCode, lang=${session.language}, isAvailable=$isLanguageAvailable")
        )

        // A second error is logged only when a language is set and was not reported available.
        if (session.language != null && isLanguageAvailable != true) {
            session.clock.logError(RuntimeException("TTS lang not available, ${session.language}"))
        }
    }
}
