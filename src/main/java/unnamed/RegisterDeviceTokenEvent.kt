/*
 * A DeviceTokenEvent subclass that supplies its token through the constructor.
 */
package unnamed

import io.customer.sdk.events.DeviceTokenEvent

data class RegisterDeviceTokenEvent(override val token: String) : DeviceTokenEvent()
