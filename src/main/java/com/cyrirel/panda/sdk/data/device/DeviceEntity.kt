package com.cyrirel.panda.sdk.data.device

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The one stored row of the device the SDK registered. Written from its DAO (DeviceDao_Impl) and the
 * database's schema (PandaDatabase_Impl): the columns, their order and which may be NULL.
 */
@Entity(tableName = "Device")
internal data class DeviceEntity(
    @PrimaryKey val id: String,
    val startAppVersion: String,
    val idfa: String?,
    val appVersion: String,
    val locale: String,
    val language: String,
    val idfv: String?,
    val deviceFamily: String,
    val osVersion: String,
    val timeZone: String,
    val country: String,
    val pushToken: String?,
    val deviceModel: String,
    val customUserId: String?,
    val appsflyerId: String?,
    val fbc: String?,
    val fbp: String?,
    val email: String?,
    @ColumnInfo(name = "facebook_login_id") val facebookLoginId: String?,
    @ColumnInfo(name = "first_name") val firstName: String?,
    @ColumnInfo(name = "last_name") val lastName: String?,
    @ColumnInfo(name = "full_name") val fullName: String?,
    val gender: Int?,
    val phone: String?,
    val properties: Map<String, String>?
)
