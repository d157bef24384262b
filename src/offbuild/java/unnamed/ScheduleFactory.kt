/*
 * Animation spec that produces tween animations from stored duration, delay and easing, compared
 * by value on those three fields.
 */
package unnamed

class ScheduleFactory(
    val duration: Int = 300,
    val delay: Int = 0,
    val easing: FloatInterpolator = CurveDefaults,
) : TimedSpec {
    /**
     * Ignores the converter; each call returns a new tween.
     */
    override fun create(converter: ValueConverter): TimedAnimation {
        return TweenAnimation(
            duration = duration,
            delay = delay,
            easing = easing
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other is ScheduleFactory) {
            return other.duration == duration &&
                    other.delay == delay &&
                   other.easing == easing
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashes the fields that equals compares, so equal instances hash alike.
        var result = duration
        result = 31 * result + easing.hashCode()
        result = 31 * result + delay
        return result
    }
}
