/*
 * Carries one string setting and two boolean switches, and passes them with a fixed integer and
 * key to the FeatureConfig constructor. The text form, hashing and equality here read only value,
 * sendUserProperty and sendEvent, so two configs are equal whenever those three match.
 */
package unnamed

class OnboardingSummaryConfig(override val sendUserProperty: Boolean, override val sendEvent: Boolean, override val value: String): FeatureConfig<String>(16, "android_onboarding_summary", value, sendUserProperty, sendEvent) {
    override fun toString(): String {
        return "OnboardingSummaryConfig(value=${this.value}, sendUserProperty=${this.sendUserProperty}, sendEvent=${this.sendEvent})"
    }

    override fun hashCode(): Int {
        // Seeds the hash with value, then mixes in each boolean in turn with the 31 multiplier.
        var result: Int = this.value.hashCode()
        result = (result * 31) + this.sendUserProperty.hashCode()
        result = (result * 31) + this.sendEvent.hashCode()
        return result;
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        }
        if (!(other is OnboardingSummaryConfig)) {
            return false;
        }
        val onboardingSummaryConfig = other
        // The booleans are compared only after the values match.
        if (this.value != onboardingSummaryConfig.value) {
            return false;
        }
        return this.sendUserProperty == onboardingSummaryConfig.sendUserProperty && this.sendEvent == onboardingSummaryConfig.sendEvent;
    }
}
