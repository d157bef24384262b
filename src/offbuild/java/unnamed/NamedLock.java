/*
 * Gives each name one shared ReentrantLock. The constructor looks the name up in a static map
 * while holding MAP_LOCK and creates and registers a lock on first use, so NamedLock objects with
 * equal names hold the same lock. An ImeHolder for the name is created only when traced is true.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public static final SyncToken MAP_LOCK = new SyncToken(19);
    public static final LinkedHashMap<String, ReentrantLock> LOCKS = new LinkedHashMap<>();
    public final ReentrantLock lock;
    public final ImeHolder tracer;

    public NamedLock(String name, boolean traced) {
        ReentrantLock reentrantLock;
        // Holding MAP_LOCK makes the lookup and insert one step, so two threads can't register
        // different locks for one name.
        synchronized (MAP_LOCK) {
            reentrantLock = LOCKS.get(name);
            if (reentrantLock == null) {
                reentrantLock = new ReentrantLock();
                LOCKS.put(name, reentrantLock);
            }
        }
        this.lock = reentrantLock;
        this.tracer = traced ? new ImeHolder(name) : null;
    }
}
