/*
 * Exposes a CaseInsensitiveMap as a collection of its entries or its keys, backed by the map
 * itself rather than by a copy. Size comes straight from the map. Iteration hands off to
 * CaseInsensitiveMapIterator with a mode of 0 or 1. Adding is refused in both modes, while
 * membership checks and removal first test the element's type.
 */
package unnamed

// Kind 0 views the map's entries, any other kind views its keys
class CaseInsensitiveMapView(
    private val map: CaseInsensitiveMap,
    private val kind: Int
) : AbstractView()
{
    override val size2: Int
        get() = map.size

    override fun iterator(): Iterator<Any>
    {
        return when(kind)
        {
            0 -> CaseInsensitiveMapIterator(map, 0)
            else -> CaseInsensitiveMapIterator(map, 1)
        }
    }

    override fun add(element: Any): Boolean =
        when(kind)
        {
            0 -> throw UnsupportedOperationException("CaseInsensitiveMap.entries does not support add")
            else -> throw UnsupportedOperationException("CaseInsensitiveMap.keys does not support add")
        }

    /**
     * An element of the wrong type answers false without touching the map. In entry mode, the
     * check falls to the inherited contains; in key mode, a String goes to map.containsKey.
     */
    override operator fun contains(element: Any): Boolean =
        when(kind)
        {
            0 -> element is MutableMap.MutableEntry<*, *> && super.contains(element)
            else -> element is String && map.containsKey(element)
        }

    /**
     * Removal follows the same type gate as contains, so a wrong-typed element returns false
     * instead of throwing.
     */
    override fun remove(element: Any): Boolean
    {
        return when(kind)
        {
            0 -> element is MutableMap.MutableEntry<*, *> && super.remove(element)
            else -> element is String && map.remove(element) != null
        }
    }
}
