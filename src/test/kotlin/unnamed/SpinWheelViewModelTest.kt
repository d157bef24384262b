/*
 * Walks the spin-the-wheel view model through its phases one event at a time. It also checks that
 * opening the pop-up is stored as seen in spinTheWheelRepository. The send helper posts an event
 * and then calls idleUntil with a condition, so the phase read after each send reflects that
 * event. The view model comes from a set-up MainActivity's provider.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.cyrirel.words.App
import com.cyrirel.words.main.MainActivity
import kotlinx.coroutines.runBlocking
import unnamed.SpinWheelEvent.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import robolectric.idleUntil

/** The spin-the-wheel gift pop-up's view model, from the main activity's graph. */
@RunWith(RobolectricTestRunner::class)
class SpinWheelViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun viewModel(): SpinWheelViewModel {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        return ViewModelProvider(activity)[SpinWheelViewModel::class.java]
    }

    /**
     * Events whose effect needs no waiting use the default condition, which is true at once.
     */
    private fun SpinWheelViewModel.send(event: SpinWheelEvent, until: () -> Boolean = { true }) {
        postEvent(event)
        idleUntil(until)
    }

    @Test
    fun twoSpinsEndInConfettiAndTheOpenedPopUpIsSeen() {
        val viewModel = viewModel()
        val repository = (app as App).component.spinTheWheelRepository.value
        assertEquals(false, runBlocking { repository.hasSeenSpinTheWheel() })
        // The send waits until the repository reports the pop-up as seen, because the write does
        // not land together with the event.
        viewModel.send(SpinWheelOpened) { runBlocking { repository.hasSeenSpinTheWheel() } }
        assertEquals(true, runBlocking { repository.hasSeenSpinTheWheel() })

        // A spin's end before any spin, or a second spin before the win sheet, changes nothing.
        viewModel.send(SpinFinished)
        viewModel.send(SecondSpinClicked)
        assertEquals(SpinWheelPhase.Idle, viewModel.currentState.phase)
        // Each pair is an event and the phase it must leave behind. A SpinClicked during WinSheet
        // is ignored. Only SecondSpinClicked from WinSheet starts the second spin, and that spin's
        // finish leads to Confetti.
        val phases = listOf(
            SpinClicked to SpinWheelPhase.FirstSpinning,
            SpinFinished to SpinWheelPhase.WinSheet,
            SpinClicked to SpinWheelPhase.WinSheet,
            SecondSpinClicked to SpinWheelPhase.SecondSpinning,
            SpinFinished to SpinWheelPhase.Confetti,
        )
        for ((event, phase) in phases) {
            viewModel.send(event)
            assertEquals(phase, viewModel.currentState.phase)
        }
        // Completed arrives only after the confetti ends, and from then on the close button is
        // hidden.
        viewModel.send(ConfettiFinished) { viewModel.currentState.phase == SpinWheelPhase.Completed }
        assertEquals(SpinWheelPhase.Completed, viewModel.currentState.phase)
        assertEquals(false, viewModel.currentState.showClose)
    }
}
