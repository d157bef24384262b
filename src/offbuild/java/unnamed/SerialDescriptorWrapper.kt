/*
 * A serial descriptor that answers every query from original except serialName, which it reports
 * as its own. Two wrappers are equal only when both the name and the original match. hashCode
 * combines the same two values, so equal wrappers hash alike.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(ExperimentalSerializationApi::class)
class SerialDescriptorWrapper(
    serialName: String,
    val original: SerialDescriptor
) : SerialDescriptor by original {

    override val serialName: String = serialName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerialDescriptorWrapper) return false
        return this.serialName == other.serialName && this.original == other.original
    }

    override fun hashCode(): Int {
        return serialName.hashCode() * 31 + original.hashCode()
    }

    override fun toString(): String = DescriptorUtils.describe(this)
}
