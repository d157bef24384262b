/*
 * Track selection that keeps its current index and reports reason 0 and no data. It changes tracks
 * only when the selected track is blacklisted at the current elapsed real time, and then picks the
 * highest-index track that is still allowed.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class RetainedTrackSelection extends TrackSelectionBase {
    public int selectedIndex;

    @Override
    public final int getSelectedIndexInTrackGroup() {
        return this.selectedIndex;
    }

    @Override
    public final int getSelectionReason() {
        return 0;
    }

    @Override
    public final Object getSelectionData() {
        return null;
    }

    @Override
    public final void updateSelectedIndex(long playbackPosition, long bufferedDuration, long availableDuration, List queue, ChunkIterator[] iterators) {
        // Elapsed real time is read once, so every blacklist check in this call uses the same
        // instant.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (isBlacklisted(this.selectedIndex, elapsedRealtime)) {
            // The scan runs from the last track down. With length 4 and only tracks 3 and 1
            // allowed, index 3 is chosen. If every track is blacklisted, the failure helper is
            // called.
            for (int i = this.length - 1; i >= 0; i--) {
                if (!isBlacklisted(i, elapsedRealtime)) {
                    this.selectedIndex = i;
                    return;
                }
            }
            StateErrors.fail();
        }
    }

    public RetainedTrackSelection(TrackGroupInfo trackGroup, int[] tracks, Object data) {
        super(trackGroup, tracks, data);
    }
}
