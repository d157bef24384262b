package p1

/**
 * Gap written from the group lessons' PricingPageViewModel: `authorize(params)` gives the pricing page's web address
 * for the signed-in user (the path and query it passes, "/group-lessons/pricing?web_view=true&utm_source=mobileapp"),
 * or a failure. Nothing in the first commit implements it, and nothing of the build creates the view model.
 */
interface AuthorizationRepository {
    suspend fun authorize(params: String): Result<String>
}
