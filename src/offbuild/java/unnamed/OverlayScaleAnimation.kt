/*
 * Animates the overlay's horizontal scale for variant 0, or its vertical scale otherwise, to 1.5
 * times the size multiplied by the direction component, using the host's spec.
 */
package unnamed

internal class OverlayScaleAnimation(
    private val variant: Int,
    private val host: OverlayHost,
    private val scale: Direction,
) {
    suspend fun run() {
        when (variant) {
            0 -> { val f = host.sizeX * scale.x * 1.5f; host.scaleX.animateTo(f, host.spec) }
            else -> { val f = host.sizeY * scale.y * 1.5f; host.scaleY.animateTo(f, host.spec) }
        }
    }
}
