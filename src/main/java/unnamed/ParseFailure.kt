package unnamed

/** A failure to parse data for a topic. */
public data class ParseFailure(
  val topic: String?,
  val error: Throwable,
) : ChatSendError {
  /**
   * The text starts with "ParseFailed" rather than the class name.
   */
  override fun toString(): String = "ParseFailed(topic=$topic, error=$error)"
}
