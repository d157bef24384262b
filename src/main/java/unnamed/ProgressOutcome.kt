package unnamed

/**
 * How a lesson, step or exercise of the lesson flow ended, as its progress event records it.
 * [value] is the status the API is sent. The outcomes stand inside: callers import them with
 * `import unnamed.ProgressOutcome.*`, since their names are used by other classes of this package.
 */
sealed class ProgressOutcome(val value: String) {
    object Completed : ProgressOutcome("learned")

    object Failed : ProgressOutcome("failed")

    object Restarted : ProgressOutcome("restart")
}
