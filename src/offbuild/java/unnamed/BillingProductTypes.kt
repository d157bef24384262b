package unnamed

object BillingProductTypes {
    @JvmStatic
    fun toProductString(productType: BillingProductType): String = when (productType) {
        InAppProductType -> "inapp"
        ProductTypes -> "subs"
    }

    /**
     * An unknown string is reported through bmj.a.H() and falls back to ProductTypes instead of
     * throwing.
     */
    @JvmStatic
    fun parseProductType(productType: String): BillingProductType = when (productType) {
        "inapp" -> InAppProductType
        "subs" -> ProductTypes
        else -> {
            bmj.a.H()
            ProductTypes
        }
    }
}
