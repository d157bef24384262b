/*
 * Immutable value holding one type string, compared by value.
 */
package unnamed

data class FastShortcut(val type: String)
