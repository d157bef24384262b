/*
 * Mutable value grouping the inputs a shadow depends on: shape, size, layout direction, density
 * and shadow.
 */
package unnamed

data class ShadowKey(
    var shape: OutlineProvider,
    var size: PackedSize,
    var layoutDirection: LayoutDirection,
    var density: Float,
    var shadow: ShadowValue?
)
