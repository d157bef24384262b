/*
 * Runs a DataStore read-transform-write cycle, and serializes a value to a file that is synced to
 * disk before closing.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal class DataStoreFileWriter(
    dataStore: DataStoreCore,
    context: CoroutineContext,
    block: suspend (Any?) -> Any?
) 
{
    private val dataStore: DataStoreCore
    private val context: CoroutineContext
    private val block: suspend (Any?) -> Any?

    init {
        this.dataStore = dataStore
        this.context = context
        this.block = block
    }

    suspend fun update(): Any? {
        val state = dataStore.readState(true)
        // The transform receives the current value and runs in the supplied coroutine context.
        val newValue = withContext(context) { block(state.value) }
        // A null value is hashed as the Int 0, whose hashCode is 0.
        val cl = state.value ?: 0

        // The stored hash detects values that were changed in place.
        return if (cl.hashCode() != state.valueHash) {
            Preconditions.fail("Data in DataStore was mutated but DataStore is only" + " compatible with Immutable types.")
            null
        } else if (state.value == newValue) {
            newValue
        } else {
            dataStore.writeData(newValue, true)
            newValue
        }
    }

    suspend fun writeFile(storeFile: StoreFile, savedValue: Any?): Any? {
        val file = storeFile.file
        val serializer = storeFile.serializer
        try {
            val fileOutputStream = FileOutputStream(file)
            return fileOutputStream.use {
                serializer.writeTo(savedValue, DualOutputStream(it))
                // sync forces the written bytes to the storage device before use closes the
                // stream.
                it.fd.sync()
            }
        } catch (ex: Exception) {
            // A missing file is replaced by whatever diagnoseStorageAccess builds for the parent
            // directory; any other exception is rethrown unchanged.
            throw if (ex is FileNotFoundException) {
                HelperUtils.diagnoseStorageAccess(file.parent, ex)
            } else {
                ex
            }
        }
    }
}
