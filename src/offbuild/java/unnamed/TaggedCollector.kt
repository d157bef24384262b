/*
 * Collects flow values in one of three modes chosen by kind. Kind 0 keeps a SnapshotStateList of
 * interactions in step with add and remove events. Kind 1 clears a SyncController's syncing flag
 * on any value. Any other kind treats each value as a playback position.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector

class TaggedCollector(val target: Any?, val kind: Int) : FlowCollector<Any?> {
    suspend fun onPosition(position: Long) {
        val vm = target as PlaybackViewModel
        val store = vm.playbackState

        val total = store.value.duration
        vm.setPlaybackState(store.value.copy(position = position))
        // A zero duration gives progress 0 instead of a division by zero; for example, position
        // 30000 of duration 120000 gives 0.25.
        val progress = if (total == 0L) 0f
        else (position.toFloat() / total)
        vm.progressEvents.flow.emit(PlaybackProgress(progress, vm.config.track.audio.id))
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Adding types put the value itself into the list, while the other types remove the
            // interaction held in their a field; unmatched values are ignored.
            0 -> when (val it = value) {
                is xm6 -> (target as SnapshotStateList<Interaction>).add(it)
                is ym6 -> (target as SnapshotStateList<Interaction>).remove(it.a)
                is c7e -> (target as SnapshotStateList<Interaction>).add(it)
                is d7e -> (target as SnapshotStateList<Interaction>).remove(it.a)
                is b7e -> (target as SnapshotStateList<Interaction>).remove(it.a)
                is cb5 -> (target as SnapshotStateList<Interaction>).add(it)
                is db5 -> (target as SnapshotStateList<Interaction>).remove(it.a)
                is bb5 -> (target as SnapshotStateList<Interaction>).remove(it.a)
            }

            1 -> {
                (target as SyncController).isSyncing.value = false
            }
            else -> onPosition((value as Number).toLong())
        }
    }
}
