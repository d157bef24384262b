/*
 * Pairs a course slug with a configuration id, compared by value.
 */
package unnamed

data class SpecialCourseConfig(val slug: String, val configurationId: String)
