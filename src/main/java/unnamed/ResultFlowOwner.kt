package unnamed

/**
 * Told by ResultFlowAction of a result code once its wait is over.
 */
fun interface ResultFlowOwner {
    fun onResult(code: Int)
}
