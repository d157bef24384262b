package unnamed

/** An effect that opens the main screen ([StartActivityAction] carries it out). Written from its callers, which name only [OPEN]. */
enum class HomeCommand {
    OPEN,
}
