/*
 * A function-reference object whose kind selects a no-argument check or action. Kinds 1 to 3
 * report whether the current thread is a Firebase background thread, a Firebase blocking thread or
 * a thread off the main looper. Kind 0 builds a content-capture session wrapper for the bound
 * view, and any other kind shuts down the bound database. The first constructor binds
 * ThreadChecks.instance and names the referenced method by kind. The second takes every reference
 * field explicitly, and the receiver it stores is what kind 0 and the shutdown branch cast.
 */
package unnamed

import android.os.Build
import android.os.Looper
import android.view.View

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.cancel

// kind selects which bound callable invoke() runs.
class ThreadCheckFunction : FunctionReferenceImpl, () -> Any? {
    val kind: Int

    /**
     * Every kind except 2 and 3 gets the isBackgroundThread name and signature here.
     */
    constructor(kind: Int) : super(
        0,
        ThreadChecks.instance,
        ThreadCheck::class.java,
        when (kind) {
            2 -> "isBlockingThread"
            3 -> "isNotMainThread"
            else -> "isBackgroundThread"
        },
        when (kind) {
            2 -> "isBlockingThread()Z"
            3 -> "isNotMainThread()Z"
            else -> "isBackgroundThread()Z"
        },
        0,
    ) {
        this.kind = kind
    }

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val view = receiver as View
                // Marking is skipped below API 30; the session is read from API 29 and may be
                // null.
                if (Build.VERSION.SDK_INT >= 30) {
                    ContentCaptureSupport.markImportant(view)
                }
                val session = if (Build.VERSION.SDK_INT >= 29) view.contentCaptureSession else null
                if (session != null) CaptureSessionAdapter.wrap(session, view) else null
            }
            1 -> {
                val name: String = Thread.currentThread().name
                // The check is a name-prefix match, so a thread named "Firebase Background Thread
                // #3" returns true.
                name.startsWith("Firebase Background Thread #")
            }
            2 -> {
                val name: String = Thread.currentThread().name
                name.startsWith("Firebase Blocking Thread #")
            }
            3 -> !Looper.getMainLooper().isCurrentThread
            else -> {
                // The coroutine scope is cancelled and tracker() is called before the pool is
                // closed. The open helper is closed last, and only when present.
                val database = receiver as Database
                database.coroutineScope.cancel(null)
                database.tracker()
                val connectionManager = database.connectionManager
                connectionManager.pool.close()
                connectionManager.openHelper?.close()
                Unit
            }
        }
    }
}
