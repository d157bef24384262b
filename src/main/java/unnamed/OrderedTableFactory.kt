/*
 * Each invocation returns a fresh OrderedTable, so callers never share one.
 */
package unnamed

object OrderedTableFactory : () -> OrderedTable {
    override fun invoke(): OrderedTable = OrderedTable()
}
