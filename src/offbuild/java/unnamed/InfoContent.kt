/*
 * Holds the parts of an info block: title, optional media and placeholder image, points, cancel
 * options, button text and animation.
 */
package unnamed

data class InfoContent(
    val title: ScopeHandler,
    val media: MediaContent?,
    val placeholderImage: ImageFactory?,
    val points: ArrayList<*>,
    val showCancel: Boolean,
    val cancelBlock: CancelBlock?,
    val buttonText: Map<*, *>,
    val buttonAnimation: ButtonAnimation?
) : ContentBlock {

    /**
     * Logs print it under the name InfoV2.
     */
    override fun toString(): String =
        "InfoV2(title=$title, media=$media, placeholderImage=$placeholderImage, points=$points, showCancel=$showCancel" +
            ", cancelBlock=$cancelBlock, buttonText=$buttonText, buttonAnimation=$buttonAnimation)"
}
