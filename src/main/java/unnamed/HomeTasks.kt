package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// The home's (HomeViewModel3's) tasks, which the first commit names by kind but does not hold:
// each does what its name, its arguments and the state it fills imply; a kind that implies nothing
// does nothing.

/** The home's start jobs by kind: none of the kinds names its job. */
fun HomeInitTask(home: HomeViewModel3, continuation: Nothing?, kind: Int): suspend CoroutineScope.() -> Unit = {}

/**
 * Builds the tabs: the course being learnt, the account and the link the main screen was opened
 * with (its tab is built and then selected). Without a course the home has its lessons tab alone;
 * when the course can't be loaded it has no tabs: it stays loading, offline (the server unreachable) or else failed.
 * Each course switch rebuilds them for the course then selected.
 */
fun HomeTabsTask(home: HomeViewModel3, continuation: Nothing?): suspend CoroutineScope.() -> Unit = task@{
    val link = (home.launchMode as? DeepLink)?.let { home.deepLinkParser.parse(it.uri) }
    val isGuest = home.clock.isGuest()
    val progress = home.courseRepository.loadCurrentCourse().getOrElse { e ->
        val offline = e is IOException
        home.mutableState.value = HomeLoading(false, offline, InitialSections, e.takeUnless { offline })
        return@task
    }
    val tabs = if (progress != null) home.buildTabs(progress, home.clock.getUserFlags(), link, isGuest) else listOf(home.createLessonsTab())
    home.mutableState.value = HomeContent(tabs, tabs.first(), isGuest, progress?.course)
    if (link != null) handleLink(home, link)
    home.courseRepository.courseChanges.collect {
        home.courseRepository.getCurrentCourse()?.let { progress ->
            home.refreshTabs(progress, home.clock.getUserFlags())
            home.currentContent()?.let { home.mutableState.value = it.copy(course = progress.course) }
        }
    }
}

/** A link the home handles; without a course to check it against it does nothing. */
suspend fun handleLink(home: HomeViewModel3, link: HomeDeepLink) {
    try {
        home.handleDeepLink(link)
    } catch (e: CancellationException) {
        throw e
    } catch (e: IllegalStateException) {
        Unit
    }
}

/** Waits for the tabs job. */
fun JobWatcher(kind: Int, continuation: Nothing?, job: Job): suspend CoroutineScope.() -> Unit = { job.join() }

fun HomeLazyFactory(home: HomeViewModel3, kind: Int): () -> HomeComponentProvider = { home.componentProvider }

fun CleanupTask(cleaner: SessionCleanerProvider, continuation: Nothing?, kind: Int): suspend CoroutineScope.() -> Unit = {}

/** Whether the profile has nothing new: the user has a streak to show. */
fun LessonRepositoryTask(repository: HomeLessonRepository, continuation: Nothing?, kind: Int): suspend CoroutineScope.() -> Boolean =
    { repository.getStreak() != null }

/** Whether the onboarding's end was shown; no funnel reaches the app here. */
fun OnboardingFlagTask(flags: OnboardingFlags, continuation: Nothing?, kind: Int): suspend CoroutineScope.() -> Boolean = { false }

/** The funnel's routing; no funnel answers here: the control variant. */
fun FunnelRoutingTask(home: HomeViewModel3, isRetry: Boolean, isWarmStart: Boolean, continuation: Nothing?): suspend CoroutineScope.() -> FunnelRouting =
    { FunnelRouting(isRetry, isWarmStart, "control") }

/** The clock's reads: kind 9 the gift pop-up's config, kind 21 the launch state. */
@Suppress("UNCHECKED_CAST")
fun <T> Clock2Task(clock: HomeClock, continuation: Nothing?, kind: Int): suspend CoroutineScope.() -> T =
    { (if (kind == 9) clock.giftPopupConfig() else clock.launchState()) as T }

/** A practice link opens the practice tab. */
fun PracticeTask(home: HomeViewModel3, courseId: String, lessonId: Long, continuation: Nothing?): suspend CoroutineScope.() -> Unit =
    { home.selectTab(PracticeTab(), false) }

/** A feed item or quiz by id: no screen of the build opens content by its id. */
fun ContentOpenTask(home: HomeViewModel3, contentId: String, continuation: Nothing?, kind: Int): suspend CoroutineScope.() -> Unit = {}

/** Kinds: 0 rate the app, 1 support, 2 settings, 3 referral, 4 subscription; the main navigation opens those it has a target for. */
fun DeepLinkTask(home: HomeViewModel3, continuation: Nothing?, kind: Int): suspend CoroutineScope.() -> Unit = {
    when (kind) {
        1 -> home.eventChannel.send(RouteTarget.ProfileSupport)
        2 -> home.eventChannel.send(RouteTarget.ProfileSettings)
        4 -> home.eventChannel.send(RouteTarget.LongValue)
    }
}

/** Kinds: 0 streak, 1 share, 2 profile edit: no target of the main navigation opens them. */
fun DeepLinkScreenTask(home: HomeViewModel3, continuation: Nothing?, kind: Int): suspend CoroutineScope.() -> Unit = {}

fun ReminderTask(kind: Int, continuation: Nothing?, home: HomeViewModel3): suspend CoroutineScope.() -> Unit = {}

fun CampaignTask(home: HomeViewModel3, params: Map<String, String>, continuation: Nothing?, kind: Int): suspend CoroutineScope.() -> Unit = {}

fun SignUpTask(home: HomeViewModel3, source: SignUpSource, continuation: Nothing?, kind: Int): suspend CoroutineScope.() -> Unit =
    { home.openSignUp(source) }

/** Enrolls the user in the course and selects it. */
fun CourseEnrollTask(courseId: String, home: HomeViewModel3, continuation: Nothing?, kind: Int): suspend CoroutineScope.() -> Unit = {
    home.courseRepository.getCourse(courseId).getOrNull()?.let { course ->
        home.courseEnroller.enroll(course, DeepLinkSource)
        home.courseEnroller.select(course)
        home.courseEnroller.sync()
    }
}

/** A command sent to the home: none of the build's asks the home for anything. */
fun HomeActionTask(home: HomeViewModel3, command: HomeCommand, continuation: Nothing?, kind: Int): suspend CoroutineScope.() -> Unit = {}

/** Preloads a gift offer: nothing to load here, it is ready. */
fun HomeActionTask(home: HomeViewModel3, offer: GiftOffer, continuation: Nothing?, kind: Int): suspend CoroutineScope.() -> Unit = {}
