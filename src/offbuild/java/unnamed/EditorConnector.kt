/*
 * Bridges a View to an input session held in an AtomicReference, and uses the given scope's
 * coroutine context as its own. observeSession runs a SessionCollector in that scope, which
 * receives sessionRef together with a handler and a cleanup that both point back to this
 * connector. createInputConnection reads the current session and returns null when there is none
 * or it is closed. Otherwise it wraps the factory's connection with a callback and emits it as an
 * event. isSessionActive reports the closed flag without taking the lock.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import android.os.Build
import android.view.View
import android.view.inputmethod.EditorInfo
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class EditorConnector(
    val view: View,
    val inputHost: InputHost,
    val scope: CoroutineScope
): CoroutineScope {
    val sessionRef = AtomicReference<SessionHolder?>(null)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    fun createInputConnection(outAttrs: EditorInfo): SessionInputConnection? {
        val session = sessionRef.get()?.session() as InputSession? ?: return null

        // Holding the session lock ties the closed check to creating and emitting the new
        // connection.
        synchronized(session.lock) {
            if (session.closed) {
                return null
            }

            val baseConnection = session.factory.create(outAttrs)
            val callback = DispatchAction(session, 8)
            // On API 34 and above, ApiInputConnection wraps the base connection; older versions
            // use SessionInputConnection, and both get the same callback.
            val sessionConnection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ApiInputConnection(baseConnection, callback)
            } else {
                SessionInputConnection(baseConnection, callback)
            }

            session.events.emit(InputConnectionEvent(sessionConnection))
            return sessionConnection
        }
    }

    fun isSessionActive(): Boolean {
        val session = sessionRef.get()?.session() as InputSession? ?: return false
        return !session.closed
    }

    suspend fun observeSession(session: SessionSource) {
        val handler = ScopeHandler(6, session, this)
        val cleanup = SessionCleanup(23, null, this)

        runInScope(SessionCollector(handler, sessionRef, cleanup, null, 24))
    }
}
