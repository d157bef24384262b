package unnamed

/** Gap written from its caller (UnwrapLambda): takes the value out of a WrappedValue. */
object ValueUnwrapper {
    fun unwrap(value: WrappedValue): Any? = value.value
}
