package com.cyrirel.words.core_data.store.preferences

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

// Decodes the stored JSON into a map; a missing value gives an empty map.
internal class ConversionDataCollector(
    private val downstream: FlowCollector<Map<String, String>>
) : FlowCollector<String?> {

    /**
     * A null value and a stored "{}" both give an empty map. Invalid JSON throws here and ends the
     * collection.
     */
    override suspend fun emit(value: String?) {
        val result = value?.let {
            Json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), it)
        } ?: emptyMap<String, String>()
        downstream.emit(result)
    }

}
