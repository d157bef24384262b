/*
 * When invoked, places an optional top badge, a main image, bottom and side badges and an extra
 * badge on a LayoutCanvas in a vertical stack. The top badge and the image are centred
 * horizontally, and the others sit at x 0. Nothing is placed unless vertical is true. The order of
 * the bottom and side badges follows layoutMode.toggleTrialPosition.
 */
package unnamed

class LayoutPositioner(
    val size: do3,
    val topBadge: MeasuredResult?,
    val mainImage: MeasuredResult?,
    val vertical: Boolean,
    val height: Int,
    val bottomBadge: MeasuredResult?,
    val sideBadge: MeasuredResult?,
    val extraBadge: MeasuredResult?,
    val layoutMode: MultioptionPaymentV1
) : Function1<LayoutCanvas, Unit> {
    override fun invoke(canvas: LayoutCanvas) {
        val packedSize = size.a
        // Each x offset is half of what remains after subtracting the element width from do3.i of
        // the packed size, and a missing element counts as width 0.
        val centerX = (do3.i(packedSize) - (if (topBadge != null) topBadge.width else 0)) / 2
        val centerX2 = (do3.i(packedSize) - (if (mainImage != null) mainImage.width else 0)) / 2
        if (!vertical) {
            return
        }
        // When vertical is true, mainImage must be non-null, or this throws.
        val mainImgH = mainImage!!.height
        val bottomDataHeight = height - mainImgH - (topBadge?.height ?: 0) - (bottomBadge?.height ?: 0) - (sideBadge?.height ?: 0)
        val extraBadgeHeight = extraBadge?.height ?: 0
        // Example: height 100, an image of 40 and top, bottom and side badges of 10 each leave 30
        // spare; with an extra badge of 6, the top badge starts at (30-6)/2 = 12, the image at 22,
        // and the image ends at 62.
        var topBadgeStartY = (bottomDataHeight - extraBadgeHeight) / 2
        if (topBadge != null) {
            LayoutCanvas.place(canvas, topBadge, centerX, topBadgeStartY)
        }
        LayoutCanvas.place(canvas, mainImage, centerX2, topBadgeStartY + (topBadge?.height ?: 0))
        val mainImgStart = topBadgeStartY + (topBadge?.height ?: 0)
        val bottomBadgeHeight = mainImgStart + mainImage.height
        val sBadgeLayoutY: Int
        val bBadgeLayoutY: Int
        val pos = layoutMode.toggleTrialPosition
        // AlignTop places the bottom badge at 62 and then the side badge; AlignBottom swaps them.
        // Any other value is reported, and nothing below it is placed.
        if (pos == AlignTop) {
            bBadgeLayoutY = bottomBadgeHeight
            sBadgeLayoutY = bottomBadgeHeight + (bottomBadge?.height ?: 0)
        } else if (pos == AlignBottom) {
            bBadgeLayoutY = bottomBadgeHeight + (sideBadge?.height ?: 0)
            sBadgeLayoutY = bottomBadgeHeight
        } else {
            ErrorReporter2.unexpectedBranch()
            return
        }
        if (bottomBadge != null) {
            LayoutCanvas.place(canvas, bottomBadge, 0, bBadgeLayoutY)
        }
        if (sideBadge != null) {
            LayoutCanvas.place(canvas, sideBadge, 0, sBadgeLayoutY)
        }
        if (extraBadge != null) {
            LayoutCanvas.place(canvas, extraBadge, 0, height - extraBadge.height)
        }
    }
}
