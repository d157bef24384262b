package unnamed

data class PrivacyPolicyLink(
    override val title: String
) : TextProvider() {

    /**
     * A fixed link, the same for every title.
     */
    override val description: String
        get() = "https://company.example/terms/privacy-policy?utm_source=mobileapp"

    override fun toString(): String = "PrivacyPolicy(title=$title)"
}
