/*
 * Holds the settings for a paywall screen. These are a background colour, a title, an image, timer
 * colours, the main product and a header with its list of points. It also has cancel visibility
 * and main button texts, plus an optional rating badge, secondary text, bottom sheet, exit pop-up
 * and button animation.
 */
package unnamed

data class PaywallProperties(
    val backgroundColor: String,
    val title: BadgeText,
    val image: TipImage,
    val timer: TimerColors,
    val mainProduct: PaywallProduct,
    val pointsHeader: BadgeText,
    val points: ArrayList<PaywallPoint>,
    val ratingBadge: RatingBadge?,
    val showCancel: Boolean,
    val mainButtonText: Map<String, String?>,
    val secondaryButtonText: Map<String, String?>?,
    val bottomSheet: PaywallBottomSheet?,
    val exitPopUp: ExitPopUp?,
    val mainButtonAnimation: ButtonAnimation?
) {
    /**
     * Replaces the generated data-class string so that the output is labelled Properties. Nullable
     * fields print as null, and the maps and list use their own toString.
     */
    override fun toString(): String =
        "Properties(backgroundColor=" + backgroundColor + ", title=" + title + ", image=" + image +
            ", timer=" + timer + ", mainProduct=" + mainProduct + ", pointsHeader=" + pointsHeader +
            ", points=" + points + ", ratingBadge=" + ratingBadge + ", showCancel=" + showCancel +
            ", mainButtonText=" + mainButtonText + ", secondaryButtonText=" + secondaryButtonText +
            ", bottomSheet=" + bottomSheet + ", exitPopUp=" + exitPopUp +
            ", mainButtonAnimation=" + mainButtonAnimation + ")"
}
