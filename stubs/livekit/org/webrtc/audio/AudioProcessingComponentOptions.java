package livekit.org.webrtc.audio;

/**
 * STAND-IN for the WebRTC audio processing component options (not in the served webrtc 125.x
 * build): whether a component is enabled, and its mode.
 */
public final class AudioProcessingComponentOptions {
    public final boolean enabled;
    public final AudioProcessingMode mode;

    public AudioProcessingComponentOptions(boolean enabled, AudioProcessingMode mode) {
        this.enabled = enabled;
        this.mode = mode;
    }
}
