/*
 * Refreshes stored lessons and platform items from the repository; a failed fetch throws via
 * getOrThrow before any write, and writes run on the store's I/O context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Builds the sync job for [owner]: mode 0 stores the fetched lessons, mode 1 stores the
 * items of every platform, any other mode runs inside a single coroutine scope.
 */
fun platformContentSync(owner: ContentSyncManager, mode: Int): suspend CoroutineScope.() -> Unit = {
    when (mode) {
        0 -> {
            val lessons = owner.repository.fetchLessons().getOrThrow()
            val store = owner.store
            val entities = lessons.map {
                // Every entity gets 0L as its first argument; storyCategory items become null when
                // the category is null.
                LessonEntity(
                    0L,
                    it.id,
                    it.stringId,
                    it.title,
                    it.isCompleted,
                    it.transcription,
                    it.audio,
                    it.description,
                    it.pictureUrl,
                    it.storyCategory?.items,
                    it.difficulty
                )
            }
            withContext(store.ioContext) { store.replaceLessons(entities) }
        }
        1 -> {
            val preview = owner.repository.fetchTomorrowPreview().getOrThrow()
            val store = owner.store
            // Items are tagged by platform and concatenated android, ios, web: 2, 1 and 0 items
            // yield 3 entities in that order.
            val entities = preview.android.map { it.toPlatformEntity("android") } +
                    preview.ios.map { it.toPlatformEntity("ios") } +
                    preview.web.map { it.toPlatformEntity("web") }
            withContext(store.ioContext) { store.replacePlatformItems(entities) }
        }
        else -> coroutineScope {
            // Both modes run concurrently as children; coroutineScope waits for both, and a
            // failure in one cancels the other.
            launch(block = platformContentSync(owner, 0))
            launch(block = platformContentSync(owner, 1))
        }
    }
}
