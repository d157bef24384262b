/*
 * Holds a mascot phase, its slots and whether saving completed.
 */
package unnamed

data class MascotEndingState(
    val phase: MascotPhase,
    val slots: kotlin.collections.List<MascotSlot>,
    val savingCompleted: Boolean,
)
