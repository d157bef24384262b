/*
 * VideoEvent that carries only a videoId string.
 */
package unnamed

internal data class PaywallClicked(val videoId: String) : VideoEvent
