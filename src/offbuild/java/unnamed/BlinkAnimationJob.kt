package unnamed

class BlinkAnimationJob(
    private val progress: Float,
    private val animatable: oj0,
    private val hasStarted: bob<Boolean>,
) {
    suspend fun run() {
        // This runs once per flag. The flag is set before the zero check, so zero progress still
        // uses it up.
        if (hasStarted.value) return

        hasStarted.value = true

        // stop early if progress==0
        if (progress == 0f) return

        val blinkCount = 3

        // snap to 0 and animate to 1 with keyframes, blinkCount times
        for (i in 0 until blinkCount) {
            animatable.f(0f)
            val keyframes = gp8()
            // Each pass lasts 3000 ms: the value holds at 0 until 500 ms, then eases to 1. Three
            // passes take about 9 seconds.
            keyframes.a = 3000
            keyframes.a(0, 0f)
            keyframes.a(500, 0f)
            keyframes.a(3000, 1f).b = blinkEasing
            val anim = hp8(keyframes)
            animatable.a(1f, anim)
        }

        animatable.f(0f)
        return
    }
}
