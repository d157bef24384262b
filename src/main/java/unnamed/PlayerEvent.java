/*
 * Enumerates six player events: resume, pause, rewind back or forward, mute and unmute.
 */
package unnamed;

public enum PlayerEvent {
    Resumed,
    Paused,
    RewoundBack,
    RewoundForward,
    Muted,
    Unmuted;
}
