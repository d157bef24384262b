package unnamed

/**
 * The superclass gets a fixed id and key; only value and the three gift flags vary
 * between instances.
 */
class GiftConfig(
    override val value: String,
    val giftButton: Boolean,
    val giftPopup: Boolean,
    val giftProfilePopup: Boolean
): FeatureConfig<String>(
    id = 24,
    key = "android_gift_config",
    value = value,
    true,
    false,
) {

    /**
     * Compares only value and the three flags. State held by FeatureConfig is ignored, and
     * hashCode uses the same four fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftConfig) return false
        if (value != other.value) return false
        if (giftButton != other.giftButton) return false
        if (giftPopup != other.giftPopup) return false
        if (giftProfilePopup != other.giftProfilePopup) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + giftButton.hashCode()
        result = 31 * result + giftPopup.hashCode()
        result = 31 * result + giftProfilePopup.hashCode()
        return result
    }

    override fun toString(): String {
        return "GiftConfig(" +
                "value=$value, " +
                "giftButton=$giftButton, " +
                "giftPopup=$giftPopup, " +
                "giftProfilePopup=$giftProfilePopup)"
    }
}
