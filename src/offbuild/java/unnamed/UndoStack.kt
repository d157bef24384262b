/*
 * Keeps text edits as a chain of HistoryNode links running backwards from head, with totalLength
 * counting the text of each added edit.
 */
package unnamed

class UndoStack {
    var head: HistoryNode? = null
    var tail: HistoryNode? = null
    var totalLength = 0
    var timestamp: Long? = null

    var dirty = false

    fun push(change: TextChange) {
        dirty = false
        if (change == head?.value) {
            return
        }

        // An edit with the same text as head replaces it without adding to the length.
        if (change.content.text == (head?.value as TextChange?)?.content?.text) {
            // replace the edit at head
            head?.value = change

        } else {
            // new edit at head
            head = HistoryNode(23, head, change)
            tail = null

            totalLength += change.content.text.length
            // Only the single oldest node is cut per push, found by walking to the node just above
            // it, so the total can remain over the limit.
            if (totalLength > 100_000) {
                // drop the oldest edit
                var node = head
                if (node?.previous != null) {
                    while ((node?.previous as HistoryNode?)?.previous != null) {
                        node = node?.previous as HistoryNode?
                    }
                    totalLength -= ((node?.previous as HistoryNode?)?.value as TextChange?)?.content?.text?.length ?: 0
                    node?.previous = null
                }
            }
        }
    }
}
