/*
 * Adapts an Android Bitmap to ImageResource: width and height come from the bitmap, draw places it
 * at the canvas origin with no Paint, and byteCount reports its memory size.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas

internal class BitmapImage(private val bitmap: Bitmap) : ImageResource {
    override val shareable: Boolean get() = true

    override val width: Int get() = bitmap.width

    override val height: Int get() = bitmap.height

    override fun draw(canvas: Canvas) = canvas.drawBitmap(bitmap, 0F, 0F, null)

    @Suppress("NewApi")
    override val byteCount: Long
        get() = when {
            // A recycled bitmap is refused: error throws IllegalStateException with the bitmap,
            // its size and its config.
            bitmap.isRecycled -> error("Cannot obtain size for recycled bitmap: $bitmap [$width x $height] + ${bitmap.getConfig()}")
            else -> try {
                // If getAllocationByteCount throws, the fallback applies; for example, a 100 x 50
                // RGB_565 bitmap gives 100 * 50 * 2 = 10000 bytes.
                bitmap.getAllocationByteCount()
            } catch (e: Exception) {
                // Estimate from the pixel count and the bytes per pixel of the config.
                width * height * when (bitmap.getConfig()) {
                    Bitmap.Config.ALPHA_8 -> 1
                    Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                    Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }
            }
        }.toLong()

    override fun equals(other: Any?): Boolean = this === other || (other is BitmapImage && bitmap == other.bitmap)

    /**
     * shareable is always true, so it adds only a constant and hashes stay consistent with equals,
     * which compares just the bitmap.
     */
    override fun hashCode(): Int = 31 * bitmap.hashCode() + shareable.hashCode()

    override fun toString(): String = "BitmapImage(bitmap=$bitmap, shareable=true)"
}
