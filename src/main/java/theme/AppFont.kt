package theme

import androidx.compose.ui.text.font.FontFamily

/**
 * The app's text font, written from its caller (PersonalPlanButton). The first commit holds no
 * font files, so it is the platform's default family.
 */
val appFontFamily: FontFamily = FontFamily.Default
