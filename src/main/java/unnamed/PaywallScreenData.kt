/*
 * Holds the texts, card section and optional button animation that a paywall screen shows.
 */
package unnamed

data class PaywallScreenData(
    val title: TextContent?,
    val subtitle: TextContent?,
    val toggleText: TextContent,
    val mainButtonText: String,
    val content: CardsSection,
    val buttonAnimation: ButtonAnimation?
) {
    /**
     * toString prints the name Data rather than the class name.
     */
    override fun toString(): String =
        "Data(title=$title, subtitle=$subtitle, toggleText=$toggleText, mainButtonText=$mainButtonText, " +
            "content=$content, buttonAnimation=$buttonAnimation)"
}
