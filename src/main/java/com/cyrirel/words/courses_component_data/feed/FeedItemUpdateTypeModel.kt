/*
 * Groups optional update records under forYou, myPlan and aiTutor; input may omit aiTutor.
 */
package com.cyrirel.words.courses_component_data.feed

import kotlinx.serialization.Serializable

@Serializable
data class FeedItemUpdateTypeModel(
    val forYou: FeedItemUpdateModel?,
    val myPlan: FeedItemUpdateModel?,
    val aiTutor: FeedItemUpdateModel? = null
)
