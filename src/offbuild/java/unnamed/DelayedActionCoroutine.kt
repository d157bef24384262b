/*
 * Runs one suspending call, owner.execute(combination, timeout), as a resumable step machine that
 * takes a scope and a continuation. invoke builds a fresh copy through create and starts it.
 * invokeSuspend sets state to 1 before the call, so a later resume lands in the second branch and
 * finishes with Unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

@Suppress("unused")
class DelayedActionCoroutine(
    val owner: ProfileRepositoryTask,
    val combination: Combination,
    val timeout: Double,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambda(2, completion),
    Function2<CoroutineScope4, Continuation<Unit>, Any?> {
    /**
     * 0 before the call and 1 after it has started; any other value is treated as an illegal
     * resume.
     */
    var state = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copies every captured field, so each invocation runs on its own state counter.
        return DelayedActionCoroutine(owner, combination, timeout, completion as Continuation<Any?>, variant)
    }

    override fun invoke(p1: CoroutineScope4, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as DelayedActionCoroutine).invokeSuspend(Unit)
    }

    @Suppress("SpellCheckingInspection")
    override fun invokeSuspend(restart1: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                ResultUtils.throwOnFailure(restart1)
                state = 1
                if (owner.execute(combination, timeout) === suspended) {
                    return suspended
                }
            }
            // On resume, a failure result is rethrown here; otherwise the step ends with Unit.
            1 -> ResultUtils.throwOnFailure(restart1)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
