package robolectric

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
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
import org.robolectric.util.ReflectionHelpers

/**
 * The walk through the screens by touch, on a phone's screen (360 by 740 dp): what each screen shows where, a picture
 * of it, and a touch at the place of a control.
 */

/**
 * One thing on the screen that the user reads or touches: its words and its place in the window, in pixels (what is
 * seen of it). A Compose node in a scrolling list has [whole], its place unclipped, and [scroller], the list's place:
 * a part scrolled out of the list is there, a swipe away.
 */
data class Placed(
    val what: String, val bounds: Rect, val touchable: Boolean, val composed: Boolean = false,
    val whole: Rect = bounds, val scroller: Rect? = null,
) {
    override fun toString() = "${if (touchable) "[touch] " else ""}$what @ ${bounds.toShortString()} (${bounds.width()}x${bounds.height()})"
}

/** [activity]'s top window: a dialog's or popup's where one is open over it, else the activity's own. */
fun window(activity: Activity): View {
    fun owner(context: Context?): Activity? = context as? Activity ?: (context as? ContextWrapper)?.let { owner(it.baseContext) }
    val global = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance")
    return ReflectionHelpers.getField<List<View>>(global, "mViews")
        .lastOrNull { it !== activity.window.decorView && it.isAttachedToWindow && it.isShown && owner(it.context) === activity }
        ?: activity.window.decorView
}

/**
 * The texts and controls of [activity]'s top window: Compose nodes (merged, as a touch meets them) and shown views. The
 * window is drawn first: Compose places a new state's nodes (and its layers) when the screen draws.
 */
fun placed(activity: Activity): List<Placed> = window(activity).let { root -> picture(root); placed(root) }

/** What [root] shows, drawn as the screen draws it. */
fun picture(root: View): Bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    .also { root.draw(Canvas(it)) }

fun placed(view: View): List<Placed> {
    if (!view.isShown) return emptyList()
    return when {
        view is RootForTest -> {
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
    fun rect(left: Float, top: Float, right: Float, bottom: Float) =
        Rect(origin[0] + left.toInt(), origin[1] + top.toInt(), origin[0] + right.toInt(), origin[1] + bottom.toInt())
    val bounds = node.boundsInRoot
    val position = node.positionInRoot
    val scrollerBounds = generateSequence(node.parent) { it.parent }.firstOrNull { parent ->
        parent.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null ||
            parent.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null
    }?.boundsInRoot
    return Placed(
        texts.joinToString(" / ").ifEmpty { "(no word)" }, rect(bounds.left, bounds.top, bounds.right, bounds.bottom), touchable, composed = true,
        whole = rect(position.x, position.y, position.x + node.size.width, position.y + node.size.height), scroller = scrollerBounds?.let { rect(it.left, it.top, it.right, it.bottom) },
    )
}

/** Lets the screen draw its next frames (half a second of the main looper's clock), so that places are current. */
fun settle() {
    repeat(25) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
}

/** Prints what [activity] shows where and saves its picture as target/screens/[name].png. */
fun report(activity: Activity, name: String): List<Placed> {
    settle()
    val root = window(activity)
    val bitmap = picture(root)
    val shown = placed(root)
    println("== $name (${activity.javaClass.simpleName})")
    shown.forEach { println("  $it") }
    File("target/screens").mkdirs()
    File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return shown
}

/** The faults of a screen: each control or text that is 0 px, not wholly inside the window, or under the action bar. */
fun faults(activity: Activity, shown: List<Placed> = placed(activity)): List<String> {
    val root = window(activity)
    val window = Rect(0, 0, root.width, root.height)
    val barId = root.resources.getIdentifier("action_bar_container", "id", "android")
    val bar = root.findViewById<View>(barId)?.takeIf { it.isShown }?.let { v ->
        IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
    }
    return shown.mapNotNull { p ->
        val seen = p.scroller == null || p.scroller.contains(p.whole)
        when {
            p.whole.width() <= 0 || p.whole.height() <= 0 -> "0 px: $p"
            seen && !window.contains(p.whole) -> "off the screen: $p"
            p.scroller != null && !window.contains(p.scroller) -> "list off the screen: $p"
            p.composed && bar != null && Rect.intersects(bar, p.bounds) -> "under the bar: $p"
            else -> null
        }
    }
}

/** Touches the middle of the control that shows [text] (Compose or view), as a finger does, and lets the app go on. */
fun touch(activity: Activity, text: String) {
    fun find(): Placed {
        settle()
        val shown = placed(activity)
        return shown.firstOrNull { it.touchable && it.what == text } ?: shown.firstOrNull { it.touchable && text in it.what }
            ?: shown.firstOrNull { text in it.what }
            ?: throw AssertionError("no control '$text' on ${activity.javaClass.simpleName}: $shown")
    }
    var target = find()
    // A control scrolled out of its list: swipe the list (a third of it at a time) till the control is in sight.
    var swipes = 0
    while (swipes++ < 20) {
        val list = target.scroller?.takeUnless { it.contains(target.whole) } ?: break
        val step = list.height() / 3f * if (target.whole.top > list.top) -1 else 1
        gesture(activity, list.exactCenterX(), list.exactCenterY(), step)
        target = find()
    }
    faults(activity, listOf(target)).forEach { fail("can't touch: $it") }
    gesture(activity, target.bounds.exactCenterX(), target.bounds.exactCenterY(), 0f)
}

/** A finger put down at ([x], [y]), moved slowly by [dy] and lifted: a tap when [dy] is 0, else a swipe. */
private fun gesture(activity: Activity, x: Float, y: Float, dy: Float) {
    val down = SystemClock.uptimeMillis()
    val steps = if (dy == 0f) 0 else 10
    val events = listOf(MotionEvent.ACTION_DOWN to 0f) + (1..steps).map { MotionEvent.ACTION_MOVE to dy * it / steps } +
        listOf(MotionEvent.ACTION_UP to dy)
    events.forEachIndexed { i, (action, moved) ->
        val event = MotionEvent.obtain(down, down + 50L * (i + 1), action, x, y + moved, 0)
        window(activity).dispatchTouchEvent(event)
        event.recycle()
    }
    settle()
}
