/*
 * A shared Session whose Bounds are looked up lazily and kept in cachedValue$delegate. When no
 * owner is set, newSession and resolveCachedValue both take the owner of the first host entry that
 * is also active, then ask SessionBounds.findBounds for that owner. resolveCachedValue stores what
 * it finds. newSession only uses it, falls back to ComposeKoinScope.create, and wraps the result
 * with a new span in a BoundSession.
 */
package unnamed;

import java.util.List;

public final class LazySession extends Session {
    /**
     * Set by the constructor or filled later by withOwner. While it is null, the owner is derived
     * from the host's entries on each lookup.
     */
    public SessionOwner owner;
    /**
     * Starts out holding null, so getCachedValue returns null until setCachedValue or a successful
     * resolveCachedValue stores a value.
     */
    public final s0d cachedValue$delegate = kdg.Y((Object) null);

    public LazySession(SessionOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Bounds getCachedValue() {
        return (Bounds) this.cachedValue$delegate.getValue();
    }

    @Override
    public final BillingRepository getSpanInfo() {
        return null;
    }

    @Override
    public final boolean isShared() {
        return true;
    }

    @Override
    public final Session withOwner(SessionOwner owner) {
        // Only fills an empty owner. A later call with a different owner is ignored, and this same
        // instance is returned either way.
        if (this.owner == null) {
            this.owner = owner;
        }

        return this;
    }

    @Override
    public final Session newSession(SessionHost host, SessionOwner sessionOwner, long first, long second, long third) {
        // The span is built from first, the combination of second and third, and third. It is
        // later passed to SessionBounds.updateSpan with the same three values.
        BillingRepository span = new BillingRepository(first, PackedPoint.combine(second, third), third);
        Bounds bounds = this.getCachedValue();
        // A cached Bounds skips the owner lookup entirely.
        if (bounds == null) {
            SessionOwner resolvedOwner = this.owner;
            if (resolvedOwner == null) {
                // Linear scan in getEntries order: the first entry that getActiveEntries contains
                // wins. For example, entries [A, B, C] with active {C, B} pick B. getActiveEntries
                // is called once for each entry checked.
                List entries = host.getEntries();
                int count = entries.size();
                int index = 0;
                Object found;
                while (true) {
                    if (index >= count) {
                        found = null;
                        break;
                    }
                    found = entries.get(index);
                    if (host.getActiveEntries().contains((SessionEntry) found)) {
                        break;
                    }
                    index++;
                }
                SessionEntry entry = (SessionEntry) found;
                if (entry != null) {
                    resolvedOwner = entry.owner;
                } else {
                    // With no active entry the owner stays null, and findBounds is still called
                    // with null.
                    resolvedOwner = null;
                }
            }

            bounds = SessionBounds.findBounds(host, resolvedOwner);
            if (bounds == null) {
                // Fallback used when findBounds gives nothing. It takes second before first, and
                // its result is not written to the cache.
                bounds = ComposeKoinScope.create(second, first);
            }
        }

        SessionBounds.updateSpan(span, first, second, third, true);
        return new BoundSession(span, sessionOwner, bounds);
    }

    @Override
    public final Bounds resolveCachedValue(SessionHost host) {
        // Fast path: a cached value is returned without touching the host.
        Bounds cached = this.getCachedValue();
        if (cached != null) {
            return cached;
        }
        if (this.getCachedValue() == null) {
            SessionOwner resolvedOwner = this.owner;
            if (resolvedOwner == null) {
                List entries = host.getEntries();
                int count = entries.size();
                int index = 0;
                Object found;
                while (true) {
                    if (index >= count) {
                        found = null;
                        break;
                    }
                    found = entries.get(index);
                    if (host.getActiveEntries().contains((SessionEntry) found)) {
                        break;
                    }
                    index++;
                }
                SessionEntry entry = (SessionEntry) found;
                if (entry != null) {
                    resolvedOwner = entry.owner;
                } else {
                    resolvedOwner = null;
                }
            }

            Bounds resolved = SessionBounds.findBounds(host, resolvedOwner);
            // A failed lookup leaves the cache empty, so the next call searches the host again.
            if (resolved != null) {
                this.cachedValue$delegate.setValue(resolved);
            }
        }

        // Reads the holder again, so the result is either the value just stored or null.
        return this.getCachedValue();
    }

    @Override
    public final void setCachedValue(Bounds value) {
        // Also accepts null, which clears the cache so that the next resolveCachedValue searches
        // again.
        this.cachedValue$delegate.setValue(value);
    }

    @Override
    public final Session getEmptyInstance() {
        return EmptySession.INSTANCE;
    }
}
