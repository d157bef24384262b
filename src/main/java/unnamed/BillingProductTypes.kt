package unnamed

object BillingProductTypes {
    @JvmStatic
    fun toProductString(productType: BillingProductType): String = when (productType) {
        InAppProductType -> "inapp"
        ProductTypes -> "subs"
    }

    /**
     * An unknown string is reported through ErrorReporter2.unreachable() and falls back to ProductTypes instead of
     * throwing.
     */
    @JvmStatic
    fun parseProductType(productType: String): BillingProductType = when (productType) {
        "inapp" -> InAppProductType
        "subs" -> ProductTypes
        else -> {
            ErrorReporter2.unreachable()
            ProductTypes
        }
    }
}
