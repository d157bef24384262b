/*
 * Removes stale observations for a scope. It acts only when invoked with a TrackingComposition and
 * when the scope's token and instance map still match the captured ones. It then walks every full
 * slot of the open-addressed instance map and drops each entry whose stored token differs from the
 * current one. Each dropped instance loses its observation in the composition; a DerivedValue also
 * loses its derived observation once no plain observation remains, and is removed from the scope's
 * dependencies.
 */
package unnamed

class ExpiredEntryRemover(
    val scope: Tag,
    val token: Int,
    val instances: CacheKey
) : (Failure3) -> Unit {

    override fun invoke(receiver: Failure3) {
        val tag = scope
        if (tag.token == token) {
            val instances = this.instances
            if (instances == tag.instances && receiver is TrackingComposition) {
                val metadata = instances.metadata
                // Each Long packs eight one-byte slot controls; with three metadata words
                // lastIndex is 1, so groups 0 and 1 are scanned.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slot = metadata[group]
                        // Skip groups in which every slot is empty or deleted
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // The last group is scanned one slot short
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (offset in 0 until count) {
                                // A full slot
                                if ((slot and 0xffL) < 128L) {
                                    // Slot index is the group times eight plus the byte position,
                                    // e.g. group 2, offset 3 gives 19.
                                    val index = (group shl 3) + offset
                                    val instance = instances.keys[index]
                                    val remove = instances.values[index] != token
                                    if (remove) {
                                        val observations = receiver.observations
                                        ColorFactory.removeObservation(observations, instance, tag)
                                        if (instance is DerivedValue) {
                                            if (!observations.contains(instance)) {
                                                ColorFactory.removeDerivedObservation(receiver.derivedObservations, instance)
                                            }
                                            tag.dependencies?.remove(instance)
                                        }
                                    }
                                    if (remove) {
                                        // The entry leaves the map only after its observations are
                                        // cleared, since that step still reads the key at this
                                        // index.
                                        instances.removeValueAt(index)
                                    }
                                }
                                // Brings the next slot's control byte into the low eight bits.
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
            }
        }
    }
}
