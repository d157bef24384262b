package authorization

/**
 * Gap written from the 1x1 lessons' OneXOnePricingPageViewModel: `authorizedUrl(path)` gives the pricing page's web
 * address for the signed-in user (the path and query it passes, "/tutoring/pricing?web_view=true&utm_source=mobileapp"),
 * or a failure. Nothing in the first commit implements it. (The cross-linking and schedule view models, out, name
 * other members of it.)
 */
interface AuthorizationRepository {
    suspend fun authorizedUrl(path: String): Result<String>
}
