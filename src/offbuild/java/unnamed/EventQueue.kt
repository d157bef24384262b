/*
 * Keeps queued events sorted by a comparator, keeps a map of listeners, and drives a single
 * background worker coroutine. addListener, enqueue and enqueueAll change the list or map under
 * the mutex and then call startProcessing. startProcessing launches the worker only when the
 * running flag flips from false to true, so repeated calls do not start extra workers. insert
 * takes no lock itself and depends on its callers holding the mutex.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class EventQueue {
    val scope = CoroutineScope(w0j.a() + h75.a)
    val comparator: Comparator<QueueEntry> = SelectorComparator(EntrySelectors(22), 3)
    val entries = ArrayList<QueueEntry>()
    val listeners = LinkedHashMap<ListenerKey, Listener>()
    var sequence: Long = 0
    val running = AtomicBoolean(false)
    val mutex = Mutex()

    suspend fun addListener(
        key: ListenerKey,
        listener: Listener
    ) {
        mutex.lock()
        try {
            listeners[key] = listener
        }finally {
            mutex.unlock()
        }
        startProcessing()

    }

    /**
     * Each new entry takes the next sequence number. If the event is exclusive and its class is
     * already queued, it is dropped, unless replacesExisting is true. In that case the queued
     * entries that match are removed and the new entry is inserted.
     */
    fun insert(item: QueueEvent) {
        val queue = this.entries
        if(queue.isNotEmpty())
            for(t in queue) {
                if (t.event::class.java == item::class.java) {
                    // A non-exclusive event is queued next to others of its class.
                    if(!item.isExclusive())
                        break
                    // An exclusive event either replaces the queued ones of its class or is dropped.
                    if(item.replacesExisting()) {
                        queue.removeAll(EntryFilters(item, 9) as (QueueEntry) -> Boolean)
                        val task = QueueEntry(++sequence, item)
                        val index: Int = queue.binarySearch(task, comparator)
                        val index2: Int = if (index < 0) -(index + 1) else index
                        queue.add(index2, task)
                    }

                    return
                }
            }

        val task = QueueEntry(++sequence, item)
        val index: Int = queue.binarySearch(task, comparator)
        // When no equal entry exists, binarySearch returns -(insertionPoint + 1), so -3 becomes
        // index 2. An equal match inserts at the index that was found, which keeps the list
        // sorted.
        val index2: Int = if (index < 0) -(index + 1) else index
        queue.add(index2, task)
    }

    fun startProcessing() {
        if (running.compareAndSet(false, true)) {
            scope.launch(block = SuspendTasks(17, null, this) as suspend CoroutineScope.() -> Unit)
        }
    }

    suspend fun restart() {
        mutex.lock()
        try{
            // Clearing the flag first lets startProcessing launch a fresh worker even while one is
            // still marked as running.
            running.set(false)
            startProcessing()
        }finally {
            mutex.unlock()
        }
    }

    suspend fun enqueue(item: QueueEvent) {
        mutex.lock()
        try{
            insert(item)
            startProcessing()
        }finally {
            mutex.unlock()
        }
    }

    suspend fun enqueueAll(items: List<QueueEvent>) {
        mutex.lock()
        try{
            for (item in items) {
                insert(item)
            }
            startProcessing()
        }finally {
            mutex.unlock()
        }
    }

    suspend fun removeListener(key: ListenerKey) {
        mutex.lock()
        try{
            listeners.remove(key)
        }finally {
            mutex.unlock()
        }
    }
}
