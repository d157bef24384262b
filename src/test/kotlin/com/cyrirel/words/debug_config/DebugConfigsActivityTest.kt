package com.cyrirel.words.debug_config

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.cyrirel.words.App

@RunWith(RobolectricTestRunner::class)
class DebugConfigsActivityTest {

    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun startedByIntentShowsWhatItsLaziesHandIt() {
        runBlocking { app.component.sessionStore.value.save("user-7", unnamed.SignInUser("auth-7")) }
        val activity = Robolectric.buildActivity(DebugConfigsActivity::class.java, Intent(app, DebugConfigsActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val texts = nodes(activity.window.decorView).flatMap { it.texts() }
        assertTrue(texts.toString(), "User id: user-7" in texts)
        assertTrue(texts.toString(), "Premium: false" in texts)
    }

    @Test
    fun theTestBillingSwitchWritesThePreference() {
        val activity = Robolectric.buildActivity(DebugConfigsActivity::class.java, Intent(app, DebugConfigsActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val switch = nodes(activity.window.decorView).first { SemanticsProperties.ToggleableState in it.config }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        val deadline = System.currentTimeMillis() + 5_000
        while (!runBlocking { app.component.preferences.value.testBillingPlans() } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(true, runBlocking { app.component.preferences.value.testBillingPlans() })
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
