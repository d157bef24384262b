package com.cyrirel.panda.sdk.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room's column converters of the SDK's database. Written from their caller (DeviceDao_Impl): the
 * device's properties map is kept as JSON text, NULL for no map.
 */
internal class Converters {

    private val gson = Gson()

    @TypeConverter
    fun mapToString(map: Map<String, String>?): String? = map?.let { gson.toJson(it) }

    @TypeConverter
    fun stringToMap(value: String?): Map<String, String>? =
        value?.let { gson.fromJson(it, object : TypeToken<Map<String, String>>() {}.type) }
}
