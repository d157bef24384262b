package unnamed

/** The voice cache's source of spoken audio: the bytes of the audio at [text] (a URL). Written from [VoiceCache]. */
interface VoiceApi {
    suspend fun fetchAudio(text: String): ByteArray
}
