/*
 * Immutable holder for one text value, compared by content as a data class.
 */
package unnamed

internal data class NameStepState(val text: String)
