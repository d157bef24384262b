package unnamed

/** Gap written from its caller (ConversionLambda): a Resolvable that hands back the value it wraps. */
class ResolvableWrapper(private val value: Any?) : Resolvable {
    fun unwrap(): Any? = value
}
