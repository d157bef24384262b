package com.cyrirel.words.core_data.features.user

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ListOfAvatarsResponse(

    val avatars: List<Avatar>?,
    val current: Avatar?
)
