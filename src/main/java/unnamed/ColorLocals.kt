package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

/** The colour-scheme local ([AppColors.localColors]) and the highlight colour, under the names screens read. */
object ColorLocals {
    @JvmField val LOCAL: ProvidableCompositionLocal<AppColors> = AppColors.localColors
    @JvmField val LOCAL_COLORS = LOCAL
    @JvmField val colors = LOCAL
    @JvmField val HIGHLIGHT = AppColors.highlight
}
