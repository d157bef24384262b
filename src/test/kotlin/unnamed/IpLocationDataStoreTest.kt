package unnamed

import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IpLocationDataStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aCorruptFileReadsAsEmptyAndIsReported() = runBlocking {
        File(context.filesDir, "datastore").mkdirs()
        File(context.filesDir, "datastore/IpLocationDataStore.preferences_pb").writeBytes(byteArrayOf(0x7f, 0x01, 0x02))
        val reported = mutableListOf<Throwable>()
        val errorReporter = ErrorReporter().apply {
            sinks.add(object : ErrorSink {
                override fun report(throwable: Throwable) {
                    reported.add(throwable)
                }

                override fun log(message: String) = Unit
            })
        }
        val store = IpLocationDataStore(context, errorReporter)

        assertNull(store.getCountry())
        assertEquals(listOf("IpLocationLocalDataSource preferences file is corrupted"), reported.map { it.message })

        store.saveLocation("UA", "203.0.113.7")
        assertEquals("UA", store.getCountry())
        assertEquals("203.0.113.7", store.getIp())
    }
}
