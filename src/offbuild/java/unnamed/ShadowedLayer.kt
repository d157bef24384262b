/*
 * Value object describing a shadow layer by two colors, radius, elevation, shape, a node and an
 * optional matrix, with its own equality and hashing.
 */
package unnamed

class ShadowedLayer(
    val ambientColor: Long,
    val spotColor: Long,
    val radius: Long,
    val elevation: Long,
    val shape: Long,
    val modifierNode: BindingViewHolder,
    val matrix: FloatArray?
) {
    /**
     * Radius and elevation go through PackedValue.areEqual instead of ==. The matrix is compared
     * element by element, so two arrays with the same contents match, as do two null matrices.
     */
    override fun equals(other: Any?): Boolean {
        val shadow = other as? ShadowedLayer ?: return false
        return ambientColor == shadow.ambientColor &&
            spotColor == shadow.spotColor &&
            shape == shadow.shape &&
            PackedValue.areEqual(radius, shadow.radius) &&
            PackedValue.areEqual(elevation, shadow.elevation) &&
            matrix.contentEquals(shadow.matrix) &&
            modifierNode == shadow.modifierNode
    }

    /**
     * Folds the fields in a fixed order with multiplier 31. A null matrix adds 0, and the node
     * hash is added last with no further multiply.
     */
    override fun hashCode(): Int {
        var result = ambientColor.hashCode() * 31
        result = HashUtil2.combine(result, 31, spotColor)
        result = HashUtil2.combine(result, 31, shape)
        result = HashUtil2.combine(result, 31, radius)
        result = HashUtil2.combine(result, 31, elevation)
        result = (result + (matrix?.contentHashCode() ?: 0)) * 31
        return modifierNode.hashCode() + result
    }
}
