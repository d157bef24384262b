/*
 * Serializable payment-step value that equals another only when both id and screenSlug match.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class PaymentScreen(val id: String, val screenSlug: String) : PaymentStep {

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        }
        if (!(other is PaymentScreen)) {
            return false;
        }
        if (!(this.id == other.id)) {
            return false;
        }
        if (!(this.screenSlug == other.screenSlug)) {
            return false;
        }
        return true;
    }

    public override fun hashCode(): Int {
        // id is weighted by 31, so swapping the two strings changes the hash: id "a", screenSlug
        // "b" gives 98 + 97*31 = 3105.
        return this.screenSlug.hashCode() + this.id.hashCode() * 31;
    }

    public override fun toString(): String {
        return "PaymentScreen(id=" + this.id + ", screenSlug=" + this.screenSlug + ")";
    }
}
