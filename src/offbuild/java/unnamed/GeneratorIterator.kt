/*
 * Lazily walks a SequenceGenerator: seedFunction gives the first element, nextFunction applied to
 * the previous element gives each later one, and the first null ends iteration.
 */
package unnamed

class GeneratorIterator<T>(val sequence: SequenceGenerator<T>) : Iterator<T> {

    var nextValue: T? = null
    var state: Int = -2 // -2 = not started, -1 = next value needed, 0 = exhausted, 1 = value ready

    fun computeNext() {
        nextValue = if (state == -2) sequence.seedFunction() else {
            val nextFunction = sequence.nextFunction
            // nextValue is non-null here because state becomes -1 only after a non-null value was
            // returned.
            nextFunction(nextValue!!)
        }
        state = if (nextValue == null) 0 else 1
    }

    override fun next(): T {
        if (state < 0) {
            computeNext()
        }

        if (state != 0) {
            val result = nextValue!!
            // Marking -1 defers the next computation to the following hasNext or next call, so
            // each element is computed once and only when asked for.
            state = -1
            return result
        }

        TypeCastErrors.throwNoSuchElement()
        @Suppress("UNCHECKED_CAST")
        return null as T
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

}
