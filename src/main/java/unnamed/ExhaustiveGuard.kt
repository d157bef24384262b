package unnamed

/** Reached only when a `when` over a sealed type meets a case it does not list. */
object ExhaustiveGuard {
    @JvmStatic
    fun fail(): Nothing = throw NoWhenBranchMatchedException()
}
