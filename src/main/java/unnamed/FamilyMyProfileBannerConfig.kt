/*
 * Feature config holding a string value plus two flags that say whether to send a user property
 * and whether to send an event. The constructor forwards a fixed number and key to FeatureConfig
 * together with the same three values. The overrides then return those values as given.
 */
package unnamed

class FamilyMyProfileBannerConfig(
    override val sendUserProperty: Boolean,
    override val sendEvent: Boolean,
    override val value: String
) : FeatureConfig<String>(16, "andr_family_my_profile_banner", value, sendUserProperty, sendEvent) {
    override fun shouldSendEvent(): Boolean {
        return sendEvent
    }

    override fun shouldSendUserProperty(): Boolean {
        return sendUserProperty
    }

    override fun configValue(): String {
        return value
    }

    /**
     * All three fields are compared. The number and key handed to the superclass are the same for
     * every instance, so they cannot make two instances differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FamilyMyProfileBannerConfig) return false

        if (value != other.value) return false
        if (sendUserProperty != other.sendUserProperty) return false
        if (sendEvent != other.sendEvent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + sendUserProperty.hashCode()
        result = 31 * result + sendEvent.hashCode()
        return result
    }

    override fun toString(): String {
        return "FamilyMyProfileBannerConfig(value=$value, sendUserProperty=$sendUserProperty," +
                " sendEvent=$sendEvent)"
    }
}
