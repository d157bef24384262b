package user

/**
 * Gap written from the cross-linking page's CrossLinkingViewModel, which asks whether the user has a subscription.
 * Nothing in the first commit implements it. (Other view models, out, name other members of it.)
 */
interface UserRepository {
    suspend fun hasSubscription(): Boolean
}
