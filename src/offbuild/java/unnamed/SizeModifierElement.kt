/*
 * Holds five values, compares and hashes by all of them, and builds an ehj node from them in d. On
 * update, m copies state and enabled onto an existing ehj node and stores a new gfj built from
 * this element in the state's a.a value. When the state has changed, m also moves the node's X to
 * the new state's holder.
 */
package unnamed

public class SizeModifierElement(
    val state: mij,
    val layout: guj,
    val style: tjj,
    val enabled: Boolean,
    val config: wo8,
) : dhb<vgb>() {

    override fun d(): vgb {
        return ehj(this.state, this.layout, this.style, this.enabled, this.config)
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is SizeModifierElement) {
                return this.enabled == other.enabled &&
                    this.state == other.state &&
                    this.layout == other.layout &&
                    this.style == other.style &&
                    this.config == other.config
            }

            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = this.enabled.hashCode()
        result = 31 * result + this.state.hashCode()
        result = 31 * result + this.layout.hashCode()
        // q8j.p receives the running result already multiplied by 31 to mix in the style, and
        // config's hash is then added without a further multiply.
        result = q8j.p(this.style, 31 * result, 961)
        return result + this.config.hashCode()
    }

    override fun k(event: g48) {
    }

    override fun m(node: vgb) {
        val sizeToIntrinsics = node as ehj
        val previousState = sizeToIntrinsics.V
        sizeToIntrinsics.V = this.state
        sizeToIntrinsics.W = this.enabled

        val nowUnspecifiedAndUnbounded = !this.enabled

        val value = this.state.a
            // The last flag is true only when config.c equals 4.
            val paramsInput = gfj(layout, this.style, this.enabled, nowUnspecifiedAndUnbounded, this.config.c == 4)
        value.a.setValue(paramsInput)

        // Relinking is skipped when the new state equals the previous one, so repeated updates
        // with an equal state leave the holder links untouched.
        if (previousState != this.state) {
            val finalNewMeasureNode = sizeToIntrinsics.X
            val expandedProps = this.state.g
            // Unlink the node from its previous holder and link it to the new state's holder
            val previous = finalNewMeasureNode.T
            if (previous != null) {
                previous.a.k(finalNewMeasureNode)
            }
            expandedProps.a.b(finalNewMeasureNode)
            finalNewMeasureNode.T = expandedProps
        }
    }
}
