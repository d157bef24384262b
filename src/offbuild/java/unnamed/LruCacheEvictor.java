/*
 * Tracks the total length of cached spans and evicts spans from a cache, in comparator order,
 * until the total plus a requested amount fits under a fixed byte limit.
 */
package unnamed;

import java.util.TreeSet;

public final class LruCacheEvictor {
    public long currentSize;
    public final TreeSet lruSpans = new TreeSet<>(new IndexedComparator(11));

    public final void evictUntil(SpanCache cache, long requiredSpace) {
        // 104857600 bytes = 100 MiB
        while (this.currentSize + requiredSpace > 104857600L && !this.lruSpans.isEmpty()) {
            // Each round takes the first span in comparator order and removes it under the cache's
            // lock, after checking that the cache has not been released.
            CachedSpan span = (CachedSpan) this.lruSpans.first();
            synchronized (cache) {
                LayoutApplier.checkState(!cache.released);
                cache.removeSpan(span);
            }
        }
    }

    public final void addSpan(SpanCache cache, CachedSpan span) {
        this.lruSpans.add(span);
        this.currentSize += span.length;
        // Adding a span can push the total over the limit, so eviction runs at once with no extra
        // space requested; 99 MiB held plus a 2 MiB span gives 101 MiB, which triggers eviction.
        this.evictUntil(cache, 0L);
    }
}
