package unnamed

/** Back handler entry: its [owner] and the [compositeKey] it was registered under. */
data class BackHandlerInfo(val owner: Any, val compositeKey: Long) : BackHandlerInfoBase()
