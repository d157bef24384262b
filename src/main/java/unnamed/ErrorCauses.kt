package unnamed

import io.ktor.client.plugins.ResponseException

/** The failure's class, as analytics names it. */
fun Throwable.causeClassName(): String = javaClass.simpleName

/** The HTTP status of a failed request; empty for any other failure. */
fun Throwable.causeCode(): String = (this as? ResponseException)?.response?.status?.value?.toString().orEmpty()

/** The failure's class and message. */
fun Throwable.causeDescription(): String = "${causeClassName()}: ${MessageSanitizer.sanitize(message)}"
