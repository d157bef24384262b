/*
 * Tracks a seek target by window index and an optional anchor against a MediaTimeline.
 * shouldReplace compares an incoming SeekRequest with this state. Without a request anchor it only
 * checks whether the index differs; otherwise it orders by sequence, then timeline position, then
 * group and index within the group. updateIndex remaps the index after a timeline change by
 * filling the owner's WindowInfo and period in place, and reports whether a window and the anchor,
 * if any, are still valid.
 */
package unnamed;

public final class SeekState {
    public boolean isDone;
    public boolean isPending;
    public final SeekOwner owner;
    public final String tag;
    public int index;
    public long lastPosition;
    public Anchor anchor;

    public SeekState(SeekOwner owner, String tag, int index, Anchor anchor) {
        this.owner = owner;
        this.tag = tag;
        this.index = index;
        // -1 means the state had no anchor; shouldReplace then rejects every anchored request.
        this.lastPosition = anchor == null ? -1L : anchor.sequence;
        // Only an anchor that has a group is kept, so anchor can be null while lastPosition still
        // holds a sequence.
        if (anchor != null && anchor.hasGroup()) {
            this.anchor = anchor;
        }
    }

    public final boolean shouldReplace(SeekRequest seekRequest) {
        Anchor requestAnchor = seekRequest.anchor;
        MediaTimeline timeline = seekRequest.timeline;
        if (requestAnchor == null) {
            return this.index != seekRequest.index;
        }
        long j = this.lastPosition;
        if (j == -1) {
            return false;
        }
        // A newer sequence wins outright, for example request sequence 7 against stored 5.
        if (requestAnchor.sequence > j) {
            return true;
        }
        Anchor anchor = this.anchor;
        if (anchor == null) {
            return false;
        }
        int groupIndex = anchor.groupIndex;
        int requestPosition = timeline.indexOf(requestAnchor.key);
        int anchorPosition = timeline.indexOf(anchor.key);
        long j2 = requestAnchor.sequence;
        long j3 = anchor.sequence;
        // Reached when the request's sequence is at most lastPosition; it must still be no older
        // than the kept anchor and no earlier in the timeline.
        if (j2 >= j3 && requestPosition >= anchorPosition) {
            if (requestPosition > anchorPosition) {
                return true;
            }
            // At the same timeline position, an ungrouped request wins if it has no next group
            // (-1) or its next group is after ours. A grouped request wins with a later group, or
            // with the same group and a later index, so group 2 index 3 beats group 2 index 1.
            if (!requestAnchor.hasGroup()) {
                int nextGroup = requestAnchor.nextGroupIndex;
                return nextGroup == -1 || nextGroup > groupIndex;
            } else if (requestAnchor.groupIndex <= groupIndex) {
                return requestAnchor.groupIndex == groupIndex && requestAnchor.indexInGroup > anchor.indexInGroup;
            } else {
                return true;
            }
        }
        return false;
    }

    public final boolean updateIndex(MediaTimeline oldTimeline, MediaTimeline newTimeline) {
        int i = this.index;
        // An index past the old timeline is kept if the new timeline has that many windows and
        // becomes -1 otherwise.
        if (i >= oldTimeline.getWindowCount()) {
            if (i >= newTimeline.getWindowCount()) {
                i = -1;
            }
            this.index = i;
        } else {
            SeekOwner seekOwner = this.owner;
            WindowInfo window = seekOwner.window;
            oldTimeline.fillWindow(i, window);
            int i2 = window.firstIndex;
            // Scans the old window's entries from first to last and maps the first key that exists
            // in the new timeline to its window through fillPeriod; if no key is found, the result
            // is -1.
            while (true) {
                if (i2 > window.lastIndex) {
                    i = -1;
                    break;
                }
                int position = newTimeline.indexOf(oldTimeline.keyAt(i2));
                if (position != -1) {
                    i = newTimeline.fillPeriod(position, seekOwner.period, false).windowIndex;
                    break;
                }
                i2++;
            }
            this.index = i;
        }
        if (this.index != -1) {
            Anchor anchorNow = this.anchor;
            // The state is valid only if the index survived and any kept anchor's key still exists
            // in the new timeline.
            if (anchorNow == null || newTimeline.indexOf(anchorNow.key) != -1) {
                return true;
            }
        }
        return false;
    }
}
