/*
 * Implements Function1 steps, and mode picks which one runs. Mode 0 draws path with stroke after
 * transform.y(factor, 0) and transform.u(45, 0). Mode 1 advances a scroll by the animation value,
 * capped at factor, and tracks the total applied. Any other mode steps an s8k state by one frame
 * and reports how far its value fell. The first constructor takes mode directly, so it can also
 * pick the frame step.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ValueSmoother : Function1<Any?, Any?> {
    val mode: Int
    val factor: Float
    val primary: Any?
    val secondary: Any?

    constructor(factor: Float, primary: Any?, secondary: Any?, mode: Int) {
        this.mode = mode
        this.factor = factor
        this.primary = primary
        this.secondary = secondary
    }

    constructor(state: s8k, factor: Float, callback: (Float) -> Unit) {
        mode = 2
        primary = state
        this.factor = factor
        secondary = callback
    }

    override fun invoke(o: Any?): Any? {
        var value = 0.0f
        when (mode) {
            0 -> {
                val path = primary as yd0
                val stroke = secondary as rs1
                val scope = o as zy8
                scope.a()
                val drawContext = scope.a.b
                val previousSize = drawContext.G()
                drawContext.A().h()
                try {
                    val transform = drawContext.a as ieg
                    transform.y(factor, 0.0f)
                    transform.u(45.0f, 0L)
                    ub5.Q(scope, path, 0L, 0.0f, stroke, 0, 46)
                } finally {
                    // Running in finally, jy8.v restores previousSize even if drawing throws.
                    jy8.v(drawContext, previousSize)
                }
                return Unit
            }
            1 -> {
                val consumed = primary as Ref.FloatRef
                val scrollScope: hqg = secondary as d59
                val animation = o as lm0
                // The sign of factor sets the cap: with factor 100, an animation value of 130
                // becomes 100; with factor 0, value stays 0.
                if (factor > 0.0f) {
                    value = (animation.e.value as Number).toFloat()
                    if (value > factor) {
                        value = factor
                    }
                } else if (factor < 0.0f) {
                    value = (animation.e.value as Number).toFloat()
                    if (value < factor) {
                        value = factor
                    }
                }
                val delta = value - consumed.element
                // stop once the scroll was not fully consumed or the target was clamped
                if (delta != scrollScope.a(delta) || value != (animation.e.value as Number).toFloat()) {
                    animation.a()
                }
                // consumed grows by the full delta even when scrollScope.a used less.
                consumed.element += delta
                return Unit
            }
            else -> {
                val state = primary as s8k
                val callback = secondary as (Float) -> Unit
                val frameTime = o as Long
                var startTime = state.b
                // Long.MIN_VALUE means no frame yet; the first frame becomes startTime, so elapsed
                // time starts at 0.
                if (startTime == Long.MIN_VALUE) {
                    state.b = frameTime
                    startTime = frameTime
                }
                val current = state.e
                val currentVector = pm0(current)
                val targetVector = s8k.f
                // With a non-zero factor, elapsed time is divided by factor (32 with factor 2
                // gives 16) before z3b.c. state.b is rewritten every frame, so elapsed time counts
                // only from the previous frame.
                val playTime = if (factor == 0.0f) {
                    state.a.f(pm0(current), targetVector, state.c)
                } else {
                    z3b.c((frameTime - startTime) / factor)
                }
                // next is computed before state.c is replaced, so both calls see the same old c.
                val next = (state.a.u(playTime, currentVector, targetVector, state.c) as pm0).a
                state.c = state.a.h(playTime, currentVector, targetVector, state.c) as pm0
                state.b = frameTime
                // callback gets the drop in e: when e goes from 10 to 7, it receives 3.
                val step = state.e - next
                state.e = next
                callback(step)
                return Unit
            }
        }
    }
}
