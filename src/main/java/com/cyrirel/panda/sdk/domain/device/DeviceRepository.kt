/*
 * Declares device authorization and auth-state lookup as RxJava Single results, clearing and
 * deletion as Completable ones, and a nullable user id.
 */
package com.cyrirel.panda.sdk.domain.device

import io.reactivex.Single
import io.reactivex.Completable

internal interface DeviceRepository {
    fun authorize(): Single<Device>
    val authState: Single<AuthState>
    fun ensureAuthorized(): Completable
    fun clearLocalData(): Completable
    fun clearAdvId(): Completable
    val pandaUserId: String?
    fun deleteDevice(): Completable

}
