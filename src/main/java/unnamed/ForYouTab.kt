/*
 * Describes the For You bottom-nav tab with a fixed route, title and analytics name; a true
 * somethingNewIndicator selects the filled icon.
 */
package unnamed

import com.cyrirel.words.R

public data class ForYouTab(
    override val vector: IconPainter = IconCache.forYouVector,
    public val somethingNewIndicator: Boolean = false,
) : BottomNavTab {
    override val route: NavRoute = ForYouRoute

    override val titleRes: Int = R.string.tab_for_you

    /**
     * Computed once at construction, so copy() with a different somethingNewIndicator picks the
     * icon again.
     */
    override val icon: TabIcon = if (somethingNewIndicator) {
        TabIconFilled
    } else {
        TabIconOutlined
    }

    override val analyticsName: String = "BottomNavForYouTab"

    override fun toString(): String = "ForYou(vector=$vector, somethingNewIndicator=$somethingNewIndicator)"
}
