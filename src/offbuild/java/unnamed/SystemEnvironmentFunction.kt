/*
 * Builds a ResourceEnvironment from the default locale plus the system configuration's night mode
 * and screen density.
 */
package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

internal class SystemEnvironmentFunction : () -> ResourceEnvironment {
    override fun invoke(): ResourceEnvironment {
        val locale = Locale.getDefault()

        val config = Resources.getSystem().configuration
        // Masking uiMode keeps only the night bits, so only UI_MODE_NIGHT_YES selects DARK;
        // night-no or undefined fall back to LIGHT.
        val isDark = (config.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        val dpi = config.densityDpi

        return ResourceEnvironment(
            LanguageCode(locale.language),
            ScriptCode(locale.script),
            RegionCode(locale.country),
            if (isDark) ThemeMode.DARK else ThemeMode.LIGHT,
            when {
                // The bounds are inclusive: 160 dpi maps to MDPI, 161 to HDPI, and 440 to XXHDPI;
                // anything above 480 becomes XXXHDPI.
                dpi <= 120 -> DensityBucket.LDPI
                dpi <= 160 -> DensityBucket.MDPI
                dpi <= 240 -> DensityBucket.HDPI
                dpi <= 320 -> DensityBucket.XHDPI
                dpi <= 480 -> DensityBucket.XXHDPI
                else -> DensityBucket.XXXHDPI
            }
        )
    }
}
