package unnamed

// Animates to the target over one second, passing through the midpoint halfway.
fun keyframedMove(animated: AnimatedValue, target: Long, midpoint: Long): suspend LaunchScope.() -> Unit = {
    val targetValue = OffsetValue(target)
    val config = KeyframesConfig()
    config.durationMillis = 1000
    val midpointValue = OffsetValue(midpoint)
    val halfway = Math.round(500.0f)
    val keyframe = Keyframe(midpointValue)
    config.keyframes.put(halfway, keyframe)
    val spec = KeyframesAnimation(config)
    animated.animateTo(targetValue, spec)
}

// Flings with nested scrolling: parents see the velocity before and after the fling; returns the velocity consumed overall.
fun nestedFling(scroller: FlingHandler): suspend (VelocityValue) -> VelocityValue = { available ->
    val preConsumed = scroller.dispatcher.preFling(available)
    val remaining = available - preConsumed
    val left = scroller.fling(remaining)
    val postConsumed = scroller.dispatcher.postFling(remaining - left, left)
    available - (left - postConsumed)
}
