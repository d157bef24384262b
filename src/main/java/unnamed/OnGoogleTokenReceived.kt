/*
 * Carries a token string as a CourseSwitchAction, equal by token.
 */
package unnamed

data class OnGoogleTokenReceived(val token: String) : CourseSwitchAction
