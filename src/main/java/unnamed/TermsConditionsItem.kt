/*
 * A TextProvider whose title is given per instance, while its description is always the same fixed
 * terms-and-conditions web address.
 */
package unnamed

internal data class TermsConditionsItem(
    private val title: String,
) : TextProvider() {

    override fun getDescription(): String = "https://legal.example/terms/terms-and-conditions?utm_source=mobileapp"

    override fun getTitle(): String = title

    /**
     * The printed form drops the Item suffix and shows only the title.
     */
    override fun toString(): String = "TermsConditions(title=$title)"
}
