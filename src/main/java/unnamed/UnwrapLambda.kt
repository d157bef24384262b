/*
 * Singleton function object that unwraps a WrappedValue by handing it to ValueUnwrapper.unwrap.
 */
package unnamed

object UnwrapLambda : (WrappedValue) -> Any? {
    override fun invoke(value: WrappedValue): Any? {
        return ValueUnwrapper.unwrap(value)
    }
}
