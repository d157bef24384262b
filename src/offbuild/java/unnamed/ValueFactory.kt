/*
 * Each invocation wraps the fixed value in a new LongValue.
 */
package unnamed

class ValueFactory(val value: Long) : () -> LongValue {
    override fun invoke(): LongValue = LongValue(value)
}
