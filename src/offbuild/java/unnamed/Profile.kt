/*
 * Profile navigation route result whose indication and vector can be overridden, while label,
 * route and tab name stay fixed.
 */
package unnamed

internal data class Profile(
    override val indication: Indication = DefaultIndication,
    override val vector: NavVector = ProfileTabIcons.lazyVector.value
) : RouteResult {
    override val labelRes: Int = 2131953207
    override val route: Screen = VeeScreenHost
    override val tabName: String = "BottomNavProfileTab"
}
