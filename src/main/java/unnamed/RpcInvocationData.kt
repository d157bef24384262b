/*
 * Holds one incoming RPC call: request id, caller identity, payload and response timeout.
 */
package unnamed

import io.livekit.android.room.participant.Participant
import kotlin.time.Duration

internal data class RpcInvocationData(
    val requestId: String,
    val callerIdentity: Participant.Identity,
    val payload: String,
    val responseTimeout: Duration,
)
