/*
 * Contract for a string key/value store: add entries, read all, clear.
 */
package com.cyrirel.panda.sdk.domain.utils

internal interface LocalPropertiesDataSource {

    fun putProperty(key: String, value: String)

    fun getAll(): Map<String, String>

    fun clear()
}
