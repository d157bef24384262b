/*
 * Pairs a participant identity with a Computation, with data-class equality, hashing and copy over
 * both fields.
 */
package unnamed

data class PendingRpcAck(
    val participantIdentity: ParticipantIdentity,
    val onResolve: Computation
)
