/*
 * Handles each ProfileRequest sent through ChannelEmitter. A null request is reported and dropped.
 * Otherwise the handler signs in anonymously when no login exists, then runs syncProfile before
 * trackProfile. Each of these reads a single snapshot of profileState via first(). syncProfile
 * saves the profile record, level, courses and language pair, logging any non-cancellation failure
 * and carrying on, then patches the user name and may rewrite it in profileState. trackProfile
 * submits survey answers and fills analytics user properties from that state.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal class SaveLearningProfileUseCase(
    scope: CoroutineScope,
    val profileRepository: LearningProfileRepository,
    val courseRepository: CourseRepository,
    val lessonSyncer: LearningProfileStore,
    val sessionChecker: AnalyticsTracker2,
    val authRepository: AuthRepositoryImpl,
    val analyticsTracker: OnboardingAnalyticsTracker,
    val profileState: ProfileState
) : ChannelEmitter<Unit, ProfileRequest?>(Unit, scope) {

    override suspend fun handleEvent(params: ProfileRequest?) {
        if (params == null) {
            ErrorReporter2.reportNull()
            return
        }
        // This session check only decides whether to sign in anonymously; syncProfile fetches the
        // session again before refreshing.
        val loggedIn = sessionChecker.fetchSession().isLoggedIn
        if (!loggedIn) {
            authRepository.signInAnonymously()
        }
        syncProfile()
        trackProfile()
    }

    /**
     * This method has three stages, and a failure in either of the first two is only logged, so
     * the later stages still run.
     */
    suspend fun syncProfile() {
        val state = profileState.state.first()
        try {
            profileRepository.saveProfile(
                ProfileRecord(
                    state.targetLanguage.id,
                    state.sourceLanguage.id,
                    state.level?.id,
                    state.courseId,
                    false
                )
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the catch-all, so coroutine cancellation is not
            // swallowed as a save failure.
            throw e
        } catch (e: Throwable) {
            Timber.w(e)
        }
        try {
            lessonSyncer.levelStore.saveLevel(state.courseId, state.level)
            // A failed fetch gives null and skips course syncing; each fetched course is synced
            // with the selected level.
            courseRepository.fetchCourses().getOrNull()?.courses?.forEach { course ->
                lessonSyncer.syncCourse(course, state.level)
            }
            lessonSyncer.saveLanguagePair(state.courseId, state.targetLanguage, state.sourceLanguage, state.level)
            // The session is read again here, so refresh runs only when a login exists at this
            // point.
            if (sessionChecker.fetchSession().isLoggedIn) {
                lessonSyncer.refresh()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.w(e)
        }
        // A blank name, including one of only whitespace, skips the user update.
        if (state.userName.isBlank()) {
            return
        }
        val error = profileRepository.updateUser(UserPatch(state.userName)).exceptionOrNull()
        if (error != null) {
            // A rejected name falls back to the default one, any other failure clears it
            profileState.mutableState.update {
                it.copy(userName = if (error is NameRejectedException) "Student" else "")
            }
        }
    }

    suspend fun trackProfile() {
        val state = profileState.state.first()
        val userName = state.userName
        val learningStyle = state.learningStyle
        val preferredTime = state.preferredTime
        // listOfNotNull drops only the null optional entries. Fixed answers are always sent, even
        // when empty; for example, a null level gives an empty ft8_lvl list.
        val answers = listOfNotNull(
            SurveyAnswer(listOfNotNull(state.targetLanguage.toTargetSurveyValue()), "ft1_target", "I want to learn:"),
            SurveyAnswer(listOfNotNull(state.sourceLanguage.toSourceSurveyValue()), "ft2_source", "Teaching will be in..."),
            SurveyAnswer(state.goals.sorted(), "ft3_goal", "What is your motivation to learn?"),
            SurveyAnswer(listOfNotNull(state.level?.surveyValue()), "ft8_lvl", "What is your current level"),
            SurveyAnswer(state.likedTopics, "ft12_topics", "Does this topic interest you?"),
            SurveyAnswer(state.skills.sorted(), "ft7_aspect", "Which skills would you like to focus on?"),
            SurveyAnswer(listOf(state.dailyTime), "ft18_duration", "How much time can you study per day?"),
            if (preferredTime.isNotEmpty()) {
                SurveyAnswer(listOf(preferredTime), "ft14_best_time", "What time do you prefer to study?")
            } else {
                null
            },
            if (learningStyle.isNotEmpty()) {
                SurveyAnswer(listOf(learningStyle), "ft11_style", "Which learning style suits you best?")
            } else {
                null
            },
            if (!userName.isBlank()) SurveyAnswer(listOf(userName), "user_name", "Name?") else null
        )
        // A survey failure is only logged; the properties below are still set.
        if (profileRepository.submitSurveyAnswers(answers).exceptionOrNull() != null) {
            Timber.w("survey answers not sent")
        }
        val courseList = courseRepository.fetchCourses().getOrNull()
        // If the fetch fails or no course matches the state's id, parent_course becomes an empty
        // string.
        val course = courseList?.toCourseList()?.firstOrNull { it.id == state.courseId }
        val parentCourse = course?.parentCourseName() ?: ""

        val properties = analyticsTracker.userProperties
        properties.put("parent_course", parentCourse)
        properties.put("level", state.level?.id ?: "")
        properties.put("time", state.dailyTime)
        // Sorting makes the same selection produce the same property values whatever order it was
        // picked in.
        for (skill in state.skills.sorted()) {
            properties.add("skills", skill)
        }
        // Liked topics are added before disliked ones and tagged by suffix, so Music becomes
        // "Music - Like".
        val likedTopics = state.likedTopics.map { "$it - Like" }
        val dislikedTopics = state.dislikedTopics.map { "$it - Dislike" }
        for (topic in likedTopics + dislikedTopics) {
            properties.add("topics", topic)
        }
        // Goals are stored as a single List.toString value, such as "[a, b]".
        properties.put("goals", state.goals.sorted().toString())
    }
}
