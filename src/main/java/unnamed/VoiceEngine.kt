package unnamed

/** The speech engine of a catalogue voice (`AmazonVoice.type`), as the voice catalogue names them. */
sealed interface VoiceEngine

data object StandardEngine : VoiceEngine

data object NeuralEngine : VoiceEngine
