/*
 * Supplies a privacy policy link as a text provider: the title is passed in, the description is
 * fixed.
 */
package unnamed

data class PrivacyPolicyLink(
    private val title: String
) : TextProvider() {

    override fun getDescription(): String = "https://company.example/terms/privacy-policy?utm_source=mobileapp"

    override fun getTitle(): String = title

    override fun toString(): String = "PrivacyPolicy(title=$title)"
}
