package unnamed

/** Gap written from its caller (DelayedSuspendLambda): a timestamp wrapped for the block. */
data class TimestampValue(val value: Long)
