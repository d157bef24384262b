/*
 * Animates a Progress value from 0 to 1 and then resets it to 0, as a coroutine body with two
 * variants. The variant picks the ProgressStep mode handed to ResultMapper.animate as the
 * listener, 1 for variant 0 and 3 for any other; both branches are otherwise identical. step
 * records whether the animation has already started, so a resume after suspension goes straight to
 * the reset.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class ProgressAnimation(
    val progress: Progress,
    val animationSpec: ScheduleFactory,
    completion: Continuation<*>?,
    val variant: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the animation starts, 1 once it has started; any other value is rejected on resume.
     */
    var step = 0

    /**
     * The receiver is unused, and any variant other than 0 is normalized to 1 in the copy.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val variant = this.variant
        val animationSpec = this.animationSpec
        val progress = this.progress
        when (variant) {
            0 -> return ProgressAnimation(progress, animationSpec, completion, 0)
            else -> return ProgressAnimation(progress, animationSpec, completion, 1)
        }
    }

    /**
     * Both branches create a fresh copy and start it with Unit; only the copy's variant differs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<*>?
        when (variant) {
            0 -> return (create(scope, completion) as ProgressAnimation).invokeSuspend(Unit)
            else -> return (create(scope, completion) as ProgressAnimation).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val progress = this.progress
        when (variant) {
            0 -> {
                val coroutineState = COROUTINE_SUSPENDED
                when (step) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val listener = ProgressStep(progress, 1)
                        // step is advanced before animating so a later resume lands in the step 1
                        // branch.
                        step = 1
                        // If animate suspends, this returns; the animation later resumes this
                        // coroutine with step 1.
                        if (ResultMapper.animate(0.0f, 1.0f, animationSpec, listener, this, 4) === coroutineState) {
                            return coroutineState
                        }
                    }
                    // A failed animation rethrows here, so the reset below is skipped.
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // After completion the value drops back to 0, e.g. it ends at 1 and becomes 0.
                progress.setFloatValue(0.0f)
                return Unit
            }
            else -> {
                val coroutineState = COROUTINE_SUSPENDED
                when (step) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Same flow as variant 0, with ProgressStep mode 3 instead of 1.
                        val listener = ProgressStep(progress, 3)
                        step = 1
                        if (ResultMapper.animate(0.0f, 1.0f, animationSpec, listener, this, 4) === coroutineState) {
                            return coroutineState
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The reset is the same as in variant 0.
                progress.setFloatValue(0.0f)
                return Unit
            }
        }
    }
}
