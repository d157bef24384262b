/*
 * Checks the app's preferences store: written values read back, clear() resets them to their
 * defaults, and conversion data counts as loaded once any map is saved, even an empty one.
 */
package com.cyrirel.words.core_datastore

import com.cyrirel.words.App
import kotlinx.coroutines.runBlocking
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
    /**
     * Taken from the app component, so these tests use the same store the app reads.
     */
    private val preferences = (RuntimeEnvironment.getApplication() as App).component.preferences.value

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
        // A fresh store has no conversion data, so the flag starts false, and the empty write
        // below is what turns it true.
        assertFalse(preferences.getConversionDataLoaded())
        preferences.updateConversionData(emptyMap())
        assertTrue(preferences.getConversionDataLoaded())
        assertEquals(emptyMap<String, String>(), preferences.getConversionData())
    }
}
