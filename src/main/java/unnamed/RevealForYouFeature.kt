/*
 * A RouteTarget naming one feature by string, compared by value.
 */
package unnamed

data class RevealForYouFeature(
    val feature: String
) : RouteTarget
