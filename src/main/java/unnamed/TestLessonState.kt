/*
 * Holds a test lesson's untyped items, optional opening id and error.
 */
package unnamed

data class TestLessonState(
    val items: List<Any?>,
    val openingId: String?,
    val error: String?,
)
