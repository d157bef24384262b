/*
 * An AvailableItem that holds only a premium label type, printed as Empty.
 */
package unnamed

data class EmptyState2(val premiumLabelType: PremiumLabelType) : AvailableItem<Nothing> {
    override fun toString(): String = "Empty(premiumLabelType=$premiumLabelType)"
}
