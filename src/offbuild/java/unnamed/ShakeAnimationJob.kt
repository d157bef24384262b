package unnamed

class ShakeAnimationJob(
    private val shouldShake: Boolean,
    private val current: Int,
    private val limit: Int,
    private val animatable: oj0
) {
    suspend fun run() {
        // Shake only while the count is above the limit
        if (!shouldShake || current <= limit) return
        // Swings to 8, -8, 8 and then back to 0, so the offset ends where it started.
        animatable.a(8f, AnimationSpecsKt.c1(50, 0, null, 6))
        animatable.a(-8f, AnimationSpecsKt.c1(50, 0, null, 6))
        animatable.a(8f, AnimationSpecsKt.c1(50, 0, null, 6))
        animatable.a(0f, AnimationSpecsKt.c1(50, 0, null, 6))
    }
}
