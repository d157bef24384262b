/*
 * Walks indexes from c up to b, each step jumping by w[index*5+3]; iwh.e runs when a.T is set at
 * creation or when a.U changes.
 */
package unnamed

private class vf7(private val a: gwh, private var c: Int, private val b: Int) : Iterator<hwh> {

    override fun hasNext(): Boolean = c < b

    private val d = a.U

    init {
        if (a.T) iwh.e()
    }

    override fun next(): hwh {
        if (a.U != d) iwh.e()
        val index = c
        this.c = index + a.w[index * 5 + 3]
        return hwh(a, index, d)
    }
}
