/*
 * Wraps a list of course switcher actions in one serializable request body.
 */
package com.cyrirel.words.courses_component_impl.data.remote.course

import com.cyrirel.words.core_data.features.courses.courses.CourseSwitcherAction
import kotlinx.serialization.Serializable

@Serializable
data class CourseSwitcherRequest(val actions: List<CourseSwitcherAction>)
