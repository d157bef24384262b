/*
 * One two-argument function object stands in for several callbacks. kind, fixed at construction,
 * picks a branch, and MutableTransitionState is cast to whatever that branch needs. Kinds 1 and 2
 * return a Boolean from a string equality or reference identity test. Every other kind returns
 * Unit after a side effect: submitting a task, reacting to an ICE connection-state change,
 * rendering composable content or emitting a sync-state event. A kind outside 0 to 5, negative
 * values included, takes the sync-state path.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/** Two-argument callback whose behaviour is selected by [kind]. */
class BranchingLambda(
    @JvmField val MutableTransitionState: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

  /**
   * The flags argument is ignored and only kind is stored.
   */
  constructor(MutableTransitionState: Any?, flags: Int, kind: Int) : this(MutableTransitionState, kind)

  override fun invoke(param1: Any?, param2: Any?): Any? {
    val target = MutableTransitionState
    return when (kind) {
      0 -> {
        val values = target as List<*>
        val task = IndexedRunnable(1, param2 as Int?, values)
        // Any exception from getting the executor or submitting the task is swallowed, and the
        // task is dropped.
        try {
          com.facebook.a0.c().execute(task)
        } catch (e: Exception) {
        }
        Unit
      }
      // A null stored value simply gives false, but a null param1 fails the non-null cast and
      // throws.
      1 -> {
        (param1 as String) == (target as String?)
      }
      // Two equal but distinct EntryValue objects give false, and a null param2 matches only a
      // null stored value.
      2 -> {
        (param2 as EntryValue?) === target
      }
      3 -> {
        val previous = param1 as IceConnectionState
        val current = param2 as IceConnectionState
        val engine = target as io.livekit.android.room.a
        // A repeated identical state is ignored.
        if (previous !== current) {
          // The path is chosen by the previous state's ordinal, so it depends on the declaration
          // order of IceConnectionState's constants.
          val ordinal = previous.ordinal
          if (ordinal != 1) {
            if (ordinal == 2) {
              if (LogLevel.DEBUG >= LogSettings.level) {
                LogWriter.log(LogLevel.DEBUG, null, "primary ICE disconnected")
              }
              // Only a move to CONNECTED from this previous state calls engine.m().
              if (current === IceConnectionState.CONNECTED) {
                engine.m()
              }
            }
          } else if (current !== IceConnectionState.DISCONNECTED &&
              current !== IceConnectionState.CONNECTING) {
            if (current === IceConnectionState.RECONNECTING) {
              if (LogLevel.DEBUG >= LogSettings.level) {
                LogWriter.log(LogLevel.DEBUG, null, "primary ICE reconnected")
              }
              // With no listener, the state update and the event are both skipped, though the
              // debug line above is still written.
              val listener = engine.e
              if (listener != null) {
                listener.updateState(EngineConnectionState.CONNECTED)
                val events = listener.events
                events.emit(EngineConnectedEvent(), listener.coroutineScope)
              }
            }
          } else {
            // Reached when the previous ordinal is 1 and the new state is DISCONNECTED or
            // CONNECTING.
            if (LogLevel.DEBUG >= LogSettings.level) {
              LogWriter.log(LogLevel.DEBUG, null, "primary ICE connected")
            }
            val listener = engine.e
            if (listener != null) {
              listener.updateState(EngineConnectionState.CONNECTED)
              val events = listener.events
              events.emit(EngineConnectedEvent(), listener.coroutineScope)
            }
          }
        }
        Unit
      }
      4 -> {
        val composer = param1 as Composer
        ScreenContent.render(target as ScreenModel, composer, ComposeFlags.changedFlags(7))
        Unit
      }
      5 -> {
        val composer = param1 as Composer
        SectionContent.render(target as SectionModel, composer, 1)
        Unit
      }
      else -> {
        val previous = param1 as SyncState
        val current = param2 as SyncState
        // The emitted event carries the previous state, and repeated states emit nothing.
        if (previous !== current) {
          // The cast runs only for a real change, so a wrong target type goes unnoticed while
          // states repeat.
          val tracker = target as SyncTracker
          val events = tracker.events
          val event = SyncStateChanged(tracker, previous)
          (events.flow as EventFlow).tryEmit(event)
        }
        Unit
      }
    }
  }
}
