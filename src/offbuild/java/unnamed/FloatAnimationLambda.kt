/*
 * Suspending function of four arguments that animates a float from the current animated value to a
 * target. The target comes from the mapped provider for the given input, and the animation uses
 * the stored velocity and animation spec. invoke builds a fresh instance holding the arguments and
 * runs invokeSuspend, where label records the resume point.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

class FloatAnimationLambda(val animatedValues: AnimatedValues, val animationSpec: AnimationSpecHolder, completion: Continuation<Any?>?) : SuspendLambda(4, completion), Function4<StateValue, FloatProvider, Any?, Continuation<Any?>, Any?> {
    /**
     * 0 runs the body, and 1 means the function was resumed after the animation suspended; any
     * other value throws.
     */
    var label = 0
    var stateValue: StateValue? = null
    var floatProvider: FloatProvider? = null
    var input: Any? = null

    override fun invoke(p1: StateValue, p2: FloatProvider, p3: Any?, p4: Continuation<Any?>): Any? {
        val lambda = FloatAnimationLambda(animatedValues, animationSpec, p4)
        lambda.stateValue = p1
        lambda.floatProvider = p2
        lambda.input = p3
        return lambda.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(`$result`)
                val stateValue = stateValue
                val floatProvider = floatProvider
                val input = input
                val velocity = (animatedValues.velocity as FloatHolder).floatValue()
                // The fields are cleared once copied into locals, so the suspended instance no
                // longer holds them.
                this.stateValue = null
                this.floatProvider = null
                // Set before animate is called, so a later resume enters branch 1.
                label = 1
                val end = (floatProvider as MappedFloatProvider).valueFor(input)
                val startRef = Ref.FloatRef()
                // A NaN current value starts the animation from 0f; for example, NaN with an end
                // of 1f animates from 0f to 1f.
                startRef.element = if ((animatedValues.currentValue as FloatHolder).floatValue().isNaN()) 0f else (animatedValues.currentValue as FloatHolder).floatValue()
                var outcome: Any? = Unit
                // A NaN end, or a start already equal to the end, skips the animation and returns
                // Unit.
                if (!end.isNaN()) {
                    val start = startRef.element
                    if (start != end) {
                        val onUpdate = UpdateCallback(7, stateValue, startRef)
                        outcome = FloatAnimator.animate(start, end, velocity, animationSpec, onUpdate, this)
                        // A result that did not suspend is replaced by Unit.
                        if (outcome !== COROUTINE_SUSPENDED) {
                            outcome = Unit
                        }
                    }
                }
                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                // On resume, a failure from the animation is rethrown; otherwise the function
                // returns Unit.
                ResultUtils.throwOnFailure(`$result`)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
