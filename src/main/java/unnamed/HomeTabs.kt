package unnamed

import com.cyrirel.words.R

/** The route of the For You tab. */
const val ForYouRoute: NavRoute = "for_you"

/** The lessons tab: the course's lessons. The home's default tab. */
data class LessonsTab(
    override val vector: IconPainter = IconCache.lessonsVector,
) : BottomNavTab {
    override val route: NavRoute = "lessons"
    override val titleRes: Int = R.string.tab_lessons
    override val icon: TabIcon = TabIconOutlined
    override val analyticsName: String = "BottomNavLessonsTab"
}

/** The start tab that a basic-access user is sent to by a level-assessment link: the placement test. */
data class StartTab(
    override val vector: IconPainter = IconCache.startVector,
) : BottomNavTab {
    override val route: NavRoute = "start"
    override val titleRes: Int = R.string.tab_start
    override val icon: TabIcon = TabIconOutlined
    override val analyticsName: String = "BottomNavStartTab"
}

/** The video feed tab (RouteLoadingLambda's ErrorTab); [somethingNewIndicator] as ForYouTab's. */
data class ErrorTab(
    val somethingNewIndicator: Boolean,
    override val vector: IconPainter = IconCache.videoFeedVector,
) : BottomNavTab {
    override val route: NavRoute = "video_feed"
    override val titleRes: Int = R.string.tab_video_feed
    override val icon: TabIcon = if (somethingNewIndicator) TabIconFilled else TabIconOutlined
    override val analyticsName: String = "BottomNavVideoFeedTab"
}

/** The profile tab; [somethingNewIndicator] as ForYouTab's. */
data class ProfileTab(
    val somethingNewIndicator: Boolean,
    override val vector: IconPainter = IconCache.profileVector,
) : BottomNavTab {
    override val route: NavRoute = "profile"
    override val titleRes: Int = R.string.tab_profile
    override val icon: TabIcon = if (somethingNewIndicator) TabIconFilled else TabIconOutlined
    override val analyticsName: String = "BottomNavProfileTab"
}
