/*
 * Seek index with three behaviours chosen by kind. Kind 0 asks every source of a composite index
 * and keeps the range that starts earliest. Kind 1 looks the time up in a VBR sample table and
 * returns the bracketing points. Any other kind, such as the kind 2 built from a duration, returns
 * the stored range for every time. Kinds 0 and 1 report seekable, all others report not seekable.
 */
package unnamed;

public class SeekableTimeline implements SeekIndex {
    public int kind;
    public final Object data;
    public final long durationUs;

    /**
     * Kind 0 expects a CompositeIndex in data and kind 1 a VbrSeekMap; other kinds return data
     * itself as the SeekRange, so it must be one.
     */
    public SeekableTimeline(Object obj, long j, int i) {
        this.kind = i;
        this.data = obj;
        this.durationUs = j;
    }

    /**
     * Delegates with a zero position, which yields a kind 2 range fixed at START.
     */
    public SeekableTimeline(long j) {
        this(j, 0L);
    }

    @Override
    public final boolean isSeekable() {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }

    /**
     * Kind 2: a single-point range, START when j2 is 0 and otherwise time 0 at position j2.
     */
    public SeekableTimeline(long j, long j2) {
        this.kind = 2;
        this.durationUs = j;
        SeekTarget seekPoint = j2 == 0L ? SeekTarget.START : new SeekTarget(0L, j2);
        this.data = new SeekRange(seekPoint, seekPoint);
    }

    @Override
    public final SeekRange getSeekRange(long timeUs) {
        switch (this.kind) {
            case 0: {
                CompositeIndex composite = (CompositeIndex) this.data;
                // sources must hold at least one entry, since index 0 seeds the comparison;
                // because the test is strict, ties keep the earlier source.
                SeekRange best = composite.sources[0].findSeekRange(timeUs);
                // Keep the candidate whose first point is earliest.
                for (int index = 1; index < composite.sources.length; index++) {
                    SeekRange candidate = composite.sources[index].findSeekRange(timeUs);
                    if (candidate.first.timeUs < best.first.timeUs) {
                        best = candidate;
                    }
                }
                return best;
            }
            case 1: {
                VbrSeekMap seekMap = (VbrSeekMap) this.data;
                ObjectTriple table = seekMap.seekTable;
                long[] samples = (long[]) table.second;
                long[] offsets = (long[]) table.third;
                // Example: with sampleRate 44100 and timeUs 2,000,000 the target sample is 88200,
                // clamped to totalSamples minus 1. An index of -1 falls back to sample 0 and
                // offset 0.
                int index = ArrayUtil.floorIndex(samples, ArrayUtil.clamp(seekMap.sampleRate * timeUs / 1000000L, 0L, seekMap.totalSamples - 1L), false);
                long sample = index == -1 ? 0L : samples[index];
                long offset = index != -1 ? offsets[index] : 0L;
                int sampleRate = seekMap.sampleRate;
                long seekTimeUs = sample * 1000000L / sampleRate;
                // Here the durationUs field serves as a base added to each table offset, while
                // getDurationUs takes the real duration from the seek map.
                SeekTarget first = new SeekTarget(seekTimeUs, offset + this.durationUs);
                // A second point is added only when the match is inexact and a later entry exists.
                // For example, an entry at sample 44100 gives 1,000,000 us, which differs from
                // 2,000,000, so the next entry is used.
                if (seekTimeUs != timeUs && index != samples.length - 1) {
                    int next = index + 1;
                    long nextTimeUs = samples[next] * 1000000L / sampleRate;
                    SeekTarget second = new SeekTarget(nextTimeUs, this.durationUs + offsets[next]);
                    return new SeekRange(first, second);
                }
                return new SeekRange(first, first);
            }
            default:
                return (SeekRange) this.data;
        }
    }

    @Override
    public final long getDurationUs() {
        switch (this.kind) {
            case 1:
                return ((VbrSeekMap) this.data).durationUs();
            default:
                return this.durationUs;
        }
    }
}
