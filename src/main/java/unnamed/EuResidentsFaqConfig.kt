/*
 * String-valued feature config that passes fixed arguments, including eu_resident_faq, to
 * FeatureConfig.
 */
package unnamed

data class EuResidentsFaqConfig(override val value: String) : FeatureConfig<String>(
    24,
    "eu_resident_faq",
    value,
    false,
    false,
)
