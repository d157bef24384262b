/*
 * The seven fields hold one local; without a provider, screens get AppShapes.Default.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The shapes local ([AppShapes]), under the names screens read. */
object ShapeLocals {
    @JvmField val localShapes: ProvidableCompositionLocal<AppShapes> = staticCompositionLocalOf { AppShapes.Default }
    /**
     * The aliases are the same object, so providing any of them provides all.
     */
    @JvmField val LocalShapes = localShapes
    @JvmField val LOCAL_SHAPES = localShapes
    @JvmField val LOCAL = localShapes
    @JvmField val SHAPES = localShapes
    @JvmField val shapes = localShapes
    @JvmField val local = localShapes
}
