/*
 * Carries a regular price, a renewal date and a regular monthly price, all as strings.
 */
package unnamed

internal data class RenewalInfo(
    val regularPrice: String,
    val renewalDate: String,
    val regularMonthlyPrice: String
)
