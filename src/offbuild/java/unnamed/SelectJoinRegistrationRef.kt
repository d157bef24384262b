/*
 * Registers a select clause on a job's join. If the job has already completed, the clause is
 * selected at once; otherwise a completion handler is attached that notifies the select later.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class SelectJoinRegistrationRef(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val job = p1 as CoroutineJob
        val select = p2 as SelectState
        while (true) {
            // The state is read again on each pass, so a negative tryStart result leads to a fresh
            // read of the state.
            val state = job.currentState()
            if (state !is IncompleteState) {
                // Job already finished: the clause is selected right away
                select.result = Unit
            } else {
                // Retry until the job could be started
                if (job.tryStart(state) < 0) {
                    continue
                }
                // The handle is kept on the select so that it can dispose of the completion
                // handler.
                select.disposableHandle = attachCompletionHandler(job, SelectOnJoinHandler(job, select))
            }
            return Unit
        }
    }

    companion object {
        /**
         * This is a shared, static arity-3 reference to CoroutineJob.registerSelectForOnJoin,
         * exposed through JvmField.
         */
        @JvmField
        val REGISTER_SELECT = SelectJoinRegistrationRef(
            3,
            CoroutineJob::class.java,
            "registerSelectForOnJoin",
            "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0
        )
    }
}
