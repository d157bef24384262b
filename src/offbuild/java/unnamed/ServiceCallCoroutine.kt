/*
 * Runs one suspending API call as a coroutine state machine written by hand. Mode 0 sends an
 * InterestedRequest through markInterested, and any other mode sends a LikedRequest through
 * markLiked; both use key and carry enabled. invoke builds a fresh instance bound to the given
 * completion and starts it. invokeSuspend runs once with label 0 and, if the call suspends, again
 * with label 1 when it resumes. The result is an Outcome holding Unit on success or an
 * OutcomeFailure with the caught error.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.util.concurrent.CancellationException

class ServiceCallCoroutine(
    val api: ApiRepository,
    val key: String,
    val enabled: Boolean,
    completion: Resumable?,
    val mode: Int
) : SuspendBlock(2, completion), (Any?, Any?) -> Any? {
    /**
     * 0 means the call has not been issued and 1 means it is in flight; any other value makes
     * invokeSuspend report an illegal state and return null.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Resumable?): Resumable = when (mode) {
        0 -> ServiceCallCoroutine(api, key, enabled, completion, 0)
        else -> ServiceCallCoroutine(api, key, enabled, completion, 1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope?
        val completion = p2 as Resumable?
        return when (mode) {
            // A new instance per invoke gives each run its own label, so repeated calls do not
            // share state.
            0 -> (create(scope, completion) as ServiceCallCoroutine).invokeSuspend(Unit)
            else -> (create(scope, completion) as ServiceCallCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        when (mode) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0 && label != 1) {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) {
                    ResultUtils.throwOnFailure(value)
                }
                val outcome: Any = try {
                    if (label == 0) {
                        Outcome.COMPANION
                        val service = api.api
                        val request = InterestedRequest(enabled)
                        // label is set before the call, so a resume after suspension takes the
                        // else path and only checks the delivered result.
                        label = 1
                        if (service.markInterested(key, request, this) === suspended) {
                            return suspended
                        }
                    } else {
                        ResultUtils.throwOnFailure(value)
                    }
                    Outcome.COMPANION
                    Unit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Outcome.COMPANION
                    OutcomeFailure(e)
                }
                return Outcome(outcome)
            }

            else -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0 && label != 1) {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) {
                    ResultUtils.throwOnFailure(value)
                }
                val outcome: Any = try {
                    if (label == 0) {
                        Outcome.COMPANION
                        val service = api.api
                        val request = LikedRequest(enabled)
                        label = 1
                        if (service.markLiked(key, request, this) === suspended) {
                            return suspended
                        }
                    } else {
                        ResultUtils.throwOnFailure(value)
                    }
                    Outcome.COMPANION
                    Unit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Outcome.COMPANION
                    OutcomeFailure(e)
                }
                return Outcome(outcome)
            }
        }
    }
}
