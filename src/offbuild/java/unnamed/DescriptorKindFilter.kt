/*
 * Builds a bit-mask filter over descriptor kinds and tests kinds against it. The constructor
 * clears the bits of every exclusion from the requested kinds, and accepts, equals and hashCode
 * all work on that resulting mask. The companion object sets up kind masks and predefined filters,
 * then reflects over its own public static fields to collect named masks for toString. Because
 * those reflective lists are built last, they see every filter and int field declared above them.
 */
package unnamed

import java.lang.reflect.Modifier
import java.util.Objects

class DescriptorKindFilter(kinds: Int, val excludedKinds: List<KindExclusion>) {
    val mask: Int

    /**
     * Each exclusion's mask is inverted and ANDed away, e.g. kinds 0b0111 with an exclusion mask
     * of 0b0010 leaves mask 0b0101. With no exclusions the mask equals kinds.
     */
    init {
        var remaining = kinds
        excludedKinds.forEach {
            remaining = remaining and it.excludedMask().inv()
        }
        mask = remaining
    }

    constructor(kinds: Int) : this(kinds, emptyList())

    /**
     * A kind with several bits is accepted when any one of them is in the mask, not only when all
     * are.
     */
    fun accepts(kind: Int): Boolean = (mask and kind) != 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass instance is never equal to this one.
        if (DescriptorKindFilter::class.java != other?.javaClass) return false
        other as DescriptorKindFilter
        if (excludedKinds != other.excludedKinds) return false
        // Compares the mask left after exclusions, not the kinds passed in, so different inputs
        // that reduce to the same mask are equal when their exclusion lists match.
        return mask == other.mask
    }

    override fun hashCode(): Int = excludedKinds.hashCode() * 31 + mask

    override fun toString(): String {
        // Prefers the name of a predefined filter with an identical mask; otherwise lists the
        // names of the single-kind int fields whose bit this filter accepts, joined by " | ".
        val description = namedMaskFilters.firstOrNull { it.mask == mask }?.name
            ?: singleKindFilters.mapNotNull { if (accepts(it.mask)) it.name else null }.joinToString(" | ")
        return "DescriptorKindFilter($description, $excludedKinds)"
    }

    companion object {
        @JvmField var counter = 1
        @JvmField val registry = BitFlagRegistry()

        @JvmField val kindA = BitFlagRegistry.nextMask()

        @JvmField val kindB = BitFlagRegistry.nextMask()

        @JvmField val kindC = BitFlagRegistry.nextMask()

        @JvmField val kindD = BitFlagRegistry.nextMask()

        @JvmField val kindE = BitFlagRegistry.nextMask()

        @JvmField val kindF = BitFlagRegistry.nextMask()

        @JvmField val allMask = BitFlagRegistry.nextMask() - 1

        @JvmField val kindsAbc = kindA or kindB or kindC

        @JvmField val all = DescriptorKindFilter(allMask)

        @JvmField val nonSingletons = DescriptorKindFilter(kindE or kindF)

        init {
            DescriptorKindFilter(kindA)
            DescriptorKindFilter(kindB)
            DescriptorKindFilter(kindC)
        }

        @JvmField val classesOnly = DescriptorKindFilter(kindsAbc)

        init {
            DescriptorKindFilter(kindD)
        }

        @JvmField val packages = DescriptorKindFilter(kindE)

        @JvmField val functions = DescriptorKindFilter(kindF)

        init {
            DescriptorKindFilter(kindB or kindE or kindF)
        }

        /**
         * getFields gives no guaranteed order, so when two static filters share a mask, which name
         * toString reports is not fixed. Reading this field's own slot during its initialization
         * yields null, which mapNotNull drops.
         */
        @JvmField val namedMaskFilters = DescriptorKindFilter::class.java.fields.filter {
            Modifier.isStatic(it.modifiers)
        }.mapNotNull {
            val v = it.get(null)
            (v as? DescriptorKindFilter)?.let { filter -> NamedMask(filter.mask, Objects.requireNonNull(it.name)) }
        }

        @JvmField val singleKindFilters = DescriptorKindFilter::class.java.fields.filter {
            Modifier.isStatic(it.modifiers)
        }.filter { it.type == Int::class.javaPrimitiveType && Modifier.isFinal(it.modifiers) }.mapNotNull { field ->
            val v = field.get(null) as Int
            // takeHighestOneBit equals the value only for zero or a single set bit, so combined
            // masks such as kindsAbc are left out while one-bit kind constants stay in.
            field.takeIf { v.takeHighestOneBit() == v }?.let { NamedMask(v, Objects.requireNonNull(it.name)) }
        }
    }
}
