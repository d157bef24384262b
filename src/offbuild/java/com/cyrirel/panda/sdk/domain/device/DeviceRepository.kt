package com.cyrirel.panda.sdk.domain.device

import gl0.a0
import gl0.b_2

internal interface DeviceRepository {
    fun authorize(): a0<Device>
    val authState: a0<AuthState>
    fun ensureAuthorized(): b_2
    fun clearLocalData(): b_2
    fun clearAdvId(): b_2
    /**
     * May be null, so callers must handle a missing user id.
     */
    val pandaUserId: String?
    fun deleteDevice(): b_2

}
