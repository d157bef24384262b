/*
 * Dispatches a startup state to one of two receivers, chosen by actionIndex, and returns Unit in
 * both cases.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

/** Adapts a suspending receiver method to a two-argument function; [actionIndex] selects the receiver. */
class AnalyticsLifecycleAction(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  val actionIndex: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
  Function2<Any?, Any?, Any?>,
  SuspendFunctionMarker {

  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (actionIndex) {
      // Index 0 casts the state only as a type check, then runs the observer's start action if one
      // is set.
      0 -> {
        p1 as StartupState
        val observer = receiver as AnalyticsStartObserver
        observer.onStartAction?.perform()
      }
      else -> {
        val state = p1 as StartupState
        val queue = receiver as StartupEventQueue
        AnalyticsLog.log(queue.analytics(), "Analytics starting = " + state.starting)
        val started = queue.started
        // Stores the starting flag, then replays queued events only when it is true; null polls
        // are skipped, and polling until the queue is empty drains it fully.
        started.set(state.starting)
        if (started.get()) {
          // Replay the events queued before analytics started.
          val events = queue.queuedEvents
          while (!events.isEmpty()) {
            val event = events.poll()
            if (event != null) {
              queue.analytics().c(event, event.a)
            }
          }
        }
      }
    }
    return Unit
  }
}
