/*
 * Exposes the one typography composition local under several field names, each holding the same
 * instance, as static fields for callers.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

/** The typography local ([AppTypography.localTypography]), under the names screens read. */
object TypographyLocals {
    @JvmField val localTypography: ProvidableCompositionLocal<AppTypography> = AppTypography.localTypography
    /**
     * These aliases read localTypography, so they must stay below it, because an object's fields
     * initialize in declaration order.
     */
    @JvmField val LocalTypography = localTypography
    @JvmField val LOCAL_TYPOGRAPHY = localTypography
    @JvmField val TYPOGRAPHY = localTypography
    @JvmField val LOCAL = localTypography
    @JvmField val local = localTypography
    @JvmField val typography = localTypography
    @JvmField val current = localTypography
}
