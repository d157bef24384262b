package unnamed

/**
 * [MutableSet] implementation that wraps a map and delegates retrieval and modification operations to this map.
 */
abstract class MapKeySet<E : Any>(private val map: ValuesMapHolder<E, Any>) : MutableSet<E> {
    /**
     * Size, clearing and emptiness all read or change the wrapped map directly.
     */
    override val size: Int get() = map.size

    override fun clear() {
        map.clear()
    }

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }
}
