/*
 * Routes Android drag events for a view into a shared drag session and a set of drag targets. Each
 * event is wrapped once and passed on. Only the start and drop actions can return true; all other
 * actions return false. At drag start the node tree is visited to decide acceptance before the
 * registered targets are told. At drag end the session is notified and the target set is emptied.
 */
package unnamed

import android.view.DragEvent
import android.view.View
import kotlin.jvm.internal.Ref

class DragEventListener(
    viewHost: ViewHost
) : View.OnDragListener, DragDropController {

    internal val dragSession = DragSession(null, 3)
    private val dragListeners = ListenerSet<DragTarget>(0)
    private val nodeElement = DragNodeElement(this)

    override fun onDrag(v: View?, event: DragEvent): Boolean {
        val wrappedEvent = DragEventWrapper(event)

        return when (event.action) {
            // Returning true here is what makes the platform keep sending this view the later
            // events of the same drag.
            DragEvent.ACTION_DRAG_STARTED -> {
                // Asks the node tree whether the transfer is accepted, then notifies registered targets.
                val accepted = Ref.BooleanRef()
                DragNodeTraversal.visit(dragSession, NodeVisitor(wrappedEvent, dragSession, accepted, 16))
                val result = accepted.element
                val iterator = ListenerSetIterator(dragListeners)
                while (iterator.hasNext()) {
                    (iterator.next() as DragTarget).onDragStarted(wrappedEvent)
                }
                result
            }

            DragEvent.ACTION_DRAG_LOCATION -> {
                dragSession.onDragMoved(wrappedEvent)
                // Location, enter and exit updates go only to the session and always report false.
                false
            }

            DragEvent.ACTION_DROP -> {
                // The drop result is whatever the session returns.
                dragSession.onDrop(wrappedEvent)
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                dragSession.onDragExited(wrappedEvent)
                false
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                dragSession.onDragEntered(wrappedEvent)
                false
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                dragSession.onDragEnded(wrappedEvent)
                dragListeners.clear()
                false
            }

            else -> {
                false
            }
        }
    }
}
