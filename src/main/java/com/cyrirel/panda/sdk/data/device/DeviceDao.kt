package com.cyrirel.panda.sdk.data.device

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The stored device. Written from its generated implementation (DeviceDao_Impl), whose queries
 * these are; the table holds at most the one device.
 */
@Dao
internal abstract class DeviceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertDevice(device: DeviceEntity)

    @Query("DELETE FROM Device")
    abstract fun deleteDevice()

    @Query("SELECT * FROM Device LIMIT 1")
    abstract fun getDevice(): DeviceEntity?

    @Query("SELECT * FROM Device LIMIT 1")
    abstract fun selectDevice(): Maybe<DeviceEntity>

    @Query("SELECT id FROM Device LIMIT 1")
    abstract fun requireUserId(): Single<String>

    /** Replaces the stored device (the implementation runs it in one transaction). */
    @Transaction
    open fun putDevice(device: DeviceEntity) {
        deleteDevice()
        insertDevice(device)
    }
}
