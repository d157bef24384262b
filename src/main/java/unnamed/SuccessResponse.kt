/*
 * Successful purchases result that pairs a billing response code with the Play Billing purchases,
 * passing the list up to PurchasesResult; equality, hashing and text form are all built from code
 * and purchases.
 */
package unnamed

import com.android.billingclient.api.Purchase

class SuccessResponse(
    override val code: Int,
    override val purchases: List<Purchase>,
) : PurchasesResult(
    purchases = purchases
) {
    override fun toString(): String {
        return "Success(code=$code, purchases=$purchases)"
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + purchases.hashCode()
        return result
    }

    /**
     * Equal only to another SuccessResponse with the same code and an equal purchase list, which
     * matches the fields hashed above.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessResponse) return false
        if (code != other.code) return false
        if (purchases != other.purchases) return false
        return true
    }
}
