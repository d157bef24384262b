package unnamed

import kotlinx.serialization.Serializable

/** How the AI tutor held the lesson the feedback is about. */
@Serializable
sealed interface TutorMode

@Serializable
data object StandardTutorMode : TutorMode

@Serializable
data object ExtendedTutorMode : TutorMode

/** The name analytics events give the tutor mode. */
fun tutorModeAnalyticsName(mode: TutorMode): String = when (mode) {
    StandardTutorMode -> "standard"
    ExtendedTutorMode -> "extended"
}
