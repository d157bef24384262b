package unnamed

// Reference to logError: hands the throwable to the logger
object LogErrorFunction : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    AppLogger.error(throwable)
  }
}
