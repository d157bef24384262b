package unnamed

internal data class TermsConditionsItem(
    override val title: String,
) : TextProvider() {

    /**
     * The description is fixed, so data class equality depends on title alone.
     */
    override val description: String
        get() = "https://legal.example/terms/terms-and-conditions?utm_source=mobileapp"

    override fun toString(): String = "TermsConditions(title=$title)"
}
