package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrirel.words.courses_component_impl.data.remote.course.CourseModel
import com.cyrirel.words.courses_component_impl.data.remote.course.LearningStatsResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.RouteTarget.*

/**
 * The home of the main screen: its tabs, the tab shown, and where a deep link leads. Written from
 * its callers (RouteLoadingLambda picks the tabs at the start; the offbuild HomeViewModel3.kt is
 * another class under this name, with other members and state). [userSession] is what the main
 * screen was launched with (its intent's "source"): a deep link, or the default launch.
 */
internal class HomeViewModel3(
    val userSession: LaunchTarget?,
    val subscriptionRepository: SubscriptionRepository,
    val courseRepository: CourseRepository,
    val contentRepository: ContentRepository,
    val streakRepository: StreakRepository,
    val settingsStore: HomeSettingsStore,
) : ViewModel() {

    val deepLinkParser = DeepLinkParser

    /** Where the home leads when the launch names no deep link: nowhere but its tabs. */
    val defaultDestination = MutableStateFlow<BookKey?>(null)

    /** Null until RouteLoadingLambda has built the home. */
    val uiState = MutableStateFlow<HomeUiState?>(null)

    /** The screens the home sends the main navigation to, each received once. */
    val navigation = Channel<BookKey>(Channel.BUFFERED)

    val navigationEvents = navigation.receiveAsFlow()

    init {
        viewModelScope.launch {
            RouteLoadingLambda(this@HomeViewModel3).invoke(this)
            loadFeed()
        }
    }

    companion object {
        /** The video feed tab, where the tabs have one. */
        @JvmStatic
        fun pickTab(tabs: List<BottomNavTab>): BottomNavTab? = tabs.firstOrNull { it is ErrorTab }
    }

    fun configProvider(): HomeSettingsStore = settingsStore

    /** The tab the home shows when nothing picks another. */
    fun defaultTab(): BottomNavTab = LessonsTab()

    fun currentState(): HomeUiState? = uiState.value

    /** The user's course that is being learnt, with its languages. */
    suspend fun loadCourseSettings(): CourseSettings {
        val course = courseRepository.getCurrentCourse().getOrNull()
        return CourseSettings(course, CourseLanguages(course?.target.orEmpty(), course?.native.orEmpty()))
    }

    /** The home names no banner source in the first commit: none is shown. */
    suspend fun loadBanner(): Any? = null

    /** The user's learning statistics; a failed fetch gives none. */
    suspend fun loadProgress(): LearningStatsResponse? = courseRepository.getLearningStats().getOrNull()

    suspend fun loadTabConfig(): TabConfig = TabConfig(settingsStore.config.value[TabConfig.VIDEO_FEED_KEY] == "true")

    /** Whether a default launch opens on the video feed tab. */
    suspend fun shouldShowErrorTab(): Boolean = settingsStore.config.value[TabConfig.VIDEO_FEED_FIRST_KEY] == "true"

    suspend fun loadSubscription(): Subscription = subscriptionRepository.fetchSubscription()

    /** The header shows the user's streak; a failed fetch shows none. */
    suspend fun loadHeader(): StreakModel? = try {
        streakRepository.fetchStreak(resolveAccessLevel(subscriptionRepository.getSubscription().status) is FullAccess)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }

    /**
     * Lessons, For You, then the video feed where the config has it, and the profile. The course,
     * the link and the access do not change the tabs here: the first commit names no rule for them.
     */
    fun buildTabs(settings: CourseSettings, tabConfig: TabConfig, destination: BookKey?, hasFullAccess: Boolean): List<BottomNavTab> =
        buildList {
            add(defaultTab())
            add(ForYouTab())
            if (tabConfig.videoFeed) {
                add(ErrorTab(false))
            }
            add(ProfileTab(false))
        }

    /** Fetches the course that a link names, so it is at hand offline; [selectLessons] shows the lessons tab. */
    suspend fun processCourse(courseId: String, selectLessons: Boolean) {
        courseRepository.getCourse(courseId).getOrNull() ?: return
        if (selectLessons) {
            selectTab(defaultTab())
        }
    }

    /** Shows [tab] if the home has it; the tabs are matched by route. */
    fun selectTab(tab: BottomNavTab) {
        val state = uiState.value ?: return
        val target = state.tabs.firstOrNull { it.route == tab.route } ?: return
        uiState.value = state.copy(selectedTab = target)
    }

    /** The screen a link leads to, after the home has picked its tab. */
    suspend fun openDestination(destination: BookKey) {
        dispatchRoute(destination)
    }

    /**
     * Sends a deep link's target where it leads: a target that one of the home's tabs shows selects
     * that tab; any other goes to the main navigation, which opens its screen where that screen is
     * in the build.
     */
    suspend fun dispatchRoute(route: BookKey) {
        when (route) {
            is BoolValue, is RevealForYouFeature -> selectTab(ForYouTab())
            // --- sections: a section link shows the For You tab under its category feed
            is NullValue -> {
                selectTab(ForYouTab())
                navigation.send(route)
            }
            is IntValue -> selectTab(ErrorTab(false))
            StringValue -> selectTab(ProfileTab(false))
            else -> navigation.send(route)
        }
    }

    /** The For You content: the lessons of the course being learnt. A failed fetch leaves it empty. */
    suspend fun loadFeed() {
        val items = contentRepository.getItems(ContentType.LESSON).getOrNull() ?: return
        val state = uiState.value ?: return
        uiState.value = state.copy(feedItems = items)
    }
}

/** What the home shows (RouteLoadingLambda builds it). */
data class HomeUiState(
    val header: StreakModel?,
    val selectedTab: BottomNavTab,
    val tabs: List<BottomNavTab>,
    val hasFullAccess: Boolean,
    val languages: CourseLanguages,
    val connectivityPopupState: Boolean,
    val overlayVisible: Boolean,
    val popup: Any?,
    val kindPassed: Boolean,
    val flagEnabled: Boolean,
    val arabicMode: Boolean,
    val feedItems: List<ContentItem>,
    val router: Any?,
    val banner: Any?,
    val progress: LearningStatsResponse?,
    val connectivityPopup: Boolean,
    val config: Map<String, String>,
)

/** The course being learnt (none before the user has one) and its languages. */
data class CourseSettings(val course: CourseModel?, val languages: CourseLanguages)

data class CourseLanguages(val target: String, val source: String)

/** Which tabs the home has beyond its fixed ones. */
data class TabConfig(val videoFeed: Boolean) {
    companion object {
        const val VIDEO_FEED_KEY = "home_video_feed"
        const val VIDEO_FEED_FIRST_KEY = "home_video_feed_first"
    }
}
