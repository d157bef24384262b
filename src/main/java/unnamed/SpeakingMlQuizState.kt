/*
 * Holds a speaking quiz's state: ids, the sentence and optional tip, text-to-speech inputs,
 * recording and playback states, scores, retries, connection, amplitude and the permission-dialog
 * flag. Equality comes from the data class. The hand-written hashCode and toString both add a
 * fixed lastResult value that is not a property.
 */
package unnamed

import course.CourseId

data class SpeakingMlQuizState(
    val courseId: CourseId,
    val lessonId: Long,
    val quizId: Long,
    val sentence: String,
    val tip: String?,
    val ttsWord: String,
    val ttsLink: String?,
    val ttsLang: String,
    val recordingState: RecordingState,
    val ttsState: TtsState,
    val bestResult: Int,
    val retryCount: Int,
    val connected: Boolean,
    val amplitude: Int,
    val showPermissionDialog: Boolean,
) {
    /**
     * Mixes each property in declaration order with the 31 multiplier, and null values add 0. The
     * constant slot adds the same fixed offset to every hash, so the hash stays consistent with
     * the generated equals.
     */
    override fun hashCode(): Int {
        var result = courseId.hashCode()
        result = 31 * result + lessonId.hashCode()
        result = 31 * result + quizId.hashCode()
        result = 31 * result + sentence.hashCode()
        result = 31 * result + (tip?.hashCode() ?: 0)
        result = 31 * result + ttsWord.hashCode()
        result = 31 * result + (ttsLink?.hashCode() ?: 0)
        result = 31 * result + ttsLang.hashCode()
        result = 31 * result + recordingState.hashCode()
        result = 31 * result + ttsState.hashCode()
        result = 31 * result + bestResult
        // lastResult is always -1
        result = 31 * result + (-1)
        result = 31 * result + retryCount
        result = 31 * result + connected.hashCode()
        result = 31 * result + amplitude
        result = 31 * result + showPermissionDialog.hashCode()
        return result
    }

    override fun toString(): String {
        return "SpeakingMlQuizState(courseId=$courseId, lessonId=$lessonId, quizId=$quizId, sentence=$sentence, " +
                "tip=$tip, ttsWord=$ttsWord, ttsLink=$ttsLink, ttsLang=$ttsLang, recordingState=$recordingState, " +
                "ttsState=$ttsState, bestResult=$bestResult, lastResult=-1, retryCount=$retryCount, " +
                "connected=$connected, amplitude=$amplitude, showPermissionDialog=$showPermissionDialog)"
    }
}
