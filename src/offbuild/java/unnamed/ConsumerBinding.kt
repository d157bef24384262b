/*
 * Binds one ItemKey to an ItemViewHolder and forwards inspected events to consumer; equality and
 * hash use only the key, ignoring consumer.
 */
package unnamed

private class ConsumerBinding(
    private val key: ItemKey,
    private val consumer: Consumer
) : BindingElement() {
    override fun create() = ItemViewHolder(key)
    override fun inspect(event: Event) {
        consumer.invoke(event)
    }
    override fun update(node: BindingViewHolder) {
        (node as ItemViewHolder).updateKey(key)
    }
    override fun equals(other: Any?) = (other as? ConsumerBinding)?.key == key
    override fun hashCode() = key.hashCode()
}
