/*
 * Contract for choosing among tracks during playback. It covers format lookups by index, the
 * current selection, queue updates from playback and buffer positions, per-index checks against a
 * time, speed and pause hooks, and lifecycle calls. onStart, onStop and shouldSkipChunk have
 * defaults, so implementers may leave them out.
 */
package unnamed;

import java.util.List;

public interface StreamSelection {
    public int getTrackCount();

    public TrackFormat getFormat(int index);

    public int getNextIndex(int index);

    public int length();

    public int getSelectedIndex();

    public TrackFormat getSelectedFormat();

    Object getPlaybackState();

    public void updateQueue(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List queue, l5b[] chunks);

    public boolean isLoadable(int index, long timeMs);

    public boolean isBlacklisted(int index, long timeMs);

    default boolean shouldSkipChunk(long playbackPositionUs, ResourceFont font, List queue) {
        return false;
    }

    public int evaluateChunkSize(long playbackPositionUs, List queue);

    public void setSpeed(float speed);

    public void setPaused(boolean paused);

    void reset();
    void release();

    int getNextDiscontinuity(int index);

    psj getCurrentFormat();

    int getSelectionFlags();

    default void onStart() {
    }

    default void onStop() {
    }

    void flush();
}
