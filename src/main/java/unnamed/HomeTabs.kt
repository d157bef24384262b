package unnamed

import com.cyrirel.words.R

/** The route of the For You tab. */
const val ForYouRoute: NavRoute = "for_you"

/** The lessons tab: the course's lessons. Its title is the variant's ([titleRes]: 2131951881 control, 2131952308 test). */
data class LessonsTab(
    val config: LessonsTabConfig,
    override val titleRes: Int,
    override val vector: IconPainter = IconCache.lessonsVector,
) : BottomNavTab {
    override val route: NavRoute = LESSONS_ROUTE
    override val icon: TabIcon = TabIconOutlined
    override val analyticsName: String = "BottomNavLessonsTab"

    companion object {
        const val LESSONS_ROUTE: NavRoute = "lessons"
    }
}

/** The video feed tab; [somethingNewIndicator] as ForYouTab's. */
data class VideoFeedTab(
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

/** A guest's profile: the prompt to make an account, the header, the build's details and the streak. */
data class GuestProfileTab(
    val prompt: AccountPrompt,
    val header: ProfileHeader,
    val buildDetails: String?,
    val streak: Any,
    override val vector: IconPainter = IconCache.profileVector,
) : BottomNavTab {
    override val route: NavRoute = "guest_profile"
    override val titleRes: Int = R.string.tab_profile
    override val icon: TabIcon = TabIconOutlined
    override val analyticsName: String = "BottomNavGuestProfileTab"
}

/** A guest's sign-up: it opens the sign-in screen. */
data class SignUpTab(override val vector: IconPainter = IconCache.signUpVector) : BottomNavTab {
    override val route: NavRoute = "sign_up"
    override val titleRes: Int = R.string.tab_sign_up
    override val icon: TabIcon = TabIconOutlined
    override val analyticsName: String = "BottomNavSignUpTab"
}

/** The practice tab, last of a signed-in user's. */
data class PracticeTab(override val vector: IconPainter = IconCache.practiceVector) : BottomNavTab {
    override val route: NavRoute = "practice"
    override val titleRes: Int = R.string.tab_practice
    override val icon: TabIcon = TabIconOutlined
    override val analyticsName: String = "BottomNavPracticeTab"
}
