package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The root of each activity's content: Material3's theme from the app's holders (the current
 * [AppColors] and [AppTypography]; each Material style takes the holder's style of the same name,
 * buttons' `labelLarge` its `button`), over the scheme's background, so that Material's Text,
 * Button, ... of the screens draw with the app's colours and type.
 */
@Composable
fun AppMaterialTheme(content: @Composable () -> Unit) {
    val c = AppColors.localColors.current
    val t = AppTypography.localTypography.current
    fun color(v: Long) = Color(v.toULong())
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = color(c.primary), onPrimary = color(c.onPrimary), secondary = color(c.secondary),
            tertiary = color(c.tertiary), background = color(c.background), onBackground = color(c.onBackground),
            surface = color(c.surface), onSurface = color(c.onSurface), surfaceVariant = color(c.surfaceVariant),
            error = color(c.error), outline = color(c.outline), scrim = color(c.overlay),
        ),
        typography = Typography(
            displayLarge = t.displayLarge, displayMedium = t.headlineLarge, displaySmall = t.displaySmall,
            headlineLarge = t.headlineLarge, headlineMedium = t.headline, headlineSmall = t.headlineSmall,
            titleLarge = t.titleLarge, titleMedium = t.titleMedium, titleSmall = t.titleSmall,
            bodyLarge = t.bodyLarge, bodyMedium = t.bodyMedium, bodySmall = t.bodySmall,
            labelLarge = t.button, labelMedium = t.labelMedium, labelSmall = t.labelSmall,
        ),
    ) {
        Surface(Modifier.fillMaxSize(), color = color(c.background), contentColor = color(c.onBackground)) {
            Box(Modifier.safeDrawingPadding()) { content() }
        }
    }
}
