/*
 * Keeps child lifecycle members keyed by id and drives them from this group's own lifecycle
 * callbacks. addChild creates a caller and an event forwarder for each child, hooks the forwarder
 * into the child's event and DRM listener lists, and prepares the child with this group's session
 * and player tag. Start, stop and release are passed on to every child. unregisterAll releases
 * each child, detaches its forwarder and empties the map.
 */
package unnamed;

import android.os.Handler;

import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class LifecycleGroup extends LifecycleMember {
    public Handler handler;

    /**
     * Maps each child id to an entry holding the member, its caller and its forwarder. Ids must be
     * unique.
     */
    public final HashMap children = new HashMap<>();

    public long mapMediaTime(Object id, long time) {
        return time;
    }

    public abstract void arrangePrepare(Object id, LifecycleMember lifecycle, SourceTimeline playlist);

    /**
     * handler, session and playerTag must already be set, or requireNonNull throws. A duplicate id
     * fails checkArgument before anything is registered.
     */
    public final void addChild(Integer id, LifecycleMember child) {
        HashMap map = this.children;
        Utils.checkArgument(!map.containsKey(id));
        ChildCaller caller = new ChildCaller(this, id);
        ChildEventForwarder forwarder = new ChildEventForwarder(this, id);
        map.put(id, new ChildEntry(child, caller, forwarder));
        Handler handler = Objects.requireNonNull(this.handler);
        CopyOnWriteArrayList listeners = child.events.listeners;
        HandlerListener entry = new HandlerListener();
        entry.handler = handler;
        entry.listener = forwarder;
        listeners.add(entry);
        Objects.requireNonNull(this.handler);
        CopyOnWriteArrayList drmListeners = child.drmEvents.listeners;
        DrmListenerEntry drmEntry = new DrmListenerEntry();
        drmEntry.listener = forwarder;
        drmListeners.add(drmEntry);
        SourceSession session = Objects.requireNonNull(this.session);
        PlayerTag playerTag = Objects.requireNonNull(this.playerTag);
        child.prepare(caller, session, playerTag);
        // With no active callers, the freshly prepared child is stopped at once, so it matches
        // this group's stopped state.
        if (activeCallers.isEmpty()) {
            child.stop(caller);
        }
    }

    public int mapWindowIndex(int index, Object id) {
        return index;
    }

    public abstract PeriodId mapPeriodId(Object id, PeriodId periodId);

    @Override
    public final void onStart() {
        for (ChildEntry entry : (Collection<ChildEntry>) this.children.values()) {
            entry.source.start(entry.caller);
        }
    }

    @Override
    public final void onStop() {
        for (ChildEntry entry : (Collection<ChildEntry>) this.children.values()) {
            entry.source.stop(entry.caller);
        }
    }

    @Override
    public void onRelease() {
        for (ChildEntry entry : (Collection<ChildEntry>) this.children.values()) {
            entry.source.onRelease();
        }
    }

    @Override
    public void unregisterAll() {
        HashMap map = this.children;
        for (ChildEntry entry : (Collection<ChildEntry>) map.values()) {
            LifecycleMember source = entry.source;
            ChildEventForwarder forwarder = entry.forwarder;
            source.release(entry.caller);
            source.removeListener(forwarder);
            source.removeDrmListener(forwarder);
        }
        map.clear();
    }
}
