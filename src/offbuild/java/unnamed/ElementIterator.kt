/*
 * Iterates one of three sources, fixed by the constructor in source. Source 0 walks an
 * IndexedSource by index. Source 1 wraps an iterator and pairs each element with its running
 * index. Source 2 walks a LocaleSource's locales. The field other is the cursor: it holds the next
 * index for sources 0 and 1 and the last returned position for source 2.
 */
package unnamed

import java.util.Locale

class ElementIterator : Iterator<Any?> {

    @JvmField
    val source: Int

    @JvmField
    val delegate: Any

    @JvmField
    var other: Int = 0

    constructor(delegate: LocaleSource) {
        source = 2
        this.delegate = delegate
        other = -1
    }

    override fun hasNext(): Boolean {
        val delegate = this.delegate
        return when (source) {
            0 -> other < (delegate as IndexedSource).count()
            1 -> (delegate as Iterator<*>).hasNext()
            else -> other + 1 < (delegate as LocaleSource).count()
        }
    }

    override fun next(): Any? {
        val delegate = this.delegate
        when (source) {
            0 -> {
                if (hasNext()) {
                    return (delegate as IndexedSource).get(other++)
                }
                NullCheckHelper.noElement()
                return null
            }
            1 -> {
                val index = other
                other = index + 1
                // The index turns negative only after the Int counter overflows, and that is
                // reported rather than pairing a wrong index.
                if (index < 0) {
                    kotlin.collections.d.throwIndexOverflow()
                }
                return IndexedValue(index, (delegate as Iterator<*>).next())
            }
            else -> {
                if (hasNext()) {
                    val position = ++other
                    val locale: Locale? = (delegate as LocaleSource).localeAt(position)
                    // A null locale at a valid position falls through to the no-element path.
                    if (locale != null) {
                        return locale
                    }
                }
                NullCheckHelper.noElement()
                return null
            }
        }
    }

    constructor(delegate: Iterator<*>) {
        source = 1
        this.delegate = delegate
    }

    constructor(delegate: IndexedSource) {
        source = 0
        this.delegate = delegate
    }
}
