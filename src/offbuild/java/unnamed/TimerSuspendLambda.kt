/*
 * Suspending lambda with two behaviours selected by kind. Kind 0 resets host, then waits on a
 * continuation that it stores in host under host.lock. Any other kind runs a fresh kind 0 lambda
 * through uoj.c with 5000L. label drives the resume steps: 0 starts the work, 1 finishes after
 * resumption, and any other value fails. create and invoke build a new instance each time rather
 * than reusing this one.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class TimerSuspendLambda(
    @JvmField val host: TimerHost,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : a4j(2, completion), (oz3, Continuation<Any?>) -> Any? {
    @JvmField
    var label = 0

    /**
     * create maps kind 0 to 0 and any other kind to 1; the new instance keeps host but starts with
     * label 0.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (kind) {
            0 -> return TimerSuspendLambda(host, completion, 0)
            else -> return TimerSuspendLambda(host, completion, 1)
        }
    }

    override fun invoke(scope: oz3, completion: Continuation<Any?>): Any? {
        when (kind) {
            0 -> return (create(scope, completion) as TimerSuspendLambda).invokeSuspend(Unit)
            else -> return (create(scope, completion) as TimerSuspendLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        gj1.G(result)
                        host.reset()
                        // label is set to 1 before suspending, so the resumed call takes the label
                        // 1 branch.
                        label = 1
                        // Suspends until the host resumes the stored continuation.
                        val continuation = hh2(1, ca8.b(this))
                        continuation.t()
                        // State 20 and the continuation are written in one synchronized block, so
                        // code that locks host.lock sees both of them together.
                        synchronized(host.lock) {
                            host.state = 20
                            host.continuation = continuation
                        }
                        continuation.v(ScopeBinding(host, 15))
                        // If r() does not report suspension, the lambda finishes at once with
                        // Unit.
                        if (continuation.r() == suspended) {
                            return suspended
                        }
                    }
                    1 -> gj1.G(result)
                    else -> {
                        sc5.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        gj1.G(result)
                        label = 1
                        // Runs the waiting variant with a 5 second time limit.
                        if (uoj.c(5000L, TimerSuspendLambda(host, null, 0), this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> gj1.G(result)
                    else -> {
                        sc5.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
