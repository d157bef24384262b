package unnamed

/** An effect that restarts the app from its splash screen ([StartActivityAction] carries it out). Written from its callers, which name only [RESTART]. */
enum class RestartCommand {
    RESTART,
}
