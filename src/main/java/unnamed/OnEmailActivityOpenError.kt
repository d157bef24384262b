/*
 * An EmailActivityEvent carrying the error as a plain string.
 */
package unnamed

data class OnEmailActivityOpenError(
    val error: String
): EmailActivityEvent
