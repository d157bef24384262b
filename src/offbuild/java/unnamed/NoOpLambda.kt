package unnamed

/**
 * No-op invoke lambda function as a singleton.
 */
public object NoOpLambda : (LambdaInput) -> Any? {
    /**
     * Ignores its input and always returns null. Only one shared instance exists.
     */
    override fun invoke(p0: LambdaInput): Any? = null
}
