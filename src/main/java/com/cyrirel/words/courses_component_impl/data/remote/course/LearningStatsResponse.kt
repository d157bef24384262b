package com.cyrirel.words.courses_component_impl.data.remote.course

import kotlinx.serialization.Serializable

/**
 * The reply of GET /v1/users/learning_stat. No caller reads its fields yet, so none are declared;
 * the client ignores the keys it does not know.
 */
@Serializable
class LearningStatsResponse
