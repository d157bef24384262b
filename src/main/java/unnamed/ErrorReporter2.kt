package unnamed

import android.util.Log

/**
 * Reports a branch that the code did not expect: a `when` over a sealed type, an enum or a state that
 * met a value none of its branches names. As its callers' comments tell, each call reports the case
 * and returns; the caller then leaves its branch (mostly with null or without a change).
 * Written from its callers (no member takes an argument).
 */
object ErrorReporter2 {

    private const val TAG = "ErrorReporter2"

    private fun log(what: String) {
        Log.e(TAG, what, NoWhenBranchMatchedException(what))
    }

    @JvmStatic
    fun report() = log("unexpected value")

    @JvmStatic
    fun reportError() = log("unexpected value")

    @JvmStatic
    fun reportNull() = log("unexpected null")

    @JvmStatic
    fun reportNoMatch() = log("no when-branch matched")

    @JvmStatic
    fun noWhenBranchMatched() = log("no when-branch matched")

    @JvmStatic
    fun noBranchMatched() = log("no when-branch matched")

    @JvmStatic
    fun failNoBranch() = log("no when-branch matched")

    @JvmStatic
    fun throwNoBranch() = log("no when-branch matched")

    @JvmStatic
    fun unexpectedBranch() = log("unexpected branch")

    @JvmStatic
    fun unreachable() = log("unreachable branch reached")

    @JvmStatic
    fun reportUnreachable() = log("unreachable branch reached")
}
