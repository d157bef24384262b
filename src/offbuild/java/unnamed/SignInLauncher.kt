/*
 * A single function type whose kind selects one of three behaviours, each cast from the four
 * untyped slots. Kind 0 adds an entry to a set and returns a handle to it. Kind 1 starts the
 * hidden sign-in activity from a begin-sign-in result. Any other kind reads one buffer from a
 * channel into an IntRef.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class SignInLauncher(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : Function1<Any?, Any?> {

    /**
     * Builds kind 0, with entry stored in third and registered in second, so the slot order
     * differs from the parameter order.
     */
    constructor(
        entries: MutableSet<Any?>,
        entry: Any?,
        registered: MutableSet<Any?>,
        owner: RegistrationOwner,
    ) : this(0, entries, registered, entry, owner)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val entries = first as MutableSet<Any?>
            val registered = second as MutableSet<Any?>
            val owner = fourth as RegistrationOwner
            // The entry is added before the handle is built; adding a duplicate leaves the set
            // unchanged.
            entries.add(third)
            SetEntryHandle(entries, third, registered, owner)
        }

        1 -> {
            val signal = first as CancellationSignal
            val controller = second as SignInController
            val context: Context = controller.context
            val executor = third as Executor
            val callback = fourth as SignInCallback
            val result = arg as BeginSignInResult
            if (isCancelled(signal)) {
                Unit
            } else {
                val intent = Intent(context, HiddenActivity::class.java)
                // The intent carries the controller's result receiver tagged BEGIN_SIGN_IN, plus
                // the result's pending intent.
                attachResultReceiver(controller.resultReceiver, intent, "BEGIN_SIGN_IN")
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.pendingIntent)
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // If the start fails, a CallbackTask with 3 goes to the callback through the
                    // executor, unless the signal has been cancelled.
                    runUnlessCancelled(signal, CallbackTask(executor, callback, 3))
                }
                Unit
            }
        }

        else -> {
            val ref = first as Ref.IntRef
            val channel: ReadableByteChannel = second as SourceChannel
            val request = third as RequestData
            val context = fourth as CoroutineContext
            val buffer = arg as ByteBuffer
            val read = try {
                channel.read(buffer)
            } catch (e: Throwable) {
                var cause = e
                // Prefer the job's cancellation cause over the raw read failure
                val cancellation = runCatching { context.requireJob().getCancellationException() }.getOrNull()
                if (cancellation != null) {
                    cause = cancellation
                }
                // socketTimeoutFor wraps a timeout together with the request; any other cause,
                // including a cancellation, is rethrown unchanged.
                throw if (cause is SocketTimeoutException) socketTimeoutFor(request, cause) else cause
            }
            // The read count, which is -1 at end of stream, is passed back through the shared
            // IntRef.
            ref.element = read
            Unit
        }
    }
}
