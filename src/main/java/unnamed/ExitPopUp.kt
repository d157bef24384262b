/*
 * Bundles an image, title, subtitle and two string-keyed button-label maps.
 */
package unnamed

data class ExitPopUp(
    val image: TipImage,
    val title: BadgeText,
    val subtitle: BadgeText,
    val mainButtonText: Map<String, String>,
    val secondaryButtonText: Map<String, String>
)
