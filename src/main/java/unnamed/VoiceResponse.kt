package unnamed

/**
 * Gap written from its caller `TtsVoiceService.requestVoice` (the body its POST returns). No caller
 * reads a member of it, so it has none.
 */
class VoiceResponse
