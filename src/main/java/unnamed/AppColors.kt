package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The app's colour scheme, which screens read from [localColors] (no screen provides another one,
 * so they all draw with [Default]). Colours are Compose colours in their packed Long form
 * (`Color.value`), as the screens pass them on; `Color(value.toULong())` turns one back.
 *
 * The companion holds the local under the names screens read, and the fixed colours that screens
 * take without reading the scheme.
 */
class AppColors(
    @JvmField val primary: Long,
    @JvmField val onPrimary: Long,
    @JvmField val secondary: Long,
    @JvmField val tertiary: Long,
    @JvmField val accent: Long,
    @JvmField val accentTint: Long,
    @JvmField val background: Long,
    @JvmField val onBackground: Long,
    @JvmField val surface: Long,
    @JvmField val surfaceVariant: Long,
    @JvmField val onSurface: Long,
    @JvmField val content: Long,
    @JvmField val overlay: Long,
    @JvmField val positive: Long,
    @JvmField val negative: Long,
) {
    /** The text colour: the scheme's content colour under the names screens read. */
    @JvmField val text: Long = content
    @JvmField val textColor: Long = content
    @JvmField val primaryText: Long = content
    @JvmField val textPrimary: Long = content
    @JvmField val iconTint: Long = content
    @JvmField val foreground: Long = content

    /** Lines around controls and cards. */
    @JvmField val outline: Long = argb(0xFFD5D8DE)
    @JvmField val error: Long = negative

    companion object {
        /** Packed Compose colour of an ARGB value (sRGB). */
        private fun argb(value: Long): Long = value shl 32

        /** Dark text on light surfaces; blue primary, orange accent; green/red for right/wrong. */
        @JvmField val Default = AppColors(
            primary = argb(0xFF3D6AF2),
            onPrimary = argb(0xFFFFFFFF),
            secondary = argb(0xFF6B7280),
            tertiary = argb(0xFF8B5CF6),
            accent = argb(0xFFFF8A00),
            accentTint = argb(0xFFFFF1E0),
            background = argb(0xFFF5F6FA),
            onBackground = argb(0xFF1C1C1E),
            surface = argb(0xFFFFFFFF),
            surfaceVariant = argb(0xFFEEF0F4),
            onSurface = argb(0xFF1C1C1E),
            content = argb(0xFF1C1C1E),
            overlay = argb(0x99000000),
            positive = argb(0xFF2EAD5B),
            negative = argb(0xFFE5484D),
        )

        /** The scheme local, under the names screens read. */
        @JvmField val localColors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { Default }
        @JvmField val LocalColors = localColors
        @JvmField val LOCAL_COLORS = localColors
        @JvmField val localPalette = localColors
        @JvmField val LocalPalette = localColors
        @JvmField val LocalAppColors = localColors
        @JvmField val localColorScheme = localColors
        @JvmField val LOCAL = localColors
        @JvmField val local = localColors

        /** The colour that text and icons take where nothing gives one (content colour). */
        @JvmField val current: ProvidableCompositionLocal<Color> = staticCompositionLocalOf { Color(Default.content.toULong()) }

        // The scheme's default colours read without the local.
        val primary: Long get() = Default.primary
        val surface: Long get() = Default.surface
        val accent: Long get() = Default.accent
        val textColor: Long get() = Default.content
        val outline: Long get() = Default.outline

        @JvmField val highlight = Default.primary
        @JvmField val highlightColor = Default.primary
        @JvmField val activeColor = Default.primary
        @JvmField val pulseColor = argb(0x553D6AF2)
        @JvmField val rippleColor = argb(0x1F000000)

        @JvmField val mutedText = argb(0xFF8A8F98)
        @JvmField val MUTED_TEXT = mutedText
        @JvmField val MutedContent = mutedText
        @JvmField val muted = mutedText
        @JvmField val secondaryText = mutedText
        @JvmField val SecondaryText = mutedText

        @JvmField val divider = argb(0xFFE3E5EA)
        @JvmField val inactiveTrack = divider
        @JvmField val borderColor = Default.outline
        @JvmField val BorderColor = Default.outline
        @JvmField val IDLE_BORDER = Default.outline
        @JvmField val BORDER = Default.outline
        @JvmField val BORDER_COLOR = Default.outline
        @JvmField val borderMuted = argb(0xFFE6E8EC)
        @JvmField val inactiveColor = argb(0xFFC4C8D0)

        @JvmField val screenBackground = Default.background
        @JvmField val cardBackground = Default.surface
        @JvmField val CardBackground = Default.surface
        @JvmField val cardColor = Default.surface
        @JvmField val TILE_BACKGROUND = Default.surface
        @JvmField val BAR_BACKGROUND = Default.surface
        @JvmField val SHEET_BACKGROUND = Default.surface
        @JvmField val panelColor = argb(0xFFF0F2F6)
        @JvmField val panel = panelColor
        @JvmField val PanelBackground = panelColor
        @JvmField val BackButtonBackground = Default.surfaceVariant
        @JvmField val placeholder = argb(0xFFE6E8EC)
        @JvmField val DisabledBackground = argb(0xFFE0E2E6)
        @JvmField val bubbleColor = argb(0xFFEAF0FF)
        @JvmField val CategoryBackground = bubbleColor
        @JvmField val BadgeBackground = Default.negative
        @JvmField val ScrimColor = argb(0x66000000)

        @JvmField val tipBackground = argb(0xFFFFF6E5)
        @JvmField val tipBorder = argb(0xFFFFC46B)
        @JvmField val pronunciationColor = Default.tertiary
        @JvmField val fluencyColor = Default.positive

        // Names the fixed colours go by where screens read them from Palette, ThemeColors,
        // AppColorTokens or ColorTokens (the same holder under other names).
        @JvmField val ACCENT = Default.accent
        @JvmField val GLOW_COLOR = argb(0x66FF8A00)
        @JvmField val MUTED = mutedText
        @JvmField val textMuted = mutedText
        @JvmField val hintGray = argb(0xFFA6ABB3)
        @JvmField val mutedGray = hintGray
        @JvmField val neutral = hintGray
        @JvmField val titleText = Default.content
        @JvmField val chipText = Default.content
        @JvmField val dividerColor = divider
        @JvmField val CARD = Default.surface
        @JvmField val tileBackground = Default.surface
        @JvmField val sheetBackground = Default.surface
        @JvmField val defaultBackground = Default.background
        @JvmField val panelBackground = panelColor
        @JvmField val headerBackground = panelColor
        @JvmField val HUB_HEADER = panelColor
        @JvmField val chipBackground = bubbleColor
        @JvmField val iconBackground = bubbleColor
        @JvmField val bubble = bubbleColor
        @JvmField val BANNER_BACKGROUND = bubbleColor
        @JvmField val selected = bubbleColor
        @JvmField val badgeBackground = Default.negative
        @JvmField val badgeColor = Default.negative
        @JvmField val saveBadgeBackground = Default.positive
        @JvmField val dotColor = Default.primary
        @JvmField val warning = argb(0xFFF5A623)
        @JvmField val scrim = ScrimColor
        @JvmField val shadow = argb(0x33000000)
        @JvmField val transparent = 0L
        @JvmField val darkBackground = argb(0xFF1C1C1E)
        @JvmField val shieldBackground = bubbleColor
        @JvmField val certificateBackground = tipBackground
        @JvmField val failedBackground = argb(0xFFFDECEC)
        @JvmField val gradientEnd = bubbleColor

        /** Colours of an item's status 2..5 (lowest to highest). */
        @JvmField val status2 = Default.negative
        @JvmField val status3 = warning
        @JvmField val status4 = Default.primary
        @JvmField val status5 = Default.positive
    }
}
