package com.cyrirel.words.core_datastore

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesImplTest {
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val file = File(RuntimeEnvironment.getApplication().filesDir, "datastore/test.preferences_pb")
    private val preferences = PreferencesImpl(PreferenceDataStoreFactory.create(scope = scope) { file })

    @After
    fun tearDown() {
        scope.cancel()
        file.delete()
    }

    @Test
    fun valuesWrittenAreReadBackAndClearForgetsThem() = runBlocking {
        preferences.updateStartVersion("5.12.0")
        preferences.updateFirstAppLaunchSent(true)
        preferences.updateConversionData(mapOf("media_source" to "organic"))

        assertEquals("5.12.0", preferences.getStartVersion())
        assertTrue(preferences.getFirstAppLaunchSent())
        assertEquals(mapOf("media_source" to "organic"), preferences.getConversionData())

        preferences.clear()
        assertNull(preferences.getStartVersion())
        assertFalse(preferences.getFirstAppLaunchSent())
        assertFalse(preferences.getConversionDataLoaded())
    }

    @Test
    fun anEmptyConversionMapCountsAsLoaded() = runBlocking {
        assertFalse(preferences.getConversionDataLoaded())
        preferences.updateConversionData(emptyMap())
        assertTrue(preferences.getConversionDataLoaded())
        assertEquals(emptyMap<String, String>(), preferences.getConversionData())
    }
}
