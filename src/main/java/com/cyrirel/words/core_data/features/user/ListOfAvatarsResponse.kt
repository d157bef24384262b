/*
 * Serializable response holding an avatar list and a current avatar, either possibly null.
 */
package com.cyrirel.words.core_data.features.user

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.Avatar

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Serializable
@Keep
data class ListOfAvatarsResponse(

    val avatars: List<Avatar>?,
    val current: Avatar?
)
