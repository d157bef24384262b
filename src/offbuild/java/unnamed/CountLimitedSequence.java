/*
 * Sequence that pairs a source sequence with a non-negative count, and hands iteration to bd5.
 * a(n) folds a further count into one wrapper over the same source instead of nesting wrappers.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class CountLimitedSequence implements Sequence, jd5 {

    public final Sequence source;
    public final int count;

    public CountLimitedSequence(Sequence source, int count) {
        if (source == null) throw new NullPointerException();
        this.source = source;
        this.count = count;
        // The check runs after both fields are set, and a negative count never yields a usable
        // instance.
        if (count < 0) {
            oo4.b(count, 46, "count must be non-negative, but was ");
            throw null;
        }
    }

    @Override
    public Iterator iterator() {
        return new bd5(this);
    }

    @Override
    public Sequence a(int n) {
        // For example, count 5 with a(3) gives a wrapper over source with count 8.
        int newCount = count + n;
        // On int overflow, wrap this sequence instead of adding the counts
        if (newCount < 0) return new CountLimitedSequence(this, n);
        else return new CountLimitedSequence(source, newCount);
    }
}
