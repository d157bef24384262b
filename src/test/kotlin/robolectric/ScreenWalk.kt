package robolectric

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * The walk through the screens by touch, on a phone's screen (360 by 740 dp): what each screen shows where, a picture
 * of it, and a touch at the place of a control.
 */

/** One thing on the screen that the user reads or touches: its words and its place in the window, in pixels. */
data class Placed(val what: String, val bounds: Rect, val touchable: Boolean, val composed: Boolean = false) {
    override fun toString() = "${if (touchable) "[touch] " else ""}$what @ ${bounds.toShortString()} (${bounds.width()}x${bounds.height()})"
}

/** The texts and controls of [activity]'s window: Compose nodes (merged, as a touch meets them) and shown views. */
fun placed(activity: Activity): List<Placed> = placed(activity.window.decorView)

fun placed(view: View): List<Placed> {
    if (!view.isShown) return emptyList()
    return when {
        view is RootForTest -> {
            // A new state's nodes are placed when the screen draws next; place them now, as a touch would.
            view.measureAndLayoutForTest()
            val origin = IntArray(2).also { view.getLocationInWindow(it) }
            nodes(view.semanticsOwner.rootSemanticsNode).mapNotNull { node -> placed(node, origin) }
        }
        view is ViewGroup -> (0 until view.childCount).flatMap { placed(view.getChildAt(it)) }
        view is TextView || view.isClickable -> {
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val text = (view as? TextView)?.text?.toString().orEmpty().ifEmpty { view.contentDescription?.toString().orEmpty() }
            val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            listOf(Placed("${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""} '$text'", Rect(at[0], at[1], at[0] + view.width, at[1] + view.height), view.isClickable))
        }
        else -> emptyList()
    }
}

private fun placed(node: SemanticsNode, origin: IntArray): Placed? {
    val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf(it.text) }.orEmpty() +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" }
    val touchable = node.config.getOrNull(SemanticsActions.OnClick) != null
    if (texts.isEmpty() && !touchable) return null
    val b = node.boundsInRoot
    val bounds = Rect(origin[0] + b.left.toInt(), origin[1] + b.top.toInt(), origin[0] + b.right.toInt(), origin[1] + b.bottom.toInt())
    return Placed(texts.joinToString(" / ").ifEmpty { "(no word)" }, bounds, touchable, composed = true)
}

/** Lets the screen draw its next frames (half a second of the main looper's clock), so that places are current. */
fun settle() {
    repeat(25) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
}

/** Prints what [activity] shows where and saves its picture as target/screens/[name].png. */
fun report(activity: Activity, name: String): List<Placed> {
    settle()
    val shown = placed(activity)
    println("== $name (${activity.javaClass.simpleName})")
    shown.forEach { println("  $it") }
    val root = activity.window.decorView
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    File("target/screens").mkdirs()
    File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return shown
}

/** The faults of a screen: each control or text that is 0 px, not wholly inside the window, or under the action bar. */
fun faults(activity: Activity, shown: List<Placed> = placed(activity)): List<String> {
    val root = activity.window.decorView
    val window = Rect(0, 0, root.width, root.height)
    val barId = root.resources.getIdentifier("action_bar_container", "id", "android")
    val bar = root.findViewById<View>(barId)?.takeIf { it.isShown }?.let { v ->
        IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
    }
    return shown.mapNotNull { p ->
        when {
            p.bounds.width() <= 0 || p.bounds.height() <= 0 -> "0 px: $p"
            !window.contains(p.bounds) -> "off the screen: $p"
            p.composed && bar != null && Rect.intersects(bar, p.bounds) -> "under the bar: $p"
            else -> null
        }
    }
}

/** Touches the middle of the control that shows [text] (Compose or view), as a finger does, and lets the app go on. */
fun touch(activity: Activity, text: String) {
    settle()
    val target = placed(activity).firstOrNull { it.touchable && text in it.what }
        ?: placed(activity).firstOrNull { text in it.what }
        ?: fail("no control '$text' on ${activity.javaClass.simpleName}: ${placed(activity)}").let { return }
    faults(activity, listOf(target)).forEach { fail("can't touch: $it") }
    val x = target.bounds.exactCenterX()
    val y = target.bounds.exactCenterY()
    val down = SystemClock.uptimeMillis()
    for ((action, time) in listOf(MotionEvent.ACTION_DOWN to down, MotionEvent.ACTION_UP to down + 50)) {
        val event = MotionEvent.obtain(down, time, action, x, y, 0)
        activity.window.decorView.dispatchTouchEvent(event)
        event.recycle()
    }
    settle()
}
