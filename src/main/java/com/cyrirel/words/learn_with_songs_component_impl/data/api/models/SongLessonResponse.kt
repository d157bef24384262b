/*
 * Serializable model of a song lesson: text metadata, a duration, an image, YouTube link fields,
 * and lists of SongLyric and SongWord entries.
 */
package com.cyrirel.words.learn_with_songs_component_impl.data.api.models

import kotlinx.serialization.Serializable
import unnamed.SongLyric
import unnamed.SongWord

/**
 * Only description has a default (null), so kotlinx.serialization rejects input missing any other
 * property.
 */
@Serializable
data class SongLessonResponse(
    val id: String,
    val title: String,
    val description: String? = null,
    val duration: Int,
    val author: String,
    val image: String,
    val youtubeUrl: String,
    val youtubeVideoId: String,
    val lyrics: List<SongLyric>,
    val words: List<SongWord>
)
