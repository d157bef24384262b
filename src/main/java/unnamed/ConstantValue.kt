/*
 * Wraps a fixed value as an already initialized Lazy that can also be invoked, and takes its
 * equality, hash and text form from the wrapped value.
 */
package unnamed

public class ConstantValue<T>(
    value: T,
) : ComponentProvider2<T>, Lazy<T> {
    public override fun equals(other: Any?): Boolean = when {
        other !is ConstantValue<*> -> false
        else -> value == other.value
    }

    public override fun hashCode(): Int = value.hashCode()

    public override fun toString(): String = value.toString()

    public override val value: T = value

    public override fun isInitialized(): Boolean = true

    public override fun invoke(): T = value
}
