/*
 * Runs MainActivity under Robolectric with a plain intent and no local server. It checks the two
 * dynamic shortcuts the activity publishes. It checks that a new intent's DeepLink source reaches
 * mainViewModel's state as a link and a parsed route, while any other source leaves the link
 * unset. It also checks that LessonsProgressView passes its value to its bar.
 */
package com.cyrirel.words.main

import android.content.Intent
import android.os.Looper
import android.widget.ProgressBar
import androidx.core.content.pm.ShortcutManagerCompat
import com.cyrirel.words.R
import com.cyrirel.words.ui.sections.main.LessonsProgressView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.RouteTarget.CourseLesson
import unnamed.DeepLink
import unnamed.NoDeepLink

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun launchedByIntentComesUpWithTheTwoShortcuts() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()

        val shortcuts = ShortcutManagerCompat.getDynamicShortcuts(activity).associateBy { it.id }
        // Exactly these two ids are published, no more.
        assertEquals(setOf("contact_support", "lesson_start"), shortcuts.keys)
        assertEquals("Contact support", shortcuts.getValue("contact_support").shortLabel.toString())
        assertEquals("Start lesson", shortcuts.getValue("lesson_start").shortLabel.toString())
        for ((id, shortcut) in shortcuts) {
            assertEquals(Intent.ACTION_VIEW, shortcut.intent.action)
            // Each shortcut's intent is a view action that carries its own id in the shortcut
            // extra.
            assertEquals(id, shortcut.intent.getStringExtra("shortcut"))
        }
    }

    @Test
    fun newIntentWithADeepLinkSourceSendsItToTheMainViewModel() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val viewModel = controller.get().mainViewModel

        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("source", DeepLink("vocabapp://course/7/lesson/3")))
        // Idling the main looper runs the work the new intent posted before the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("vocabapp://course/7/lesson/3", viewModel.currentState.deepLink)
        // The course segment stays a String and the lesson segment becomes an Int:
        // course/7/lesson/3 gives CourseLesson("7", 3).
        assertEquals(CourseLesson("7", 3), viewModel.currentState.route)
    }

    @Test
    fun newIntentWithAnotherSourceLeavesTheMainViewModelAlone() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()

        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("source", NoDeepLink))
        shadowOf(Looper.getMainLooper()).idle()

        // NoDeepLink is no link at all, so the state's deepLink stays null.
        assertEquals(null, controller.get().mainViewModel.currentState.deepLink)
    }

    @Test
    fun theLessonsProgressViewShowsItsValueOnItsBar() {
        val view = LessonsProgressView(app)
        view.progressValue = 40
        // The view keeps no copy: the value set on it is read back from its ProgressBar.
        assertEquals(40, view.findViewById<ProgressBar>(R.id.progressBar).progress)
    }
}
