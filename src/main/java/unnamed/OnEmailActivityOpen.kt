/*
 * Screen event that carries one email address, named for opening the email activity.
 */
package unnamed

data class OnEmailActivityOpen(val email: String) : ScreenEvent
