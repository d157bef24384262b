/*
 * Packs three unrelated callbacks into one single-argument function, chosen by kind and fed four
 * values captured at construction. Kind 0 adds the tertiary value to a mutable set and then hands
 * everything to go4. Kind 1 launches HiddenActivity with a pending intent unless na4.a holds for
 * the cancellation signal. Any other kind reads from a channel into the buffer it is given and
 * stores the count in an IntRef.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class CredentialFlowFunction(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
) : ((Any?) -> Any?) {

    /**
     * Always builds kind 0, and reorders the arguments so that keys lands in secondary and key in
     * tertiary.
     */
    constructor(set: Set<*>, key: Any?, keys: Set<*>, state: bob) : this(0, set, keys, key, state)

    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val set = primary as MutableSet<Any?>
            val a = secondary as Set<*>
            val c = quaternary as bob
            // p1 is only type-checked here; the result comes from go4.
            p1 as q75

            // The key is added before go4 runs, so go4 already sees it in the set.
            set.add(tertiary)
            go4(set, tertiary, a, c)
        }

        1 -> {
            val cancellationSignal = primary as CancellationSignal
            val signInRequest = secondary as f57
            val context: Context = signInRequest.e
            val executor = tertiary as Executor
            val flowCallback = quaternary as q94
            val pendingIntentResult = p1 as ohd

            if (!na4.a(cancellationSignal)) {
                val intent = Intent(context, HiddenActivity::class.java)
                w94.a(signInRequest.i, intent, "BEGIN_SIGN_IN")
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntentResult.a)
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    ca4.d
                    // A failure to start the activity does not propagate; it is reported through
                    // ba4 with an ia4 built from the executor, the callback and 3.
                    ba4.a(cancellationSignal, ia4(executor, flowCallback, 3))
                }
            }
            Unit
        }

        else -> {
            val b = primary as Ref.IntRef
            val c: ReadableByteChannel = secondary as a32
            val request = tertiary as gb3
            val context = quaternary as CoroutineContext

            val p = p1 as ByteBuffer
            val j: Int

            try {
                j = c.read(p)
            } catch (e: Throwable) {
                var cause: Throwable = e
                // Prefer the job's cancellation cause when the coroutine has been cancelled
                val cancellation: Any? = try {
                    laj.l0(context).getCancellationException()
                } catch (e2: Throwable) {
                    g7g(e2)
                }
                // A g7g value means the lookup of the job itself threw, so it counts as no
                // cancellation and the original error is kept.
                val cancellationException = (if (cancellation is g7g) null else cancellation) as CancellationException?
                if (cancellationException != null) {
                    cause = cancellationException
                }
                // Timeouts are wrapped together with the request by ir7.b, and every other error
                // is rethrown unchanged.
                throw if (cause is SocketTimeoutException) ir7.b(request, cause) else cause
            }

            // Holds read's return value, which for a channel is -1 at end of stream.
            b.element = j
            Unit
        }
    }
}
