package com.cyrirel.words.courses_component_impl.data.remote.course

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The reply of GET /v1/users/learning_stat: the lessons learnt (the home's sheets read it); the
 * client ignores the keys it does not know.
 */
@Serializable
class LearningStatsResponse(@SerialName("lessons_learned") val lessonsLearned: Int = 0)
