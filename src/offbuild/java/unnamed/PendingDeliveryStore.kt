package unnamed

import android.content.Context
import java.io.File
import java.io.IOException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * File-backed queue of pending push deliveries, bounded to [MAX_ENTRIES].
 *
 * Writes are atomic (tmp file + renameTo) and serialised by a single lock.
 */
internal class PendingDeliveryStore(
    context: Context,
    serializer: KSerializer<PendingDelivery>,
    private val logger: Logger
) {

    /**
     * Absolute path of the store file, under the application's files directory.
     */
    internal val storeFile: File = File(context.applicationContext.filesDir, "cio_pending_push_delivery.json")
    private val lock = ReentrantLock()
    private val listSerializer = ListSerializer(serializer)

    /**
     * Appends [delivery] to the store, trimming the oldest entries to keep
     * the queue bounded at [MAX_ENTRIES].
     */
    fun append(delivery: PendingDelivery) {
        val deliveries = listOf(delivery)
        if (deliveries.isEmpty()) return
        // Holding the lock across read, modify and write keeps concurrent appends from losing each
        // other's entries.
        lock.withLock {
            val current = readAll().toMutableList()
            current += deliveries
            // Drops the oldest entries first. For example, 100 stored plus 1 new gives 101, the
            // first is removed, and 100 remain. A malformed file reads as empty, so it is replaced
            // with only the new entry.
            while (current.size > MAX_ENTRIES) {
                current.removeAt(0)
            }
            writeAll(current)
        }
    }

    /**
     * Reads the current queue. Missing or blank file → empty list. Malformed file →
     * empty list + `ERROR` log.
     */
    fun readAll(): List<PendingDelivery> {
        if (!storeFile.exists()) return emptyList()
        return try {
            val text = storeFile.readText()
            if (text.isBlank()) emptyList()
            else JsonCodec.decode(text, listSerializer)
        } catch (ex: Exception) {
            logger.log(
                LogLevel.ERROR,
                "Failed to read pending delivery store ${storeFile.name}; treating as empty",
                "PendingDeliveryStore",
                ex
            )
            emptyList()
        }
    }

    /**
     * Removes any entry matching [token]. Returns `true` only if an entry was
     * removed and the store was rewritten successfully.
     */
    fun tryRemoveByToken(token: String): Boolean = lock.withLock {
        val current = readAll()
        val filtered = current.filterNot { it.token == token }
        // When nothing matched, the store is not rewritten and the result is false. Otherwise the
        // result is whether writeAll succeeded.
        if (filtered.size == current.size) return@withLock false
        writeAll(filtered)
    }

    /**
     * Removes any entry matching [token], rewriting the store only when
     * something was removed.
     */
    fun removeByToken(token: String) {
        lock.withLock {
            val current = readAll()
            val filtered = current.filterNot { it.token == token }
            if (filtered.size != current.size) {
                writeAll(filtered)
            }
        }
    }

    private fun writeAll(deliveries: List<PendingDelivery>): Boolean {
        // Keeping the temp file beside the store keeps renameTo within one directory.
        val tmpFile = File(storeFile.parentFile, "${storeFile.name}.tmp")
        return try {
            val payload = JsonCodec.encode(listSerializer, deliveries)
            tmpFile.outputStream().use { os ->
                os.write(payload.toByteArray(Charsets.UTF_8))
            }
            // renameTo reports failure by returning false, so it is turned into an exception to
            // reach the cleanup and logging below.
            if (!tmpFile.renameTo(storeFile)) {
                throw IOException("atomic rename failed for ${storeFile.name}")
            }
            true
        } catch (ex: Exception) {
            // The temp file is removed and the store file is left as it was.
            tmpFile.delete()
            logger.log(
                LogLevel.ERROR,
                "Failed to write pending delivery store ${storeFile.name}",
                "PendingDeliveryStore",
                ex
            )
            false
        }
    }

    internal companion object {

        /**
         * Upper bound for the durable queue. Oldest entries are dropped when the
         * cap is exceeded (see [append]).
         */
        const val MAX_ENTRIES: Int = 100
    }
}
