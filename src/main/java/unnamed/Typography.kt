/*
 * Holds the app's full set of Compose text styles, one per named role, as an AppTypography. Being
 * a data class, two sets are equal only when every style matches, and copy can swap single styles.
 * The companion exposes the shared typography local again, so callers can reach it through this
 * class.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

data class Typography(
    override val heading0: TextStyle, override val heading1: TextStyle,
    override val heading2: TextStyle, override val heading3: TextStyle,
    override val heading4: TextStyle, override val heading5: TextStyle,
    override val heading6: TextStyle, override val heading7: TextStyle,
    override val body0Bold: TextStyle, override val body0Medium: TextStyle,
    override val body1Bold: TextStyle, override val body1Medium: TextStyle,
    override val body2Regular: TextStyle, override val body2Bold: TextStyle, override val body2Medium: TextStyle,
    override val body3Regular: TextStyle, override val body3Medium: TextStyle, override val body3Bold: TextStyle,
    override val caption: TextStyle, override val captionSmall: TextStyle, override val overline: TextStyle,
    override val buttonLarge: TextStyle, override val buttonSmall: TextStyle,
    override val buttonSmallAlternative: TextStyle,
    override val labelMedium: TextStyle, override val labelSmall: TextStyle,
    override val bottomBarStyle: TextStyle, override val bottomBarIndicator: TextStyle,
    override val quote: TextStyle,
) : AppTypography {
    /**
     * JvmField lets Java callers read local as a static field without a getter.
     */
    companion object {
        /** The typography local ([AppTypography.localTypography]), as some screens name it. */
        @JvmField val local = AppTypography.localTypography
    }
}
