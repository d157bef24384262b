/*
 * Creates ci1 nodes around itself and hands every awaitFirstLayout caller one shared z83 signal.
 * The first call creates that signal and, if a node is set and its S flag is true, starts a handle
 * through wsb.S that is stored in the node's T.
 */
package unnamed

public class AwaitFirstLayoutElement : dhb<vgb>() {
    var node: ci1? = null
    var layoutSignal: z83? = null

    override fun d(): vgb {
        return ci1(this)
    }

    /**
     * Equality is by identity only, with a constant hash, so two instances never compare equal
     * even though all of them hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return 234
    }

    override fun k(event: g48) {
        event.a = "AwaitFirstLayoutModifier"
    }

    override fun m(node: vgb) {
        val awaitNode = node as ci1
    }

    suspend fun awaitFirstLayout() {
        var signal = layoutSignal
        if (signal == null) {
            // Created once; an already attached node starts its job right away
            signal = z83()
            this.layoutSignal = signal
            val currentNode = this.node
            if (currentNode != null && currentNode.S) {
                val delegatable = currentNode.U
                val handle = wsb.S(currentNode, 0L, 0L, ScopeHandler(9, currentNode, delegatable))
                currentNode.T = handle
            }
        }

        signal.m()
    }
}
