/*
 * Holds a device's identifier as one string, so two Devices are equal when their ids match.
 */
package com.cyrirel.panda.sdk.domain.device

internal data class Device(val id: String)
