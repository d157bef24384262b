package unnamed

import android.app.Activity
import android.content.Intent
import androidx.core.content.IntentCompat
import billing.PlayStoreBilling
import com.cyrirel.words.App
import com.cyrirel.words.main.MainActivity
import com.cyrirel.words.payment_flow_presentation.PaymentFlowActivity
import localserver.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import robolectric.LocalServerTest
import robolectric.await
import robolectric.awaitText
import robolectric.click
import robolectric.screenTexts

/** A lesson that is not free, from the Lessons tab and by its link: the paywall without a purchase, the lesson with one. */
@RunWith(RobolectricTestRunner::class)
class LessonAccessTest : LocalServerTest() {
    private val app = RuntimeEnvironment.getApplication() as App

    init {
        server.addCourse(LocalApiServer.Course("en-de", "English", native = "de", target = "en", level = "A1", selected = true))
        server.addLesson(LocalApiServer.Lesson("en-de", 1, "Greetings", "A1"))
        server.addLesson(LocalApiServer.Lesson("en-de", 2, "Travel", "A1", free = false))
        server.setLessonSteps("en-de", 1, """[{"id":11,"quizzes":[{"id":1,"type":"true_or_false","practice_type":"new","sentence":"Hund means dog","true_false":true}]}]""")
        server.setLessonSteps("en-de", 2, """[{"id":21,"quizzes":[{"id":2,"type":"true_or_false","practice_type":"new","sentence":"Zug means train","true_false":true}]}]""")
    }

    @After
    fun tearDown() {
        PlayStoreBilling.setPurchase(null)
        app.component.database.value.close()
    }

    private fun launch(source: LaunchTarget) =
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("source", source)).setup().get()

    /** The payment flow the screen started, with its "source": the paywall and the place it was opened from. */
    private fun startedPaywall(activity: Activity): ScreenArgs? {
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentFlowActivity::class.java.name, started.component?.className)
        return IntentCompat.getParcelableExtra(started, "source", ScreenArgs::class.java)
    }

    @Test
    fun withoutAPurchaseTheLockedLessonOfTheTabOffersThePaywallAndTheFreeOneOpens() {
        val activity = launch(NoDeepLink)
        awaitText(activity, "Travel (premium)")
        click(activity, "Travel (premium)")
        assertEquals(ScreenArgs("andr_rabbit_subs_v3", "lesson_limit"), startedPaywall(activity))
        assertTrue("Zug means train" !in screenTexts(activity))

        click(activity, "Greetings")
        awaitText(activity, "Hund means dog")
    }

    @Test
    fun withoutAPurchaseTheLockedLessonsLinkEndsOnThePaywallInTheLessonsPlace() {
        val activity = launch(DeepLink("vocabapp://course/en-de/lesson/2"))
        assertEquals(ScreenArgs("andr_rabbit_subs_v3", "lesson_limit"), startedPaywall(activity))
        // The paywall takes the lesson's place: under it is the home, not the lesson.
        awaitText(activity, "Lessons")
        assertTrue("Zug means train" !in screenTexts(activity))
    }

    @Test
    fun aPurchaseTheTestMakesOpensTheLockedLesson() {
        PlayStoreBilling.setPurchase("premium_annual")
        val activity = launch(NoDeepLink)
        awaitText(activity, "Travel")
        click(activity, "Travel")
        awaitText(activity, "Zug means train")
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun aSectionsLockedLessonOffersThePaywallAndBackFromItWithAPurchaseOpensTheLesson() {
        server.addLesson(LocalApiServer.Lesson("en-de", 3, "Plurals", "A1", free = false, cover = "grammar"))
        server.setLessonSteps("en-de", 3, """[{"id":31,"quizzes":[{"id":3,"type":"true_or_false","practice_type":"new","sentence":"Hunde means dogs","true_false":true}]}]""")
        val activity = launch(DeepLink("learnapp://course/grammar"))
        awaitText(activity, "Plurals")
        click(activity, "Plurals")
        await { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val paywall = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(PaymentFlowActivity::class.java.name, paywall.component?.className)

        PlayStoreBilling.setPurchase("premium_annual")
        shadowOf(activity).receiveResult(paywall, Activity.RESULT_OK, null)
        awaitText(activity, "Hunde means dogs")
    }
}
