/*
 * Remote config entry under the key customerio_setup, carrying its raw value plus nullable event
 * and user-property lists.
 */
package unnamed

data class CustomerIOConfig(
    override val value: String,
    override val sendUserProperty: Boolean = false,
    override val sendEvent: Boolean = false,
    val events: List<AmplitudeEventReceived?>,
    val userProperties: List<AmplitudeProperty?>
) : RemoteConfig(
    key = "customerio_setup",
    value = value,
    sendUserProperty = false,
    sendEvent = false,
)
