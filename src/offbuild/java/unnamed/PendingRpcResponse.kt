/*
 * An immutable pairing of a participant identity with its onResolve value, compared by both
 * fields.
 */
package unnamed

data class PendingRpcResponse(val participantIdentity: w1d, val onResolve: ke7)
