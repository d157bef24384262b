package credits

/**
 * Gap written from the 1x1 lessons' OneXOnePricingPageViewModel: after a payment it fetches the user's credits until
 * their status is no longer pending (a missing status counts as pending). Nothing in the first commit implements it.
 */
interface CreditsRepository {
    suspend fun fetchCredits(): Result<Credits>
}

/** The user's credits as the page reads them: their [status], null when none is given. */
interface Credits {
    val status: CreditsStatus?
}

/** Whether a purchase of credits is still pending. */
interface CreditsStatus {
    val isPending: Boolean
}
