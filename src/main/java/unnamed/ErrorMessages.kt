package unnamed

/**
 * The message that a failure names for the user, or null when it names none (the caller then
 * reports it and shows its general message). No failure in the build carries a message of its own.
 */
fun Throwable.toErrorMessage(): InvalidStringResource? = null
