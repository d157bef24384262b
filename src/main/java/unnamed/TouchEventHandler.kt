/*
 * A touch listener whose filter wraps itself; onTouchEvent must be assigned before being read.
 */
package unnamed

class TouchEventHandler : TouchListener {
    val touchListener: TouchInputFilter = TouchInputFilter(this)
    var gestureState: GestureState? = null
    var dragging: Boolean = false
    lateinit var onTouchEvent: (TouchInput) -> Unit
}
