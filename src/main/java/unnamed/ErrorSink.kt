package unnamed

/** A place [ErrorReporter] passes its errors and log lines on to. */
interface ErrorSink {

    fun report(throwable: Throwable)

    fun log(message: String)
}
