/*
 * Reads two session descriptions from a peer connection, maps each one through
 * SessionDescriptionMapper, and stores them in two caller-owned references that the caller reads
 * after the call.
 */
package unnamed

import kotlin.jvm.internal.Ref
import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.SessionDescription

/**
 * Copies the local and remote descriptions of a [PeerConnection] into the given references.
 */
public class SessionDescriptionsFetcher(
  public val localDescription: Ref.ObjectRef<SessionDescriptionData?>,
  public val remoteDescription: Ref.ObjectRef<SessionDescriptionData?>
) : suspend (PeerConnection) -> Unit {
  override suspend fun invoke(peerConnection: PeerConnection) {
    val local: SessionDescription? = peerConnection.i()
    // A null description sets the reference to null rather than leaving its earlier value.
    this.localDescription.element = if (local != null) SessionDescriptionMapper.fromWebRtc(local, null) else null
    val remote: SessionDescription? = peerConnection.j()
    this.remoteDescription.element = if (remote != null) SessionDescriptionMapper.fromWebRtc(remote, null) else null
  }
}
