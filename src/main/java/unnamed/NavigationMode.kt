package unnamed

/** Whether a navigation waits for the paywall's reload (Queued) or closes it at once (Immediate). */
enum class NavigationMode {
    Queued,
    Immediate,
}
