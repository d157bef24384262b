/*
 * Describes one language course as a plain immutable record that kotlinx.serialization reads from
 * and writes to JSON, mapping each snake_case key through SerialName to a camelCase property. Keep
 * stops R8 or ProGuard from removing or renaming the class during shrinking.
 */
package com.cyrirel.words.core_data.features.courses.courses

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only link, description, specName, icon, addedAt and lastActivityAt have defaults, so only those
 * keys may be missing from the input and then decode to null. Any other missing key, or an
 * explicit null in a non-nullable field, makes decoding throw a SerializationException. The levels
 * key must also be present, though its list may be empty.
 */
@Serializable
@Keep
data class CourseModel(
    @SerialName("uniq_id") val id: String,
    @SerialName("name") val name: String,

    @SerialName("link") val link: String? = null,
    @SerialName("description") val description: String? = null,
    @SerialName("spec_name") val specName: String? = null,
    @SerialName("current_user_level") val currentUserLevel: String,

    @SerialName("native") val native: String,
    @SerialName("target") val target: String,
    @SerialName("type") val type: String,

    @SerialName("from_underscore") val fromUnderscore: String,
    @SerialName("from") val from: String,
    @SerialName("from_emoji") val fromEmoji: String,
    @SerialName("from_locale") val fromLocale: String,
    @SerialName("from_image") val fromImage: String,

    @SerialName("target_underscore") val targetUnderscore: String,
    @SerialName("target_emoji") val targetEmoji: String,
    @SerialName("target_locale") val targetLocale: String,
    @SerialName("target_image") val targetImage: String,

    @SerialName("local_language_name_from_target") val localLanguageNameFromTarget: String,
    @SerialName("local_language_name_from_native") val localLanguageNameFromNative: String,
    @SerialName("english_language_name_from_target") val englishLanguageNameFromTarget: String,
    @SerialName("english_language_name_from_native") val englishLanguageNameFromNative: String,

    @SerialName("icon") val icon: String? = null,

    @SerialName("is_select") val isSelect: Boolean,

    @SerialName("added_at") val addedAt: String? = null,
    @SerialName("last_activity_at") val lastActivityAt: String? = null,

    @SerialName("is_special") val isSpecial: Boolean,
    @SerialName("is_active") val isActive: Boolean,
    @SerialName("order") val order: Int,

    @SerialName("levels") val levels: List<String>
)
