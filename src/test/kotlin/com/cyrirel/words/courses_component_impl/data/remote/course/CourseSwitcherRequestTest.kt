/*
 * Decodes a course-switch request and checks that each action object becomes the subclass named by
 * its action key, with the list order kept.
 */
package com.cyrirel.words.courses_component_impl.data.remote.course

import com.cyrirel.words.core_data.features.courses.courses.CourseSwitcherAction
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class CourseSwitcherRequestTest {
    @Test
    fun actionsDecodeByTheirActionKeyInOrder() {
        // current_user_level is the only extra field here, and it is read as the level of the add
        // action.
        val json = """{"actions":[{"id":"de","action":"activate"},{"id":"en","current_user_level":"A2","action":"add"}]}"""

        val request = Json.decodeFromString(CourseSwitcherRequest.serializer(), json)

        assertEquals(
            listOf(CourseSwitcherAction.Activate("de"), CourseSwitcherAction.Add("en", "A2")),
            request.actions,
        )
    }
}
