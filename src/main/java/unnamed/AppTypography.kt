/*
 * Holds the text styles that the app's Compose screens and AppMaterialTheme draw with, all under
 * one composition local. Implementers supply 29 base styles as abstract values, and every other
 * name is a default getter that reads one of them on each access, so changing a base style changes
 * all of its aliases. The companion builds the Default set with style(), which derives each line
 * height from the font size, and publishes it as the local's fallback under three names.
 * AppMaterialTheme maps Material's slots onto these names, so editing a getter also moves a
 * Material slot.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's text styles as screens read them from [localTypography]: the 29 styles of
 * [Typography], and the other names that screens give some of them (each one of the 29).
 * No screen provides another typography, so they all draw with [Default]. No font is named:
 * the platform's default font.
 */
interface AppTypography {
    /**
     * The largest style: display, displayLarge and Material's displayLarge all resolve here, 32sp
     * bold in Default.
     */
    val heading0: TextStyle
    val heading1: TextStyle
    val heading2: TextStyle
    val heading3: TextStyle
    val heading4: TextStyle
    val heading5: TextStyle
    val heading6: TextStyle
    val heading7: TextStyle
    /**
     * No derived name here points at body0Bold; bodyLarge takes body0Medium instead.
     */
    val body0Bold: TextStyle
    val body0Medium: TextStyle
    val body1Bold: TextStyle
    val body1Medium: TextStyle
    val body2Regular: TextStyle
    val body2Bold: TextStyle
    val body2Medium: TextStyle
    val body3Regular: TextStyle
    val body3Medium: TextStyle
    val body3Bold: TextStyle
    val caption: TextStyle
    val captionSmall: TextStyle
    val overline: TextStyle
    val buttonLarge: TextStyle
    val buttonSmall: TextStyle
    val buttonSmallAlternative: TextStyle
    val labelMedium: TextStyle
    val labelSmall: TextStyle
    val bottomBarStyle: TextStyle
    val bottomBarIndicator: TextStyle
    /**
     * Default builds quote as 16sp regular on 22sp lines, then copies it to italic, the only
     * italic style in the set.
     */
    val quote: TextStyle

    // Headings, largest first.
    val display: TextStyle get() = heading0
    val displayLarge: TextStyle get() = heading0
    /**
     * AppMaterialTheme passes headlineLarge to both Material's displayMedium and headlineLarge, so
     * both draw heading1, 28sp bold in Default.
     */
    val headlineLarge: TextStyle get() = heading1
    val headline: TextStyle get() = heading2
    /**
     * The same style as headline, so Material's displaySmall and headlineMedium both get heading2,
     * 24sp bold.
     */
    val displaySmall: TextStyle get() = heading2
    val headlineSmall: TextStyle get() = heading3
    val heading: TextStyle get() = heading3
    val titleLarge: TextStyle get() = heading4
    val large: TextStyle get() = heading4
    val timer: TextStyle get() = heading4
    val title: TextStyle get() = heading5
    val titleBold: TextStyle get() = heading5
    val titleAccent: TextStyle get() = heading5
    val titleMedium: TextStyle get() = heading6
    val sectionTitle: TextStyle get() = heading6
    val headerStyle: TextStyle get() = heading6
    /**
     * Material's titleSmall comes from here; heading7 is 16sp semibold, the smallest heading.
     */
    val titleSmall: TextStyle get() = heading7

    // Body text.
    val bodyLarge: TextStyle get() = body0Medium
    val subtitle: TextStyle get() = body1Medium
    val subtitleAccent: TextStyle get() = body1Bold
    val valueText: TextStyle get() = body1Bold
    val nameText: TextStyle get() = body1Bold
    val body: TextStyle get() = body2Regular
    val bodyStandard: TextStyle get() = body2Regular
    val bodyStyle: TextStyle get() = body2Regular
    val messageStyle: TextStyle get() = body2Regular
    val input: TextStyle get() = body2Regular
    val bodyMedium: TextStyle get() = body2Medium
    val bodyStrong: TextStyle get() = body2Bold
    val bodyBold: TextStyle get() = body2Bold
    val bodyEmphasis: TextStyle get() = body2Bold
    val emphasisStyle: TextStyle get() = body2Bold
    val emphasis: TextStyle get() = body2Bold
    val bodySmall: TextStyle get() = body3Regular
    val smallBody: TextStyle get() = body3Regular
    val cellText: TextStyle get() = body3Regular
    val small: TextStyle get() = body3Medium
    val headerCellText: TextStyle get() = body3Bold

    // Small print, labels and buttons.
    val footnote: TextStyle get() = captionSmall
    val tinyBold: TextStyle get() = overline
    val badge: TextStyle get() = overline
    val label: TextStyle get() = labelMedium
    val labelStyle: TextStyle get() = labelMedium
    /**
     * AppMaterialTheme uses button for Material's labelLarge, the label style of Material buttons,
     * so those buttons follow buttonLarge, 16sp bold in Default.
     */
    val button: TextStyle get() = buttonLarge
    val buttonStyle: TextStyle get() = buttonLarge

    companion object {
        /**
         * Line height defaults to six sp above the font size: style(32, Bold) gives 32sp text on
         * 38sp lines, and style(10, Normal) gives 10sp on 16sp. Every Default entry uses this
         * default.
         */
        private fun style(size: Int, weight: FontWeight, lineHeight: Int = size + 6) =
            TextStyle(fontSize = size.sp, fontWeight = weight, lineHeight = lineHeight.sp)

        /**
         * Default is also what localTypography yields when no provider sits above the reader.
         */
        @JvmField val Default: AppTypography = Typography(
            heading0 = style(32, FontWeight.Bold), heading1 = style(28, FontWeight.Bold),
            heading2 = style(24, FontWeight.Bold), heading3 = style(22, FontWeight.Bold),
            heading4 = style(20, FontWeight.Bold), heading5 = style(18, FontWeight.Bold),
            heading6 = style(17, FontWeight.SemiBold), heading7 = style(16, FontWeight.SemiBold),
            body0Bold = style(18, FontWeight.Bold), body0Medium = style(18, FontWeight.Medium),
            body1Bold = style(16, FontWeight.Bold), body1Medium = style(16, FontWeight.Medium),
            body2Regular = style(15, FontWeight.Normal), body2Bold = style(15, FontWeight.Bold),
            body2Medium = style(15, FontWeight.Medium),
            body3Regular = style(13, FontWeight.Normal), body3Medium = style(13, FontWeight.Medium),
            body3Bold = style(13, FontWeight.Bold),
            caption = style(12, FontWeight.Normal), captionSmall = style(10, FontWeight.Normal),
            overline = style(10, FontWeight.Bold),
            buttonLarge = style(16, FontWeight.Bold), buttonSmall = style(14, FontWeight.Bold),
            buttonSmallAlternative = style(14, FontWeight.Medium),
            labelMedium = style(14, FontWeight.Medium), labelSmall = style(12, FontWeight.Medium),
            bottomBarStyle = style(11, FontWeight.Medium), bottomBarIndicator = style(11, FontWeight.Bold),
            quote = style(16, FontWeight.Normal).copy(fontStyle = FontStyle.Italic),
        )

        /** The typography local, under the names screens read. */
        @JvmField val localTypography: ProvidableCompositionLocal<AppTypography> = staticCompositionLocalOf { Default }
        /**
         * The same local object as localTypography, so providing a value through any of the three
         * names changes what all of them read. Being a static local, a newly provided value
         * recomposes the whole content under the provider.
         */
        @JvmField val LocalAppTypography = localTypography
        @JvmField val LOCAL_TYPOGRAPHY = localTypography
    }
}
