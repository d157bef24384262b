package d6

/**
 * Gap written from the group lessons' CreditsPoller (pricing page): after a payment it fetches the user's credits until
 * their balance is not empty. Nothing in the first commit implements it.
 */
interface CreditsRepository {
    suspend fun fetchCredits(): Result<Credits>
}

/** The user's credits; the poller reads only whether the [balance] is empty. */
interface Credits {
    fun balance(): Collection<Any?>
}
