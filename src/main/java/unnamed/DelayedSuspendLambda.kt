/*
 * Defers block; invoking it passes owner and config.timestamp wrapped in TimestampValue.
 */
package unnamed

internal class DelayedSuspendLambda(private val block: suspend (AchievementItem, TimestampValue) -> Unit, private val owner: AchievementItem, private val config: TimedInput) {

    suspend operator fun invoke() {

        block(owner, TimestampValue(config.timestamp))

    }

}
