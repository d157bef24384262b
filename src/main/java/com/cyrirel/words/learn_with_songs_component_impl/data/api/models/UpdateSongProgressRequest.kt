/*
 * Serializable payload pairing a song id with a status string and an optional percent.
 */
package com.cyrirel.words.learn_with_songs_component_impl.data.api.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateSongProgressRequest(
    val songId: String,
    val status: String,
    val percent: Int? = null
)
