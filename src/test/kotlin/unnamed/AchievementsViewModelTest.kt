/*
 * Checks the achievements view model against the local server. Each test fills the server, builds
 * the main activity and takes the activity's view model. It then runs the main looper until the
 * model reaches the expected route. LocalServerTest names the server as the API base before the
 * app's graph is taken.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.cyrirel.words.main.MainActivity
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import robolectric.LocalServerTest

/** The achievements list's view model, from the main activity's graph (its route is the main shell's). */
@RunWith(RobolectricTestRunner::class)
class AchievementsViewModelTest : LocalServerTest() {
    private val app = RuntimeEnvironment.getApplication()

    private fun viewModel(): AchievementsViewModel {
        // setup() takes the activity through create, start and resume; the provider then gives the
        // view model kept for this activity.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        return ViewModelProvider(activity)[AchievementsViewModel::class.java]
    }

    private fun awaitRoute(viewModel: AchievementsViewModel, route: AchievementRoute) {
        // Waits five seconds at most and never fails on its own: a route that is never reached is
        // caught by the test's asserts.
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.currentState.route != route && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun achievement(id: String, unlocked: Boolean) = buildJsonObject {
        put("id", JsonPrimitive(id))
        put("slug", JsonPrimitive("slug-$id"))
        put("title", JsonPrimitive("Title $id"))
        put("description", JsonPrimitive("About $id"))
        put("isUnlocked", JsonPrimitive(unlocked))
    }

    @Test
    fun listsWhatTheServerHoldsAndOpensTheClickedOne() {
        server.addAchievement(achievement("a1", unlocked = true))
        server.addAchievement(achievement("a2", unlocked = false))
        val viewModel = viewModel()

        awaitRoute(viewModel, AchievementRoute.Content)
        val state = viewModel.currentState
        assertEquals(listOf("Title a1", "Title a2"), state.achievements?.map { it.title })
        // Only a1 is unlocked, so one of two is collected.
        assertEquals(1, state.collectedCount)
        assertEquals(2, state.totalCount)

        val clicked = state.achievements!![1]
        // The looper is idled before the channel is read without suspending; tryReceive gives null
        // if no destination has been sent yet.
        viewModel.postEvent(AchievementClickedEvent(clicked))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AchievementDetailsDestination(clicked), viewModel.presenter.channel.tryReceive().getOrNull())
    }

    @Test
    fun aFailedLoadShowsTheError() {
        // The server is closed before the activity is built, so the load cannot reach it and the
        // route should end as Error.
        server.close()
        val viewModel = viewModel()
        awaitRoute(viewModel, AchievementRoute.Error)
        assertEquals(AchievementRoute.Error, viewModel.currentState.route)
    }
}
