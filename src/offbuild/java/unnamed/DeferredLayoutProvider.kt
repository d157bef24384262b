/*
 * A no-argument function whose variant picks what it computes for a LayoutSession: 0 builds layout
 * data, 1 builds the positioner bounds, and any other value measures the source's bounds in root
 * coordinates. Variants 0 and 1 run their builder through the host tracer under a label and key,
 * capture its result in a ref, and cast it to the expected type. Variant 1 hands the real work to
 * a variant 2 instance of this class.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

class DeferredLayoutProvider(
    val host: LayoutSession,
    val source: PositionSource,
    val variant: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                val key = host.dataBuilderKey
                val builder = PositionSourceLambda(source, 4)
                val ref = Ref.ObjectRef<Any?>()
                host.tracer.trace("dataBuilder", key, ResultCaptureLambda(6, ref, builder))
                var element = ref.element
                // An empty ref means the traced block never stored a result, and that throws
                // instead of returning null.
                if (element == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result")
                    element = Unit
                }
                element as LayoutData
            }
            1 -> {
                val key = host.positionerKey
                val positioner = DeferredLayoutProvider(host, source, 2)
                val ref = Ref.ObjectRef<Any?>()
                host.tracer.trace("positioner", key, ResultCaptureLambda(6, ref, positioner))
                var element = ref.element
                if (element == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result")
                    element = Unit
                }
                element as Bounds
            }
            else -> {
                // Only attached coordinates have bounds.
                val coordinates = (host.coordinatesProvider.invoke() as NodeCoordinates).takeIf { it.isAttached() }
                if (coordinates == null) {
                    Bounds.empty
                } else {
                    // The source's bounds come in local coordinates and are shifted by the root
                    // position of the local origin.
                    source.boundsOf(coordinates).translate(coordinates.localToRoot(0L))
                }
            }
        }
    }
}
