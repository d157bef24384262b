package unnamed

/** A message shown from a string resource, by its id. */
data class InvalidStringResource(val resId: Int)
