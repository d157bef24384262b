/*
 * Links one Java class identifier with its Kotlin read-only and mutable counterparts.
 */
package unnamed

data class PlatformMutabilityMapping(
    val javaClass: ClassIdentifier,
    val kotlinReadOnly: ClassIdentifier,
    val kotlinMutable: ClassIdentifier
) {
    override fun toString(): String =
        "PlatformMutabilityMapping(javaClass=$javaClass, kotlinReadOnly=$kotlinReadOnly, kotlinMutable=$kotlinMutable)"
}
