package unnamed

// Format parameters (fmtp) for a specific payload type
data class SdpFmtp(val payload: Long, val config: String)
