/*
 * Provides a one-argument function object that discards its argument; the companion's init builds
 * one arity-1 instance.
 */
package unnamed

import kotlin.jvm.internal.Lambda

// Function that ignores its argument.
internal class DoNothingLambda(arity: Int) : Lambda<Unit>(arity), Function1<Any?, Unit> {
    companion object {
        const val DEFAULT_INDEX = 0

        init {
            DoNothingLambda(1)
        }
    }

    override fun invoke(p1: Any?) {
    }
}
