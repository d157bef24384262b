/*
 * Models the two requests a course switcher can send, each with an id, a level serialized as
 * current_user_level and an action string defaulted from the companion constants; the sealed type
 * goes through a custom serializer.
 */
package com.cyrirel.words.core_data.features.courses.courses

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.CourseSwitcherActionSerializer

@Keep
@Serializable(with = CourseSwitcherActionSerializer::class)
sealed interface CourseSwitcherAction {
    @Serializable
    data class Activate(
        val id: String,
        val action: String = ACTIVATE,
        @SerialName("current_user_level")
        val courseLevel: String? = null
    ) : CourseSwitcherAction

    /**
     * Unlike Activate, the level has no default here, so every add request must state one.
     */
    @Serializable
    data class Add(
        val id: String,
        @SerialName("current_user_level")
        val courseLevel: String,
        val action: String = ADD
    ) : CourseSwitcherAction

    companion object Action {
        const val ACTIVATE = "activate"
        const val ADD = "add"
        const val ACTION = "action"
    }
}
