/*
 * Loads two value sources one after the other and exposes the first current value that lies in [0,
 * 1].
 */
package unnamed

class SequentialRunner(
    val first: ValueSource,

    val second: ValueSource

) {
    // First value within [0, 1], falling back to 1.0
    val clampedValue: Double
        get() {
            // Checks first before second and skips nulls: first 1.5 and second 0.4 give 0.4, and
            // neither being valid gives 1.0.
            listOf(first, second).forEach { entity ->
                entity.currentValue()?.let { value ->
                    if (value.toDouble() in 0.0..1.0) {
                        return value.toDouble()
                    }
                }
            }
            return 1.0
        }
    suspend fun runSequentially() {
        first.load()
        second.load()
    }
}
