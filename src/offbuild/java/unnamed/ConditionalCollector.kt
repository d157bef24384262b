/*
 * A single FlowCollector whose emit behaviour is chosen by mode. For each mode, the three untyped
 * fields target, source and extra are cast to different types. Mode 0 writes a Boolean state, mode
 * 1 forwards a stored preference or a fallback, and mode 2 forwards a freshly loaded placeholder.
 * Any other mode prunes two maps down to the current item. Callers must pair each mode with
 * matching objects, because a mismatch fails with ClassCastException when the first value arrives.
 */
package unnamed

import androidx.collection.MutableObjectFloatMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

public class ConditionalCollector(public val target: Any?, public val source: Any?,
                                  public val extra: Any?, public val mode: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (this.mode) {
            0 -> {
                val enabled = value as Boolean
                val state = this.source as ContentTransitionStateImpl
                // The predicate is only read when the upstream flag is set
                (this.target as MutableState<Boolean>).value = if (enabled) {
                    (this.extra as State<(Any?, Any?) -> Boolean>).value(
                        state.controller.currentValue(),
                        state.targetState.value
                    )
                } else {
                    false
                }
            }

            1 -> {
                val collector = this.target as FlowCollector<Any?>
                // Preferences returns null for an absent key, so extra acts as the default value.
                // For example, an unset key emits extra.
                val stored = (value as Preferences)[this.source as Preferences.Key<Any>]
                collector.emit(stored ?: this.extra)
            }

            2 -> {
                val collector = this.target as FlowCollector<Any?>
                // The cast only checks the type, and the set's contents are never read. Any
                // emission triggers a full reload.
                value as Set<*>
                val repository = this.source as CardRepository
                val mapper = this.extra as (Any?) -> Any?
                collector.emit(ForYouPlaceholder.load(repository, true, false, mapper))
            }

            else -> {
                value as Boolean
                val current = ItemKey((this.target as ContentTransitionState).targetState.value)
                // Keep only the entries that belong to the current item
                val stateMap = this.source as SnapshotStateMap<ItemKey, Any?>
                // The keys are copied first, so removals do not disturb the iteration.
                for (key in stateMap.keys.toList()) {
                    if (key != current) {
                        stateMap.remove(key)
                    }
                }

                val offsets = this.extra as MutableObjectFloatMap<ItemKey>
                // The offsets map gets the same pruning, which leaves both maps holding at most
                // the current key.
                offsets.removeIf { key, _ -> key != current }
            }
        }
    }

}
