package authorization

/**
 * Gap written from the 1x1 lessons' OneXOnePricingPageViewModel: `authorizedUrl(path)` gives the pricing page's web
 * address for the signed-in user (the path and query it passes, "/tutoring/pricing?web_view=true&utm_source=mobileapp"),
 * or a failure. The cross-linking page's view model asks the same under the name `getAuthorizedUrl(path)` (its
 * checkout, "/select-preferred-tutor/checkout?web_view=true"; that call is mended to this member). Nothing in the
 * first commit implements it. (The schedule's view model, out, names another member of it.)
 */
interface AuthorizationRepository {
    suspend fun authorizedUrl(path: String): Result<String>
}
