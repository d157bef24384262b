package robolectric

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.IntentCompat
import com.cyrirel.words.App
import com.cyrirel.words.payment_flow_presentation.PaymentFlowActivity
import com.cyrirel.words.splash_presentation.SplashActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import java.time.Duration
import kotlinx.coroutines.runBlocking
import localserver.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApiConfig
import unnamed.ScreenArgs
import unnamed.UserEntity

/**
 * A test against the local server: [server] starts on 127.0.0.1 with the test instance, and `words.api.baseUrl`
 * (and `words.practiceChat.url`, its chat socket) name it before the test takes the app's graph. After the test (and
 * after the test's own @After) the server is closed and the settings dropped.
 */
abstract class LocalServerTest(protected val server: LocalApiServer = LocalApiServer()) {
    init {
        System.setProperty(ApiConfig.BASE_URL_SETTING, server.baseUrl)
        System.setProperty(ApiConfig.PRACTICE_CHAT_URL_SETTING, server.practiceChat.url)
    }

    @After
    fun closeLocalServer() {
        server.close()
        System.clearProperty(ApiConfig.BASE_URL_SETTING)
        System.clearProperty(ApiConfig.PRACTICE_CHAT_URL_SETTING)
    }
}

/** Runs the main looper until [until] holds, five seconds at most (the test's own checks then judge). */
fun idleUntil(until: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5_000
    do {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    } while (!until() && System.currentTimeMillis() < deadline)
}

/** Runs the main looper (its clock half a second a turn) until [done]; fails after twenty seconds. */
fun runUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(10)
    }
}

/** Runs the main looper (its clock 20 ms a turn) until [condition] holds; fails with [what] after 400 turns. */
fun await(what: () -> Any? = { null }, condition: () -> Boolean) {
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        Thread.sleep(25)
    }
    fail("condition not met: ${what()}")
}

/** Waits, while nothing is composed yet too, till [activity]'s first Compose root shows [text]. */
fun awaitText(activity: Activity, text: String) = await({ composeRoot(activity.window.decorView)?.let { screenTexts(activity) } }) {
    composeRoot(activity.window.decorView) != null && text in screenTexts(activity)
}

fun awaitGone(activity: Activity, text: String) = await({ screenTexts(activity) }) { text !in screenTexts(activity) }

/** The first Compose root in [view]'s tree, or null when nothing is composed there. */
fun composeRoot(view: View): RootForTest? = when (view) {
    is RootForTest -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
    else -> null
}

fun composeRoot(activity: Activity): RootForTest = composeRoot(activity.window.decorView)!!

/** [node] and all the nodes below it. */
fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

/** The unmerged nodes of every Compose root in [view]'s tree. */
fun nodes(view: View): List<SemanticsNode> = when (view) {
    is RootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode)
    is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
    else -> emptyList()
}

fun texts(nodes: List<SemanticsNode>): List<String> =
    nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** The texts of every Compose root in [view]'s tree. */
fun texts(view: View): List<String> = texts(nodes(view))

/** The texts of [activity]'s first Compose root. */
fun screenTexts(activity: Activity): List<String> = texts(nodes(composeRoot(activity).semanticsOwner.unmergedRootSemanticsNode))

/** Clicks the clickable node of [activity]'s first Compose root whose merged texts hold [text]. */
fun click(activity: Activity, text: String) {
    val node = nodes(composeRoot(activity).semanticsOwner.rootSemanticsNode).first { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null &&
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
    }
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Clicks the last such node: a section's own button, below the tabs that show its title too. */
fun clickLast(activity: Activity, text: String) {
    val node = nodes(composeRoot(activity).semanticsOwner.rootSemanticsNode).last { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null &&
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
    }
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Types [text] into the first text field among [nodes]. */
fun typeText(nodes: List<SemanticsNode>, text: String) {
    nodes.first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
}

/** The payment flow that [activity] started, with its "source": the paywall and the place it was opened from. */
fun startedPaywall(activity: Activity): ScreenArgs? {
    await { shadowOf(activity).peekNextStartedActivity() != null }
    val started = shadowOf(activity).nextStartedActivity
    assertEquals(PaymentFlowActivity::class.java.name, started.component?.className)
    return IntentCompat.getParcelableExtra(started, "source", ScreenArgs::class.java)
}

/**
 * The intent the launcher starts next for a user who finished onboarding (user 7 in the database, signed in as the
 * account of [server]'s profile, [anonymous] or not), opened by [link] (none: from the launcher's icon).
 */
fun onboardedLauncherIntent(server: LocalApiServer, link: String?, anonymous: Boolean = false): Intent {
    val app = RuntimeEnvironment.getApplication() as App
    server.setProfile(LocalApiServer.Profile("user-7", "account-1", "Ann"))
    FirebaseAuth.getInstance().currentUser = FirebaseUser("account-1", anonymous)
    runBlocking {
        app.component.database.value.userDao().insertUser(UserEntity(7, true, "en", "de", "en", "de", "A1", "en", "en", 0))
        app.component.userRepository.value.refreshUser()
    }
    val start = if (link == null) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER) else Intent(Intent.ACTION_VIEW, Uri.parse(link))
    val splash = Robolectric.buildActivity(SplashActivity::class.java, start.setClass(app, SplashActivity::class.java)).setup().get()
    var next: Intent? = null
    await { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
    return next!!
}
