/*
 * Describes the feed's update entries for three sections, decoded from a serialized payload.
 */
package com.cyrirel.words.core_data.features.feed

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class FeedItemUpdateTypeModel(@SerialName("for_you") val forYou: FeedItemUpdateModel?,
                                   @SerialName("my_plan") val myPlan: FeedItemUpdateModel?,
                                   @SerialName("ai_tutor") val aiTutor: FeedItemUpdateModel? = null,
)
