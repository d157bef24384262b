/*
 * Subtracts each delta from the shared float and passes the new total to target.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FloatDecrementer(private val accumulator: Ref.FloatRef, private val target: (Float) -> Unit) : (Float) -> Unit {
    override fun invoke(delta: Float) {
        accumulator.element -= delta
        target(accumulator.element)
    }
}
