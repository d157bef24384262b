package livekit.org.webrtc.audio;

/**
 * STAND-IN for the WebRTC audio processing mode (not in the served webrtc 125.x build): the mode
 * an audio processing component runs in. Only the constant the code names.
 */
public enum AudioProcessingMode {
    AUTOMATIC,
}
