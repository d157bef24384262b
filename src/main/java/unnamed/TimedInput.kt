package unnamed

/** Gap written from its caller (DelayedSuspendLambda): the input whose timestamp is passed on. */
interface TimedInput {
    val timestamp: Long
}
