/*
 * Wraps a suspend block: kind 0 returns block's result after setting its result.b.b AtomicBoolean
 * to true, kind 1 passes block the result of p1's h() and returns that, and any other kind returns
 * Unit.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

// One class for three suspend lambdas; kind selects the body.
public class SwitchSuspendLambda(
    private val block: suspend (Any?) -> Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val result = block.invoke(p1) as rnb
                (result.b.b as AtomicBoolean).set(true)
                result
            }
            1 -> {
                val copy = (p1 as rnb).h()
                block.invoke(copy)
                copy
            }
            else -> {
                block.invoke(p1)
                Unit
            }
        }
    }
}
