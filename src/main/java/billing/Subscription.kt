package billing

/**
 * The user's subscription as the older version's feedback data carries it, with the one case that
 * its reader (`NoActiveAccountViewModel`) names: a subscription of a user, by the user's name.
 */
sealed class Subscription {
    data class User(val name: String) : Subscription()
}
