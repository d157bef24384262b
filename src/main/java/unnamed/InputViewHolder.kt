package unnamed

/**
 * A cache of at most [capacity] entries that drops the one used longest ago (the lesson cache and
 * the class-content cache of CacheRepository). [map] finds an entry's node; the nodes stand in a
 * list from the one used longest ago to the latest, which [unlink] and [append] keep.
 */
class InputViewHolder<K, V>(private val capacity: Int) {
    class Node<K, V>(val key: K, var value: V) {
        var previous: Node<K, V>? = null
        var next: Node<K, V>? = null
    }

    val map = HashMap<K, Node<K, V>>()
    private var first: Node<K, V>? = null
    private var last: Node<K, V>? = null

    fun unlink(node: Node<K, V>) {
        val previous = node.previous
        val next = node.next
        if (previous == null) first = next else previous.next = next
        if (next == null) last = previous else next.previous = previous
        node.previous = null
        node.next = null
    }

    fun append(node: Node<K, V>) {
        node.previous = last
        node.next = null
        last?.next = node
        last = node
        if (first == null) first = node
    }

    /** The value of [key], which is then the latest used; null when it is not cached. */
    operator fun get(key: K): V? {
        val node = map[key] ?: return null
        unlink(node)
        append(node)
        return node.value
    }

    operator fun set(key: K, value: V) {
        val node = map[key]
        if (node != null) {
            node.value = value
            unlink(node)
            append(node)
            return
        }
        val added = Node(key, value)
        map[key] = added
        append(added)
        if (map.size > capacity) {
            val eldest = first ?: return
            unlink(eldest)
            map.remove(eldest.key)
        }
    }
}
