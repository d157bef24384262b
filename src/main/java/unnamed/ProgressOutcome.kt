package unnamed

/**
 * How a lesson, step or exercise of the lesson flow ended, as its progress event records it.
 * [value] is the status the API is sent.
 */
sealed class ProgressOutcome(val value: String)

object Completed : ProgressOutcome("learned")

object Failed : ProgressOutcome("failed")

object Restarted : ProgressOutcome("restart")
