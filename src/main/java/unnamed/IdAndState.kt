/*
 * A mutable pair of a string id and its EntryState; both fields can be reassigned.
 */
package unnamed

data class IdAndState(var id: String, var state: EntryState)
