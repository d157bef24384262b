package unnamed

class DragAndDropRootNode(
    val root: DragEventListener
) : dhb() {

    override fun d(): DragSession = root.dragSession

    override fun equals(other: Any?) : Boolean = other === this

    /**
     * Equality is by identity, and an instance always hashes to its own session's hash, so equal
     * nodes always hash alike.
     */
    override fun hashCode(): Int = root.dragSession.hashCode()

    override fun k(info: g48) {
        info.c("RootDragAndDropNode")
    }

    // The root node is shared, so there is nothing to update.
    override fun m(node: DragSession) {
    }
}
