package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import timber.log.Timber

// PlanViewModel's tasks (the first commit's merged task classes, whose bodies it lacks), written from their call
// sites and the state they fill.

/** The plan's day that the plan asks for, and the tutor's avatar it names (the server echoes it back). */
const val JUMP_TO_TODAY = "today"
const val DEFAULT_AVATAR = "default"

/** The plan's lesson of one of the server's lesson objects (id, title, free, progress.status). */
fun planLessonOf(json: JsonObject, isPremiumUser: Boolean = false): PlanLesson = PlanLesson.DailyLesson(
    id = json.getValue("id").jsonPrimitive.content,
    title = json["title"]?.jsonPrimitive?.contentOrNull.orEmpty(),
    isFree = json["free"]?.jsonPrimitive?.booleanOrNull ?: false,
    isPremiumUser = isPremiumUser,
    state = if (json["progress"]?.jsonObject?.get("status")?.jsonPrimitive?.contentOrNull == LEARNED) PlanLesson.LessonDone else PlanLesson.LessonToDo,
)

private const val LEARNED = "learned"

/** The plan is ready once its content left loading (loaded or failed). */
fun isPlanReady(state: PlanState): Boolean = state.content !is PlanContent.PlanContentLoading

/** [PlanEffect.RefreshPlan] reloads the plan; any other effect goes to the screen. */
suspend fun deliverPlanEffect(viewModel: PlanViewModel, effect: PlanEffect) {
    if (effect == PlanEffect.RefreshPlan) loadPlan(viewModel) else viewModel.effects.send(effect)
}

/**
 * Loads the plan's day from the server and posts it: the day's lessons, tomorrow's, the next lesson to learn, the
 * level's progress and the daily goal (the one picked on the device, else the plan's). A failed load shows the
 * failure.
 */
suspend fun loadPlan(viewModel: PlanViewModel) {
    viewModel.state.update { it.copy(isRefreshing = true) }
    val plan = try {
        viewModel.lessonRepository.fetchMyPlan(JUMP_TO_TODAY, DEFAULT_AVATAR)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.w(e, "my plan failed to load")
        viewModel.state.update { it.copy(content = PlanContent.Failed, errorMessage = e.message, isRefreshing = false) }
        return
    }
    val dailyGoal = viewModel.userSettings.getDailyGoalChosen() ?: plan.dailyGoal
    viewModel.planHolder.plan.value = plan
    viewModel.state.update { state ->
        val lessons = plan.lessons.map { planLessonOf(it, state.isPremium) }
        val upcoming = plan.tomorrowPreview.map { planLessonOf(it, state.isPremium) }
        val next = lessons.firstOrNull { it.state != PlanLesson.LessonDone }
        state.copy(
            content = PlanContent.Loaded(plan.day, plan.status),
            section = PlanSection.Tomorrow(upcoming),
            errorMessage = null,
            isDayCompleted = plan.status == "completed",
            lessons = lessons,
            upcoming = upcoming,
            courseId = plan.courseId,
            nextLesson = next?.let {
                PlanNextLesson(PlanNextLesson.LessonRef(it.id), it.title, "", PlanNextLesson.Media(null), 0, PlanNextLesson.Format.STANDARD)
            },
            isRefreshing = false,
            dailyGoal = dailyGoal,
            courseProgress = plan.levelProgress,
            completedToday = lessons.count { it.state == PlanLesson.LessonDone },
        )
    }
}

/**
 * The init's and the assessment's tasks by [kind]. Kind 0 (after an assessment) reloads the plan; of kinds 1-7
 * the first commit holds no body and its call sites show no work, so they do nothing.
 */
suspend fun runPlanTask(viewModel: PlanViewModel, kind: Int) {
    if (kind == 0) loadPlan(viewModel)
}

/** Kind 11: the learning buddy's offer on the plan, from the server. */
suspend fun runSharedTask(kind: Int, viewModel: PlanViewModel) {
    if (kind != 11) return
    val featureType = try {
        viewModel.planHolder.buddyRepository.getMyPlan().featureType
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.w(e, "the learning buddy failed to load")
        return
    }
    viewModel.state.update { it.copy(buddy = featureType?.let { type -> BuddyState.BuddyShown(BuddyFeature.Plain(type)) } ?: BuddyState.NoBuddy) }
}

/** The white-noise player's state, as the plan shows it, while the plan lives. */
suspend fun startPlanSession(viewModel: PlanViewModel) {
    viewModel.studyTimer.state.collect { noise -> viewModel.state.update { it.copy(whiteNoise = noise) } }
}

/** The plan's course card: the course and the day of each plan loaded. */
suspend fun observePlanCard(viewModel: PlanViewModel) {
    viewModel.planHolder.plan.collect { plan ->
        if (plan != null) viewModel.state.update { it.copy(header = PlanHeader.CourseCard(plan.courseId, plan.day)) }
    }
}

/** Sends the user's answer to the buddy's offer: kind 0 the call to action clicked, else dismissed. */
suspend fun reportBuddyAction(viewModel: PlanViewModel, buddy: BuddyState.BuddyShown, kind: Int) {
    val action = if (kind == 0) "clicked" else "dismissed"
    try {
        viewModel.planHolder.buddyRepository.submitAction(LearningBuddyActionRequest("my_plan", buddy.feature.kind().key, action))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.w(e, "the learning buddy's action failed")
    }
}

/** Opens the offered feature: the navigator is handed the feature, which the plan's screen opens in its place. */
fun openBuddyFeature(feature: BuddyFeature, viewModel: PlanViewModel) {
    viewModel.effectSender.navigate(feature)
}

/** The plan's pending action handler (the first commit's merged handler of that name, kind 2); nothing calls it. */
class ActionHandler(val owner: PlanViewModel, val kind: Int)
