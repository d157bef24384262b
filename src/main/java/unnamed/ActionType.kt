package unnamed

/** The haptic feedback a tap in an exercise gives. */
enum class ActionType {
    CLICK,
    REJECT,
    CONFIRM,
    TICK,
}
