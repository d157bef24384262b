/*
 * Maps the two known product-type objects to the strings "inapp" and "subs"; any other value goes
 * to ErrorReporter2.unreachable() and yields null.
 */
package unnamed

public sealed interface BillingProductType {
    public fun getValue(): String? {
        if (this == InAppProductType) {
            return "inapp"
        }
        if (this == ProductTypes) {
            return "subs"
        }
        ErrorReporter2.unreachable()
        return null
    }
}
