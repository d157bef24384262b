package unnamed

/** The main screen was sent a deep link ([uri], as written) to follow. */
data class DeepLinkEvent(val uri: String) : MainIntent
