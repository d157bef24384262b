/*
 * Account-link event carrying a token and email; data-class equality compares both.
 */
package unnamed

data class GoogleLinkTokenReceived(
    val token: String,
    val email: String,
) : AccountLinkEvent
