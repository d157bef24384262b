package unnamed

/**
 * Fixed colours that the app's code-drawn icons and a few screens fill with (packed Compose
 * colours, as [AppColors]'). Icons are drawn in black and tinted where they are shown.
 */
object ColorPalette {
    private fun argb(value: Long): Long = value shl 32

    @JvmField val primary = argb(0xFF000000)
    @JvmField val PRIMARY = primary
    @JvmField val color = primary
    @JvmField val iconColor = primary
    @JvmField val defaultColor = primary
    @JvmField val DEFAULT = primary
    @JvmField val base = primary
    @JvmField val secondary = argb(0xFFFFFFFF)
    @JvmField val cardBackground = secondary
    @JvmField val accent = argb(0xFFE5484D)
}
