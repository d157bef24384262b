/*
 * Holds one course record that kotlinx.serialization decodes from, or encodes to, a keyed format
 * such as JSON, with snake_case keys mapped onto Kotlin properties through SerialName. Nullable
 * properties given defaults may be absent from the input, and all others must be present.
 */
package com.cyrirel.words.courses_component_impl.data.remote.course

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keep stops Android shrinking from removing or renaming the class. Any property without a default
 * value must appear in the input, or decoding throws. For example, input lacking "name" fails.
 * Input lacking "palm" decodes with isPalm set to false, and a missing "icon" becomes null.
 */
@Keep
@Serializable
data class CourseModel(
    @SerialName("uniq_id") val id: String,
    val name: String,
    val link: String? = null,
    val description: String? = null,
    @SerialName("spec_name") val specName: String? = null,

    @SerialName("current_user_level") val currentUserLevel: String,

    val native: String,
    val target: String,
    val type: String,

    @SerialName("from_underscore") val fromUnderscore: String,
    val from: String,
    @SerialName("from_emoji") val fromEmoji: String,
    @SerialName("from_locale") val fromLocale: String,
    @SerialName("from_image") val fromImage: String,

    @SerialName("target_underscore") val targetUnderscore: String,
    @SerialName("target_emoji") val targetEmoji: String,
    @SerialName("target_locale") val targetLocale: String,
    @SerialName("target_image") val targetImage: String,

    @SerialName("local_language_name_from_target")  val localLanguageNameFromTarget: String,
    @SerialName("local_language_name_from_native")  val localLanguageNameFromNative: String,
    @SerialName("english_language_name_from_target") val englishLanguageNameFromTarget: String,
    @SerialName("english_language_name_from_native") val englishLanguageNameFromNative: String,

    val icon: String? = null,

    @SerialName("is_select") val isSelect: Boolean,
    @SerialName("added_at") val addedAt: String? = null,
    @SerialName("last_activity_at") val lastActivityAt: String? = null,

    @SerialName("is_special") val isSpecial: Boolean,
    @SerialName("is_active") val isActive: Boolean,
    val order: Int,
    val levels: List<String>,

    @SerialName("target_alphabet") val targetAlphabet: String? = null,
    @SerialName("palm") val isPalm: Boolean = false
)
