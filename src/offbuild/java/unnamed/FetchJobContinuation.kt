/*
 * Runs one of nine suspending tasks, picked by variant, as a hand-built coroutine state machine
 * that resumes through label. Variant 8 animates an AnimatedValueHolder to a horizontal position
 * worked out from the progress index and targetValue, converted through Density, using a tween of
 * 400. Variants 0 to 7 share one path: they build two values with kdg.X, one around a ProgressJob
 * and one around a ConfigJob, then pass both to qx0.T. invoke always calls create first, so every
 * run works on a fresh instance whose label starts at 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * variant selects the branch in invokeSuspend; primary and secondary hold the two ValueStates for
 * variants 0 to 7, or the holder and the Density for variant 8.
 */
class FetchJobContinuation private constructor(
    private val variant: Int,
    private val targetValue: Float,
    private val primary: Any?,
    private val secondary: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 means not yet started and 1 means resumed after the single suspension point; any other
     * value raises an error.
     */
    private var label = 0
    /**
     * Holds the CoroutineScope given to create for variants 0 to 7, or the ProgressState for
     * variant 8.
     */
    private var receiver: Any? = null

    constructor(
        targetValue: Float,
        primary: ValueState,
        secondary: ValueState,
        completion: Continuation<Any?>?,
        variant: Int
    ) : this(variant, targetValue, primary, secondary, completion)

    constructor(
        targetValue: Float,
        receiver: ProgressState,
        primary: AnimatedValueHolder,
        secondary: Density,
        completion: Continuation<Any?>?
    ) : this(8, targetValue, primary, secondary, completion) {
        this.receiver = receiver
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (variant) {
        0,1,2,3,4,5,6,7 -> FetchJobContinuation(targetValue, primary as ValueState, secondary as ValueState, completion as Continuation<Any?>, variant).also { it.receiver = value }
        else -> FetchJobContinuation(targetValue, receiver as ProgressState, primary as AnimatedValueHolder, secondary as Density, completion as Continuation<Any?>)
    }


    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as FetchJobContinuation).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (variant == 8) {
            when (label) {
                0 -> {
                    result.throwOnFailure()
                    val spacing = Interpolation.resolve(Spacing.DEFAULT)
                    val index = (receiver as ProgressInfo).index
                    val holder = primary as AnimatedValueHolder
                    // Example: index 2, spacing 4 and targetValue 5 give 10*2 + (4*2 + 5) = 33.
                    val x = 10.0f * index + (spacing * index + targetValue)
                    // x in the high 32 bits, y = 100f in the low 32 bits
                    val packed = (x.toRawBits().toLong() shl 32) or (100.0f.toRawBits().toLong() and 0xffffffffL)
                    val offset = packed.toPixelOffset(secondary as Density)
                    val data = EventArgs(offset)
                    val anim = AnimationSpecs.tween(400, 0, null, 6)
                    // Label is set before the call, so a later resume goes straight to the result
                    // check under label 1.
                    label = 1
                    if (AnimatedValueHolder.animateTo(holder, data, anim, null, null, this, 12) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.throwOnFailure()
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }

        // Example: variant 3 passes 16 to ConfigJob; variant 7 falls into the else and passes 21,
        // because variant 8 has already returned above.
        val coroutineSlice = when (variant) {
            0 -> 1
            1 -> 6
            2 -> 7
            3 -> 16
            4 -> 17
            5 -> 18
            6 -> 19
            else -> 21
        }
        val scope = receiver as CoroutineScope?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val awaits = arrayOf(
                    kdg.X(scope, null, null, ProgressJob(
                        targetValue,
                        primary as ValueState,
                        null,
                        variant
                    ), 3),
                    kdg.X(scope, null, null, ConfigJob(
                        secondary as ValueState,
                        null,
                        coroutineSlice
                    ), 3)
                )
                // Both kdg.X calls have already received the scope, so it is not kept across the
                // suspension.
                receiver = null
                label = 1
                if (qx0.T(awaits, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
