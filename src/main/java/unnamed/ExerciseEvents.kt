package unnamed

/**
 * What an exercise reports to the lesson flow through the app's event channel: it was passed
 * ([ItemViewEvent], continue) or is tried again ([ItemHideEvent], retry), with the mistakes made.
 */
data class ItemViewEvent(val itemId: String, val mistakes: Int)

data class ItemHideEvent(val itemId: String, val mistakes: Int)

/** An exercise given up on (its wrong-answer path): the lesson flow shows it again later. */
data class ItemShowEvent(val itemId: String)
