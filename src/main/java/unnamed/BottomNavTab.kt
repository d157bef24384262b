package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A tab of the home's bottom navigation (RouteLoadingLambda's BottomNavTab; ForYouTab names it
 * OnboardingTab): the route it shows, its title, its icon and the name analytics give it. Tabs are
 * matched by [route].
 */
interface BottomNavTab {
    val route: NavRoute
    val titleRes: Int
    val vector: IconPainter
    val icon: TabIcon
    val analyticsName: String
}

/** The route of a home tab in the main navigation graph. */
typealias NavRoute = String

/** The art of a tab's icon. */
typealias IconPainter = ImageVector

/** Whether a tab's icon is drawn filled (something new to see) or outlined. */
sealed interface TabIcon

data object TabIconFilled : TabIcon

data object TabIconOutlined : TabIcon
