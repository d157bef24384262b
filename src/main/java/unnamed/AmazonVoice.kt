/*
 * Holds a voice's code, engine type and voice id as plain data.
 */
package unnamed

data class AmazonVoice(
    val code: String,
    val type: VoiceEngine,
    val voiceId: String,
)
