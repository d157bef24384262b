/*
 * Describes a short course record that kotlinx.serialization maps to and from JSON.
 */
package com.cyrirel.words.courses_component_impl.data.remote.course

import kotlinx.serialization.Serializable

/**
 * Only id, name, target and from are required; absent keys leave nulls, an empty levels list and
 * false flags.
 */
@Serializable
data class CourseModelShort(
    val id: String,
    val name: String,
    val target: String,
    val from: String,
    val icon: String? = null,
    val targetImage: String? = null,
    val fromImage: String? = null,
    val levels: List<String> = listOf(),
    val targetAlphabet: String? = null,
    val isPalm: Boolean = false,
    val isSpecial: Boolean = false,
    val slug: String? = null,
    val configurationId: String? = null
)
