/*
 * One function object runs one of three frame callbacks, chosen by kind. Kind 0 draws a painter on
 * a shifted and rotated canvas, kind 1 feeds an animated offset into a scroll scope up to a limit,
 * and any other kind steps a ZeroAnimator one frame and passes the change on. The meaning of
 * target, callback and the argument depends on kind and is recovered by casts, so a wrong pairing
 * throws ClassCastException. The secondary constructor fixes kind 2.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class AnimatedValueLambda(val amount: Float, val target: Any?, val callback: Any?, val kind: Int) : (Any?) -> Unit {

  constructor(target: ZeroAnimator, amount: Float, callback: (Float) -> Any?) : this(amount, target, callback, 2)

  override fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        val painter = target as Painter
        val options = callback as DrawOptions
        val scope = value as DrawingScope
        scope.begin()
        val canvas = scope.canvasScope.skiaCanvas

        // The saved state is restored in the finally block, so the translate and rotate are undone
        // even if drawing throws.
        val savedSize = canvas.saveState()

        canvas.renderer().flush()

        try {
          val transform = canvas.transform as CanvasTransform

          transform.translate(amount, 0.0F)
          transform.rotate(45.0F, 0L)

          drawStyled(scope, painter, 0L, 0.0F, options, 0, 46)
        } finally {
          AnalyticsUtils.restore(canvas, savedSize)
        }
      }
      1 -> {
        val consumed = target as Ref.FloatRef
        val scrollScope = callback as DragScrollScope
        val animation = value as AnimationState

        // Clamp the animated value to the requested amount.
        var clamped = 0.0F
        // A positive amount caps the value from above and a negative one caps it from below. For
        // example, amount 100 with an animated value of 120 gives 100. An amount of zero leaves
        // clamped at 0.
        if (amount > 0.0F) {
          clamped = (animation.valueState.value as Number).toFloat()
          if (clamped > amount) {
            clamped = amount
          }
        } else if (amount < 0.0F) {
          clamped = (animation.valueState.value as Number).toFloat()
          if (clamped < amount) {
            clamped = amount
          }
        }

        val delta = clamped - consumed.element
        // Cancels once the scroll scope takes less than the delta, or once the value has hit the
        // cap. For example, a delta of 30 where scrollBy returns 10 stops the animation.
        if (delta != scrollScope.scrollBy(delta) || clamped != (animation.valueState.value as Number).toFloat()) {
          animation.cancel()
        }

        consumed.element += delta
      }
      else -> {
        val animator = target as ZeroAnimator
        @Suppress("UNCHECKED_CAST")
        val onDelta = callback as (Float) -> Any?
        val frameTime = value as Long
        var startTime = animator.startTime
        // Long.MIN_VALUE marks an unset start, so on the first frame the elapsed time is zero.
        if (startTime == Long.MIN_VALUE) {
          animator.startTime = frameTime
          startTime = frameTime
        }

        val current = animator.value
        val initial = FloatHolder(current)
        val zero = ZeroAnimator.ZERO
        // An amount of zero asks the dispatcher for the full duration. Otherwise, elapsed
        // nanoseconds are divided by amount: 16,000,000 with amount 2 gives 8,000,000.
        val playTime = if (amount == 0.0F) {
          animator.dispatcher.durationNanos(FloatHolder(current), zero, animator.current)
        } else {
          toLongValue((frameTime - startTime) / amount)
        }

        val next = (animator.dispatcher.valueAt(playTime, initial, zero, animator.current) as FloatHolder).value
        animator.current = animator.dispatcher.velocityAt(playTime, initial, zero, animator.current) as FloatHolder
        // Moving the start to this frame makes the next play time measure only the gap from this
        // frame.
        animator.startTime = frameTime
        // Reports how far the value moved this frame, for example from 10 to 7 gives 3.
        val delta = animator.value - next
        animator.value = next
        onDelta(delta)
      }
    }
  }
}
