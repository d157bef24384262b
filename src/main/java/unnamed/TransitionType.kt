package unnamed

/** Which of an activity's transitions ActivityTransitions.overrideTransition sets. */
enum class TransitionType {
    OPEN,
    CLOSE,
}
