/*
 * Groups a WebRTC media track with its codec, RTP sender, transceiver and the mutable list of
 * simulcast encodings.
 */
package unnamed

import livekit.org.webrtc.MediaStreamTrack
import livekit.org.webrtc.RtpParameters
import livekit.org.webrtc.RtpSender
import livekit.org.webrtc.RtpTransceiver

data class SimulcastTrackInfo(
  var codec: String,
  var rtcTrack: MediaStreamTrack,
  var sender: RtpSender?,
  var transceiver: RtpTransceiver?,
  var encodings: MutableList<RtpParameters.Encoding> = mutableListOf()
) {}
