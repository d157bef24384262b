/*
 * A resumable suspend block over g0e values. It sets a threshold 40 above e.b, then calls
 * u9j.b(scope, this, 3) in a loop until a returned g0e has b at or above that threshold, and
 * returns that value.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

class l9j(val e: g0e, completion: Continuation<Any?>?) :
    c7g(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * The threshold, saved so a resumed run compares against the same value.
     */
    var b: Long = 0
    /**
     * Resume label: 0 on the first run and 1 after u9j.b suspended.
     */
    var c: Int = 0
    /**
     * Holds the value given to create, later cast to f4j and kept as the scope between rounds.
     */
    var d: Any? = null

    override fun create(
        value: Any?,
        completion: Continuation<Any?>
    ): Continuation<Any?> {
        // A fresh instance per start, so the label and saved threshold begin at their defaults.
        val copy = l9j(e, completion)
        copy.d = value
        return copy
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as f4j, completion as Continuation<Any?>) as l9j).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(input: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED

        var state: Any?
        val threshold: Long
        val scope: f4j
        when (c) {
            0 -> {
                gj1.G(input)
                scope = this.d as f4j
                val start = e.b
                scope.f()
                // only events at least 40 past the first one are accepted
                threshold = 40L + start
            }
            1 -> {
                threshold = this.b
                scope = this.d as f4j
                gj1.G(input)
                state = input as g0e
                // A resumed result meeting the threshold ends the block; otherwise the loop calls
                // again. For example, with e.b 100 the threshold is 140: b 139 loops, and b 140 is
                // returned.
                if (state.b >= threshold) {
                    return state
                }
            }
            else -> {
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (true) {
            // Scope, threshold and label are stored before each call, so a suspension in any round
            // resumes in branch 1 with the right values.
            this.d = scope
            this.b = threshold
            c = 1
            val result = u9j.b(scope, this, 3)
            if (result === suspended) return suspended

            state = result as g0e
            if (state.b >= threshold) return state
        }
    }
}
