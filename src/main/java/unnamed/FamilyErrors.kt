package unnamed

/** An API reply that is not 2xx: its [status] and its body. */
class HttpErrorException(val status: Int, val body: String?) : Exception("HTTP $status")

/** The family plan's answers that the screens tell the user of. */
enum class AccountState { Unverified, Unauthenticated, Unknown, JoinDenied, JoinUnavailable, JoinFailed, PlanFull }

class AccountStateException(val accountState: AccountState) : Exception(accountState.name)

/** Nothing to add: the plan is not there. */
object EmptyListException : Exception("empty list")
