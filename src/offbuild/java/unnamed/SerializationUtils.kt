package unnamed

import androidx.core.os.bundleOf
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.capturedKClass
import kotlinx.serialization.modules.SerializersModule

/**
 * Returns the descriptor that a contextual or inline descriptor stands for.
 */
@OptIn(ExperimentalSerializationApi::class)
fun resolveDescriptor(elementSerializer: SerialDescriptor, module: SerializersModule): SerialDescriptor {
    if (elementSerializer.kind == SerialKind.CONTEXTUAL) {
        val klass = elementSerializer.capturedKClass
        // A contextual descriptor with no captured class or no registered serializer falls through
        // and is returned unchanged.
        val compositeSerializer = klass?.let { module.getContextual(it) }
        if (compositeSerializer != null) {
            // Resolves again because the registered serializer's descriptor may itself be
            // contextual or inline.
            return compositeSerializer.descriptor.let { resolveDescriptor(it, module) } ?: elementSerializer
        }
    } else if (elementSerializer.isInline) {
        // An inline class is described by its single underlying element, so recursion unwraps
        // nested inline types.
        return resolveDescriptor(elementSerializer.getElementDescriptor(0), module)
    }

    return elementSerializer
}

/**
 * Reports a failure if [this] carries no unit type.
 */
fun Long.checkSpecified() {
    // The mask keeps bits 32 to 39, which hold the unit type; zero there means unspecified.
    if ((this and 0xFF00000000L) == 0L) {
        UnitChecks.fail("Cannot perform operation for Unspecified type.")
    }
}

/**
 * Reports a failure if [this] or [other] carries no unit type, or if their unit types differ.
 */
fun Long.checkCompatible(other: Long) {
    if ((this and 0xFF00000000L) == 0L || (other and 0xFF00000000L) == 0L) {
        UnitChecks.fail("Cannot perform operation for Unspecified type.")
    }
    if (!UnitType.same(TextUnits.typeOf(this), TextUnits.typeOf(other))) {
        UnitChecks.fail(
            "Cannot perform operation for " + UnitType.describe(TextUnits.typeOf(this)) +
                " and " + UnitType.describe(TextUnits.typeOf(other))
        )
    }
}

/**
 * Construct a packed [Long] from a [Float] [value] and associated units.
 */
fun packFloats(value: Float, units: Long): Long {
    val floatBits = value.toRawBits()
    // The low 32 bits hold the raw float bits. Masking stops a negative float from sign-extending
    // over the unit bits. Example: 1.0f has bits 0x3F800000 and packs with 0x1_0000_0000 as
    // 0x1_3F80_0000.
    return units or (floatBits.toLong() and 0xFFFFFFFFL)
}

// Both pack the value with the unit bits 0x1_0000_0000.

fun Int.fromInt(): Long = packFloats(
    this.toFloat(),
    0x100000000L
)

/**
 * The double is narrowed to Float first, so any precision beyond Float is lost.
 */
fun Double.fromDouble(): Long = packFloats(
    this.toFloat(),
    0x100000000L
)

/**
 * Applies [value] to the current node only while [composer] is inserting.
 */
fun updateIfEnabled(composer: SlotComposer, value: Int?) {
    val block = NodeSetters.intSetter
    // Outside insertion the value is ignored, so later changes never reach the node.
    if (composer.inserting) {
        composer.apply(value, block)
    }
}

fun recordUnit(composer: SlotComposer) {
    composer.apply(Unit, NodeActions(0.toByte(), 13))
}

/**
 * Creates the view model of the current view model store owner and remembers a wrapper
 * around it, rebuilding the wrapper when the view model changes.
 */
fun rememberViewModel(composer: SlotComposer): FunctionWrapper? {
    val viewModelStoreOwner = LocalOwners.current(composer)
    if (viewModelStoreOwner != null) {
        val controller = bundleOf(*emptyMap<String, Any?>().toList().toTypedArray())
        val factory = ViewModelOwners.defaultFactory(viewModelStoreOwner)
        val extras = ViewModelOwners.defaultExtras(viewModelStoreOwner)
        val viewModel = BuiltinSerializers.createViewModel(
            composer.compoundKey,
            viewModelStoreOwner,
            controller,
            factory,
            extras,
            composer
        )
        val changed = composer.changed(viewModel)
        var remembered = composer.rememberedValue()
        // A new wrapper is built on first composition or when a different view model instance is
        // returned.
        if (changed || remembered === SlotMarkers.EMPTY) {
            val callback = ViewModelCallback(viewModel, 18)
            val content = ViewModelContent(viewModel, 9)
            val block = ComposableBlock(content, true, -1481256515)
            remembered = FunctionWrapper(callback, block)
            composer.updateRememberedValue(remembered)
        }
        return remembered as FunctionWrapper
    }
    StateChecks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    return null
}

/**
 * Stores [value] and applies it with [block] while inserting or when it differs from the
 * remembered value.
 */
fun rememberWithUpdate(composer: SlotComposer, value: Any?, block: (Any?, Any?) -> Unit) {
    // While inserting, the value is always stored and applied, even if it equals the remembered
    // one.
    if (!composer.inserting && composer.rememberedValue() == value) {
        return
    }
    composer.updateRememberedValue(value)
    composer.apply(value, block)
}

fun determineNodeKind(
    json: JsonCodec,
    virtualPropertyNames: SerialDescriptor
): JsonNodeKind {
    val currentKind = virtualPropertyNames.kind
    // Polymorphic kinds are checked first because the when below matches only structure kinds.
    if (currentKind is PolymorphicKind)
        return JsonNodeKind.POLY_OBJ

    return when (currentKind) {
        StructureKind.LIST -> JsonNodeKind.LIST
        StructureKind.MAP -> {
            // The key descriptor is resolved first, so contextual or inline keys are judged by
            // their underlying kind.
            val mapKeyDescriptor =
                resolveDescriptor(virtualPropertyNames.getElementDescriptor(0), json.serializersModule)
            when (mapKeyDescriptor.kind) {
                is PrimitiveKind,
                SerialKind.ENUM -> JsonNodeKind.MAP
                else -> {
                    // Structured keys such as objects or lists are accepted only when the
                    // configuration allows them, and the map is then treated as a list.
                    if (json.configuration.allowStructuredMapKeys) JsonNodeKind.LIST
                    else throw ComposeNodeHelper.invalidKeyKind(mapKeyDescriptor)
                }
            }
        }

        else -> JsonNodeKind.OBJ
    }
}
