/*
 * Holds five nullable attribution strings, any of which may be absent.
 */
package unnamed

data class UserProperties(
    val fbp: String?,
    val fbc: String?,
    val gaid: String?,
    val deepLinkSub1: String?,
    val deepLinkSub2: String?,
)
