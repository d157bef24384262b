/*
 * Models the two kinds of course switch entries, adding a course at a given level or activating
 * one, each with a course id and an action string that defaults to its own constant.
 */
package com.cyrirel.words.core_data.features.courses_new.courses

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.CourseSwitcherActionSerializer

@Keep
@Serializable(with = CourseSwitcherActionSerializer::class)
sealed interface CourseSwitcherAction {


    @Serializable
    data class Add(
        @SerialName("id") val id: String,
        @SerialName("current_user_level") val courseLevel: String,
        val action: String = ADD
    ) : CourseSwitcherAction

    @Serializable
    data class Activate(
        @SerialName("id") val id: String,
        val action: String = ACTIVATE
    ) : CourseSwitcherAction


    companion object Action {
        const val ADD = "add"
        const val ACTIVATE = "activate"
        const val ACTION = "action"
    }
}
