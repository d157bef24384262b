package unnamed

import kotlin.time.Duration

/**
 * Pairs any value, possibly null, with a kotlin.time Duration. Equality needs both to match.
 */
class TimedValue(
    val value: Any?,
    val duration: Duration
) {
    override fun equals(other: Any?): Boolean {
        return this === other || other is TimedValue && this.value == other.value && this.duration == other.duration
    }
    override fun hashCode(): Int {
        // A null value counts as 0, so the hash is then just the duration's hash.
        return (this.value?.hashCode() ?: 0) * 31 + this.duration.hashCode()
    }
    override fun toString(): String {
        return "TimedValue(value=" + this.value + ", duration=" + this.duration + ")"
    }
}
