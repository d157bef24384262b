/*
 * Value type pairing a workSpecId and generation with a systemId.
 */
package unnamed

data class SystemIdInfo(
    @JvmField val workSpecId: String,
    @JvmField val generation: Int,
    @JvmField val systemId: Int
)
