/*
 * Wraps an EmailInputEvent as a UiEvent, compared by that event.
 */
package unnamed

data class EmailEvent(
  val event: EmailInputEvent
) : UiEvent
