package unnamed

import java.util.Comparator

/**
 * Mode 0 compares [OrderedElement]s by the position of their classes in [order], nulls first.
 * Any other mode compares map entries with String keys by the position of those keys in [order].
 */
class OrderComparator(val mode: Int, val order : List<Any?>) : Comparator<Any?> {
    /**
     * Mode 0 needs OrderedElement values; any other mode needs Map.Entry values, or the cast
     * throws.
     */
    override fun compare(o1 : Any?, o2: Any?) = when (mode) {
        0 -> compareElements(o1 as OrderedElement?, o2 as OrderedElement?)
        else -> compareMapEntries((o1 as Map.Entry<*,*>), (o2 as Map.Entry<*,*>))
    }

    private fun compareElements(x1 : OrderedElement?, x2 : OrderedElement?) = when {
        x1 != null && x2 != null -> {
            val c1 = x1::class.java
            val c2 = x2::class.java
            // Two elements of the same class compare equal, so the order list only decides between
            // different classes.
            if(c1 == c2) 0 else {
                // Whichever class comes first in the order sorts first
                val first = order.firstOrNull { it -> it == c1 || it == c2 }
                if(first == null)
                    0
                else if(first == c1)
                    -1
                else
                    1
            }
        }
        x1 == null && x2 == null -> 0
        x1 == null -> -1
        else -> 1
    }

    /**
     * A key missing from order gets index -1 and sorts before every listed key; a null or
     * non-String key fails the cast.
     */
    private fun compareMapEntries(e1 : Map.Entry<*,*>, e2 : Map.Entry<*,*>) = order.indexOf(e1.key as String).compareTo(order.indexOf(e2.key as String))
}
