/*
 * Tests three streak view models taken from the app's component, with the local server started
 * with no current streak and a lost streak of 6. Each view model sends its one-off results on an
 * events channel. The tests read that channel with tryReceive, so an empty channel shows up as a
 * failed result. The handlers are called straight from runBlocking and not through the main
 * looper.
 */
package unnamed

import com.cyrirel.words.App
import kotlinx.coroutines.runBlocking
import localserver.LocalApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import robolectric.LocalServerTest
import robolectric.idleUntil

/** The streak screen, its restore and the shield sheet, their view models from the app's graph over the local server. */
@RunWith(RobolectricTestRunner::class)
class StreaksTest : LocalServerTest(LocalApiServer(streakCount = 0, lostStreakCount = 6)) {
    private val component = (RuntimeEnvironment.getApplication() as App).component

    @Test
    fun aFailedRestoreEndsTheLoadingWithNoRestoredEvent() {
        // The first restore succeeds, and its event is taken off the channel. After that, only the
        // second restore could put an event there.
        val recovery = component.streakRecoveryViewModel(6)
        runBlocking { recovery.restore() }
        recovery.events.tryReceive()
        // nothing is left to restore: the server answers 409
        runBlocking { recovery.restore() }
        assertFalse(recovery.currentState.isLoading)
        assertTrue(recovery.events.tryReceive().isFailure)
    }

    @Test
    fun theShieldSheetsBackClosesItAndContinueGoesOn() = runBlocking {
        val shield = component.streakShieldViewModel(5, 2, true, CloseNavigation)
        // Back sends CloseNavigation and Continue sends ContinueNavigation, in the order they are
        // called.
        shield.handleEvent(StreakShieldEvent.BackClicked)
        shield.handleEvent(StreakShieldEvent.ContinueClicked)
        assertEquals(CloseNavigation, shield.events.tryReceive().getOrNull())
        assertEquals(ContinueNavigation, shield.events.tryReceive().getOrNull())
    }

    @Test
    fun theWidgetSheetStaysOpenUntilAWidgetIsPlacedAndClosesWhenDismissed() = runBlocking {
        val navigator = AchievementsPresenter()
        val sheet = component.streakWidgetSheet("home", navigator)
        // No widget is placed, so the check sends no effect and the sheet stays open.
        sheet.handleEvent(CheckWidgetAction)
        assertTrue(sheet.events.tryReceive().isFailure)
        // Dismiss sends CloseSheetEffect on the sheet's events and also sends Back to the
        // navigator passed in.
        sheet.handleEvent(DismissAction)
        assertEquals(CloseSheetEffect, sheet.events.tryReceive().getOrNull())
        assertEquals(AchievementsPresenter.Back, navigator.channel.tryReceive().getOrNull())
    }
}
