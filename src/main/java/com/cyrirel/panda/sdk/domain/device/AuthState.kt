/*
 * Models whether the device is authorized; only the authorized case carries a Device.
 */
package com.cyrirel.panda.sdk.domain.device

internal sealed class AuthState {
    object NotAuthorized : AuthState()
    data class Authorized(val device: Device) : AuthState()
}
