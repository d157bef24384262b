package unnamed

import android.content.Context
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that wraps ConnectivityCheckers.create so it can be passed as a one-argument
 * function.
 */
class ConnectivityCheckerRef(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {

    companion object {
        @JvmField
        val INSTANCE = ConnectivityCheckerRef(1, ConnectivityCheckers::class.java, "ConnectivityChecker", "ConnectivityChecker(Landroid/content/Context;)Lcoil3/network/ConnectivityChecker;", 1)
    }

    /**
     * The argument must be a Context; any other type throws ClassCastException.
     */
    override fun invoke(context: Any?): Any? {
        return ConnectivityCheckers.create(context as Context)
    }
}
