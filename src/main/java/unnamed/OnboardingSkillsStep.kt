package unnamed

import kotlinx.serialization.Serializable

/** How the skills step was opened. */
@Serializable
enum class SkillsMode { ONBOARDING }

typealias ConfigCompanion = SkillsMode

/** One skill the step offers, by its answer id ("aspect_speaking", ...). */
@Serializable
data class Skill(val skill: String) {
    companion object {
        /** The skills the step offers; their ids are the answers the step sends and routes by. */
        val options = listOf(Skill("aspect_speaking"), Skill("aspect_grammar"), Skill("aspect_vocab"), Skill("aspect_reading"))
    }
}

typealias SkillTagsState = Skill

/** What the skills step's screen posts. */
sealed interface SkillEvent

/** Clears the selection. */
object ChatEvent : SkillEvent

/** Leaves the step. */
object Dismiss : SkillEvent

/** Confirms the selection: the answer is sent and the next step opens. */
object Confirm : SkillEvent

typealias OnboardingAction = SkillEvent

/** The lesson the skills step leads to, by the first skill chosen. */
sealed interface SkillLesson
object SpeakingSerializer : SkillLesson
object GrammarSerializer : SkillLesson
object VocabularySerializer : SkillLesson
object ReadingSerializer : SkillLesson

data class TrackedLessonDestination(val mode: SkillsMode)

/** The tracked lesson's route (the skills flag off). */
data class TrackedLesson(val destination: TrackedLessonDestination)

data class LessonAction(val mode: SkillsMode, val lesson: SkillLesson)

data class LessonDestination(val action: LessonAction)

/** The lesson card's route for the chosen skills (the skills flag on). */
data class LessonCard(val destination: LessonDestination)

/** The onboarding's remote flags, read from the app's remote settings. */
class OnboardingFlags(private val remoteConfig: RemoteConfig) {

    class Flag(val enabled: Boolean)

    /** Whether the skills step routes by the chosen skills. */
    suspend fun flagFetchCoroutine(): Flag = Flag(remoteConfig.values.value[SKILLS_LESSON_KEY] == "true")

    companion object {
        const val SKILLS_LESSON_KEY = "onb_skills_lesson"
    }
}
