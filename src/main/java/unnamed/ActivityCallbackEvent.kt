/*
 * Pairs an event type with the activity context, which is held weakly so the context can still be
 * collected.
 */
package unnamed

import android.content.Context
import java.lang.ref.WeakReference

internal data class ActivityCallbackEvent(
    val activity: WeakReference<Context>,
    val type: ActivityEventType
)
