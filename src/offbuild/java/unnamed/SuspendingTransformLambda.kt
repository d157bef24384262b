/*
 * Implements four suspending lambdas in one class, chosen by kind, as a coroutine state machine.
 * invoke(p1, p2, p3) never runs on the receiving instance: it builds a fresh one with the same
 * kind and argument, fills its slots and starts it through invokeSuspend(Unit). Each resume
 * re-enters invokeSuspend, where label picks the suspension point; slots are cleared before
 * suspending, and whatever must survive is kept in savedCollector. Kind 0 transforms a value and
 * emits it, kind 1 sends a request and hands the response to validators, kind 2 ties a request job
 * to a client job around proceed, and kind 3 calls an interceptor with a sender.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

/**
 * argument is the per-kind captured value: a transform for 0, a validator list for 1, a pz2 for 2
 * and an oo7 for 3.
 */
class SuspendingTransformLambda(
    val kind: Int,
    completion: Continuation<Any?>?,
    val argument: Any?
) : a4j(3, completion), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Resume point: 0 before the first step, then 1 or 2 after a suspension; a value with no case
     * reaches the sc5.p branch.
     */
    var label: Int = 0
    /**
     * Slot that survives suspension; it holds the collector for kind 0, the call for kind 1, the
     * job for kind 2, or the context before start for kind 3.
     */
    var savedCollector: Any? = null
    /**
     * Start-up slots filled by invoke; all kinds clear them before the first suspension, except
     * that kind 3 keeps its interceptor in secondArgument.
     */
    var firstArgument: Any? = null
    var secondArgument: Any? = null

    /**
     * Builds a kind 3 instance: the client becomes argument, and the interceptor is kept in
     * secondArgument for invoke to copy.
     */
    constructor(interceptor: Function3<Any?, Any?, Any?, Any?>, client: oo7, completion: Continuation<Any?>?) :
        this(3, completion, client) {
        secondArgument = interceptor
    }

    /**
     * Each branch casts the arguments, the last being the caller's continuation, and returns
     * whatever the first invokeSuspend step returns, possibly COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val collector = p1 as hi6
                val completion = p3 as Continuation<Any?>
                val lambda = SuspendingTransformLambda(0, completion, argument as Function2<*, *, *>)
                lambda.firstArgument = collector
                lambda.secondArgument = p2
                return lambda.invokeSuspend(Unit)
            }

            1 -> {
                val sender = p1 as qxg
                val request = p2 as eq7
                val completion = p3 as Continuation<Any?>
                val lambda = SuspendingTransformLambda(1, completion, argument as List<*>)
                lambda.firstArgument = sender
                lambda.secondArgument = request
                return lambda.invokeSuspend(Unit)
            }

            2 -> {
                val request = p1 as eq7
                val proceed = p2 as Function1<*, *>
                val completion = p3 as Continuation<Any?>
                val lambda = SuspendingTransformLambda(2, completion, argument as pz2)
                lambda.firstArgument = request
                lambda.secondArgument = proceed
                return lambda.invokeSuspend(Unit)
            }

            else -> {
                // Kind 3 stores its first argument, the context, in savedCollector rather than
                // firstArgument.
                val context = p1 as gyg
                val request = p2 as eq7
                val completion = p3 as Continuation<Any?>
                val lambda = SuspendingTransformLambda(
                    secondArgument as Function3<Any?, Any?, Any?, Any?>,
                    argument as oo7,
                    completion
                )
                lambda.savedCollector = context
                lambda.firstArgument = request
                return lambda.invokeSuspend(Unit)
            }
        }
    }

    /**
     * Returning COROUTINE_SUSPENDED means the continuation later resumes this method with the
     * suspended call's result, and label selects where to continue.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                // Transforms the value and emits the outcome downstream
                var collector = firstArgument as hi6?
                val value = secondArgument
                val suspended = COROUTINE_SUSPENDED
                var current = result
                when (label) {
                    0 -> {
                        gj1.G(current)
                        val transform = argument as Function2<Any?, Any?, Any?>
                        // The collector moves to savedCollector and label becomes 1 before
                        // transform runs, so a resume after suspension finds it there.
                        firstArgument = null
                        secondArgument = null
                        savedCollector = collector
                        label = 1
                        current = transform.invoke(value, this)
                        if (current === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        // Resumed after transform suspended; current holds its result.
                        collector = savedCollector as hi6?
                        gj1.G(current)
                    }

                    2 -> {
                        gj1.G(current)
                        // Resumed after emit suspended, so nothing is left to do.
                        return Unit
                    }

                    else -> {
                        sc5.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Direct and resumed transform results both reach here; label 2 is set before emit
                // so that a suspended emit resumes into the finished branch.
                firstArgument = null
                secondArgument = null
                savedCollector = null
                label = 2
                // collector comes from firstArgument on a direct run or from savedCollector on
                // resume; a null either way makes !! throw.
                if (collector!!.emit(current, this) === suspended) {
                    return suspended
                }
                return Unit
            }

            1 -> {
                // Executes the request and validates the response
                val sender = firstArgument as qxg?
                val request = secondArgument as eq7?
                val suspended = COROUTINE_SUSPENDED
                var current = result
                when (label) {
                    0 -> {
                        gj1.G(current)
                        firstArgument = null
                        secondArgument = null
                        label = 1
                        // If this call suspends, its result comes back through label 1.
                        current = sender!!.a.a(request!!, this)
                        if (current === suspended) {
                            return suspended
                        }
                    }

                    1 -> gj1.G(current)

                    2 -> {
                        // Resumed after jo7.b suspended; the call saved before it is the result.
                        val call = savedCollector as qo7?
                        gj1.G(current)
                        return call
                    }

                    else -> {
                        sc5.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The validator list and call.d() go to jo7.b, and the call itself is returned
                // whether that step finishes directly or after a resume.
                val call = current as qo7
                val validators = argument as List<*>
                val response = call.d()
                firstArgument = null
                secondArgument = null
                savedCollector = call
                label = 2
                if (jo7.b(validators, response, this) !== suspended) {
                    return call
                }
                return suspended
            }

            2 -> {
                // Ties the request job to the client job and completes it when proceeding ends
                val request = firstArgument as eq7?
                val proceed = secondArgument as Function1<Any?, Any?>?
                val suspended = COROUTINE_SUSPENDED
                val job: v0j
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        gj1.G(result)
                        // A new v0j is built from the request's e and later stored back into e, so
                        // later users of the request see the new job.
                        job = v0j(request!!.e)
                        // The client's fg8 is looked up under tj7.c and must be present, or !!
                        // throws.
                        val clientJob = (argument as pz2).a.c.get(tj7.c)!! as fg8
                        // Links both ways: client completion runs p72(job, 18), and completion of
                        // the new job runs p72(handle, 19).
                        val handle = clientJob.invokeOnCompletion(p72(job, 18))
                        job.invokeOnCompletion(p72(handle, 19))
                        try {
                            request.e = job
                            firstArgument = null
                            secondArgument = null
                            savedCollector = job
                            label = 1
                            // An exception thrown by proceed is kept in failure instead of
                            // escaping, so the job handling below still runs.
                            if (proceed!!.invoke(this) === suspended) {
                                return suspended
                            }
                        } catch (cause: Throwable) {
                            failure = cause
                        }
                    }

                    1 -> {
                        // On resume the job comes back from savedCollector, and a throw from gj1.G
                        // is caught the same way.
                        job = savedCollector as v0j
                        try {
                            gj1.G(result)
                        } catch (cause: Throwable) {
                            failure = cause
                        }
                    }

                    else -> {
                        sc5.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // On failure job.K gets the cause wrapped in p93 and the cause is rethrown; job.b0
                // runs on both the failure and the success path.
                if (failure != null) {
                    try {
                        job.K(p93(failure, false))
                        throw failure
                    } finally {
                        job.b0()
                    }
                }
                job.b0()
                return Unit
            }

            else -> {
                // Passes the request to the interceptor together with a sender for the client
                val context = savedCollector as gyg?
                val request = firstArgument as eq7?
                val suspended = COROUTINE_SUSPENDED
                var current = result
                when (label) {
                    0 -> {
                        gj1.G(current)
                        val interceptor = secondArgument as Function3<Any?, Any?, Any?, Any?>
                        // The sender is built from the context and the client's c.
                        val sender = qxg(context!!, (argument as oo7).c)
                        savedCollector = null
                        firstArgument = null
                        label = 1
                        // The interceptor gets sender and request; its result, returned directly
                        // or through label 1 on resume, becomes this lambda's result.
                        current = interceptor.invoke(sender, request, this)
                        if (current === suspended) {
                            return suspended
                        }
                    }

                    1 -> gj1.G(current)

                    else -> {
                        // Unlike the other kinds, this branch falls through and returns null
                        // through current.
                        sc5.p("call to 'resume' before 'invoke' with coroutine")
                        current = null
                    }
                }
                return current
            }
        }
    }
}
