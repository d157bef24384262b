/*
 * Holds one course in short form, decoded by kotlinx.serialization, pairing a target language with
 * a from language, each with its emoji, image, locale and underscore forms, plus English and local
 * names for both. SerialName maps the snake_case keys of the input onto these camelCase
 * properties.
 */
package com.cyrirel.words.core_data.features.courses_new.courses

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keep tells the shrinker not to strip or rename this class. Only specName, description, icon and
 * link have defaults, so they decode to null when their key is absent. Every other key must be
 * present, or decoding throws.
 */
@Keep
@Serializable
data class CourseModelShort(
    @SerialName("uniq_id")
    val id: String,
    val name: String,
    @SerialName("spec_name")
    val specName: String? =  null,
    val description: String? = null,
    val target: String,
    @SerialName("target_emoji")
    val targetEmoji: String,
    @SerialName("target_image")
    val targetImage: String,
    @SerialName("target_locale")
    val targetLocale: String,
    @SerialName("target_underscore")
    val targetUnderscore: String,
    val from: String,
    @SerialName("from_emoji")
    val fromEmoji: String,
    @SerialName("from_image")
    val fromImage: String,
    @SerialName("from_locale")
    val fromLocale: String,
    @SerialName("from_underscore")
    val fromUnderscore: String,
    val icon: String? = null,
    val link: String? = null,
    val type: String,
    val order: Int,
    @SerialName("english_language_name_from_native")
    val englishLanguageNameFromNative: String,
    @SerialName("english_language_name_from_target")
    val englishLanguageNameFromTarget: String,
    @SerialName("local_language_name_from_native")
    val localLanguageNameFromNative: String,
    @SerialName("local_language_name_from_target")
    val localLanguageNameFromTarget: String,
)
