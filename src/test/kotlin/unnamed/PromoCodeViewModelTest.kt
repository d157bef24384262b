/*
 * Drives the promo code view model through its Apply and Redeem actions and checks the error it
 * settles on, with the local server that LocalServerTest provides. The redeem helper takes a new
 * view model from the app's component on each call, so the two codes checked in one test share no
 * state. The wrong-form case and the unknown-code case end in different error resources.
 */
package unnamed

import android.os.Looper
import com.cyrirel.words.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import robolectric.LocalServerTest

/** The promo code form, its view model from the app's graph: the code's form check, then the redemption. */
@RunWith(RobolectricTestRunner::class)
class PromoCodeViewModelTest : LocalServerTest() {
    private val app = RuntimeEnvironment.getApplication() as App

    /**
     * Apply has to come before Redeem so that the state holds the code. The wait drains the main
     * looper until loading ends, so the returned state is the settled result of either the form
     * check or the server's answer.
     */
    private fun redeem(code: String): PromoCodeState {
        val viewModel = app.component.promoCodeViewModel.invoke()
        viewModel.onEvent(PromoCodeAction.Apply(code))
        viewModel.onEvent(PromoCodeAction.Redeem)
        robolectric.await { shadowOf(Looper.getMainLooper()).idle(); !viewModel.currentState.isLoading }
        return viewModel.currentState
    }

    @Test
    fun aCodeOfTheWrongFormIsRefusedByTheCheck() {
        // lowercase letters and seven characters both fail the eight-character form
        assertEquals(InvalidStringResource(2131952012), redeem("abcd1234").error)
        assertEquals(InvalidStringResource(2131952012), redeem("ABCD123").error)
    }

    @Test
    fun aWellFormedCodeGoesToRedemptionWhichTheServerRefusesForACodeItDoesntKnow() {
        // The padding is kept in the state exactly as typed (checked below). The error is the
        // server's refusal, not the form error, so the check lets this code through despite the
        // spaces.
        val state = redeem("  ABCD1234 ")

        assertEquals(InvalidStringResource(2131951997), state.error)
        assertFalse(state.isLoading)
        assertEquals("  ABCD1234 ", state.code)
    }
}
