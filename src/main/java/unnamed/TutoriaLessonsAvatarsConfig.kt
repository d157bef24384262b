/*
 * Plain data holder carrying a list of avatar strings for configuration.
 */
package unnamed

data class TutoriaLessonsAvatarsConfig(
    val avatars: List<String>,
)
