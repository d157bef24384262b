/*
 * Exposes one shared function reference, INSTANCE, whose invoke builds a coil3 ConnectivityChecker
 * from a Context.
 */
package unnamed

import android.content.Context
import coil3.network.ConnectivityChecker
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that wraps coil3's ConnectivityChecker(context) so it can be passed as a one-argument
 * function.
 */
class ConnectivityCheckerRef(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {

    companion object {
        /**
         * The owner class is looked up by name when the companion is initialised, and arity 1
         * matches the single Context parameter.
         */
        @JvmField
        val INSTANCE = ConnectivityCheckerRef(1, Class.forName("coil3.network.ConnectivityCheckerKt"), "ConnectivityChecker", "ConnectivityChecker(Landroid/content/Context;)Lcoil3/network/ConnectivityChecker;", 1)
    }

    override fun invoke(context: Any?): Any? {
        return ConnectivityChecker(context as Context)
    }
}
