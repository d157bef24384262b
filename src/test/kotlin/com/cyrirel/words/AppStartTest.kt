/*
 * Starts the App that Robolectric builds from the manifest and checks what its start sets up
 * before and after the process starts. Reading the activity tracker twice from the component gives
 * one instance, WorkManager is ready, and the tracker's state follows the splash activity from
 * create to destroy. The error reporter has no sinks until the process lifecycle, driven by hand,
 * reaches ON_START, and then holds exactly one Crashlytics sink.
 */
package com.cyrirel.words

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkManager
import com.cyrirel.words.splash_presentation.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CrashlyticsErrorSink
import unnamed.LaunchState

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Cast to the registry so the tests can send process events themselves; this one lifecycle is
     * shared by both tests and by the next test's app.
     */
    private val processLifecycle = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry

    @After
    fun tearDown() {
        // The process lifecycle outlives the test's app: leave it created, as the next app finds it.
        processLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    @Test
    fun theStartedAppTracksItsActivities() {
        val tracker = app.component.activityTracker.value
        assertSame(tracker, app.component.activityTracker.value)
        assertTrue(WorkManager.isInitialized())

        val splash = Robolectric.buildActivity(SplashActivity::class.java).create()
        assertEquals(LaunchState.SplashState, tracker.state.value)

        splash.destroy()
        assertEquals(LaunchState.IdleState, tracker.state.value)
    }

    @Test
    fun theProcessStartRunsTheStartupComponents() {
        val reporter = app.component.errorReporter.value
        assertTrue(reporter.sinks.isEmpty())

        processLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)

        assertTrue(reporter.sinks.single() is CrashlyticsErrorSink)
    }
}
