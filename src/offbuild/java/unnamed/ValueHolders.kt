/*
 * Holds shared Option constants and helpers for setting a builder's transformation list. The init
 * block builds the header and body buffer pair when the object is first loaded. setTransformations
 * writes a read-only copy of the list into the builder's state and stores a joined label under the
 * "coil#transformations" extras key. It removes that key when the list is empty.
 */
package unnamed

import kotlin.jvm.internal.Ref

object ValueHolders {

    @JvmStatic
    val emptyTransformations: Option<List<Any>> = Option(emptyList())

    @JvmStatic
    val bufferPools: Option<BufferPair>

    init {
        val headerPool = BufferPool.warmUp(4096).let { BufferPool(4096) }
        val bodyPool = BufferPool.warmUp(4096).let { BufferPool(4096) }
        val pair = BufferPair(headerPool, bodyPool)
        bufferPools = Option(pair)
    }

    @JvmStatic
    val falseOption: Option<Boolean> = Option(false)

    @JvmStatic
    val trueOption: Option<Boolean> = Option(true)

    @JvmStatic
    fun putTransformationBuffer(request: BillingRepository) {
        (request.options as OptionsMap).set(TransformationKeys.transformations, SizedBuffer(200))
    }

    @JvmStatic
    fun setTransformations(builder: ConfigBuilder, transformations: List<Any>) {
        val old = builder.ensureStateMutable()
        old.set(
            ValueHolders.emptyTransformations,
            QuizUiComponents.toReadOnlyList(transformations)
        )
        val count = Ref.IntRef()
        // takeIf turns an empty list into null, which sends control to the removal branch below.
        val isEmpty = transformations.takeIf { it.isNotEmpty() }?.joinToString(transform = CountingLabelFunction(count, 3))
        if (isEmpty != null) {
            builder.ensureExtrasMutable().put("coil#transformations", isEmpty)
        } else {
            builder.ensureExtrasMutable().remove("coil#transformations")
        }
    }
}
