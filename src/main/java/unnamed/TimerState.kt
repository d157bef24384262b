package unnamed

/**
 * A timer's time shown as zero-padded minutes and seconds (written from its callers: `Running` holds one,
 * and the offbuild `AppHelpers.formatDuration` builds it as `TimerState("01", "02")` from a duration; the
 * first commit lacks the class).
 */
data class TimerState(val minutes: String, val seconds: String)
