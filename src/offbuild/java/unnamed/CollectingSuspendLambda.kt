/*
 * Acts as a two-argument suspend function whose behaviour is picked by kind. Kind 0 transforms a
 * value and emits it to a collector. Kind 1 sends a request and passes the call's result to a list
 * of checks. Kind 2 runs the rest of the pipeline inside its own job linked to the parent job. Any
 * other kind calls the interceptor. The public two-argument constructor leaves the interceptor
 * null, while the interceptor constructor fixes kind at 3.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
class CollectingSuspendLambda private constructor(
    val kind: Int,
    val captured: Any?,
    private val interceptor: (suspend (qxg, eq7) -> Any?)?,
) : suspend (Any?, Any?) -> Any? {

    constructor(kind: Int, captured: Any?) : this(kind, captured, null)

    constructor(interceptor: suspend (qxg, eq7) -> Any?, sender: oo7) : this(3, sender, interceptor)

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // emits the transformed value downstream
                val collector = first as hi6
                val transform = captured as suspend (Any?) -> Any?
                collector.emit(transform(second))
                return Unit
            }
            1 -> {
                // executes the request, then runs the validators on the response
                val sender = first as qxg
                val request = second as eq7
                val call = sender.a.a(request) as qo7
                jo7.b(captured as List<Any?>, call.d())
                return call
            }
            2 -> {
                // runs the rest of the pipeline in a job tied to the parent job
                val request = first as eq7
                val proceed = second as suspend () -> Any?
                val executionJob = v0j(request.e)
                val parentJob = (captured as pz2).a.c.get(tj7.c)!! as fg8
                gq7.a
                // Completion handlers are registered in both directions between the parent job and
                // the execution job.
                val handle = parentJob.invokeOnCompletion(p72(executionJob, 18))
                executionJob.invokeOnCompletion(p72(handle, 19))
                try {
                    // The request's job is replaced before proceeding, so the remaining pipeline
                    // runs under executionJob.
                    request.e = executionJob
                    proceed()
                } catch (cause: Throwable) {
                    // On failure the cause is handed to the execution job before being rethrown;
                    // b0 runs in finally on both paths.
                    executionJob.K(p93(cause, false))
                    throw cause
                } finally {
                    executionJob.b0()
                }
                return Unit
            }
            else -> {
                val scope = first as gyg
                val request = second as eq7
                return interceptor!!(qxg(scope, (captured as oo7).c), request)
            }
        }
    }
}
