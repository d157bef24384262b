/*
 * Holds an overlay's list of slots, any of which may be null.
 */
package unnamed

data class FlowIconOverlayState(val slots: List<Any?>)
