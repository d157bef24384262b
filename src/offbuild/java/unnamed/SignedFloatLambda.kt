package unnamed

internal class SignedFloatLambda(
    private val holder: HostHolder,
) : suspend (Float) -> Float {
    override suspend fun invoke(value: Float): Float {
        val registry = holder.node.registry
        // Throws if no scroll action is registered on the node.
        val continuation = requireNotNull(
            registry.props.get(ActionKeys.scrollByOffset) as (suspend (PackedPoint) -> PackedPoint)?
        )
        val sign = registry.getValue(PropertyKeys.axisDirection)
        val isNegated = sign.isNegated

        // When the axis is reversed, the value is negated going in and coming out, so callers
        // always work in forward-axis units.
        val signedValue = if (isNegated) -value else value
        // Packs the point (x = 0f, y = signedValue): x in the high 32 bits, y in the low 32 bits.
        val packed = (0f.toRawBits().toLong() shl 32) or (signedValue.toRawBits().toLong() and 0xffffffffL)
        val result = continuation(PackedPoint(packed)).packedValue
        // Only y is read back from the result; its x is ignored.
        val resultY = Float.fromBits((result and 0xffffffffL).toInt())
        return if (isNegated) -resultY else resultY
    }
}
