/*
 * A single callback object whose behaviour is chosen by the type code fixed at construction. Code
 * 0 shows a long toast for a config error. Code 1 handles a toast event by showing its message or
 * opening the debug configs screen. Code 2 creates a navigation controller and restores its saved
 * state from an optional Bundle. Any other code configures a WebView. Each branch casts the
 * argument to the type it expects, so an argument of the wrong kind throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.Toast
import com.cyrirel.words.debug_config.DebugConfigsActivity

internal class MultiActionCallback(
    private val context: Context,
    private val type: Int,
) : (Any?) -> Any? {

    override fun invoke(t: Any?): Any? {
        when (type) {
            0 -> {
                val config = t as ConfigResult.Error

                Toast.makeText(context, "Can't change config, exception occurred: ${config.exception}", Toast.LENGTH_LONG).show()
            }

            1 -> {
                val params = t as ToastEvent

                // A ToastEvent that matches neither case does nothing, because this when is used
                // as a statement.
                when (params) {
                    is ToastMessage -> {
                        Toast.makeText(context, params.message, Toast.LENGTH_SHORT).show()
                    }

                    is ToastEvent.SuccessResult -> {
                        context.startActivity(Intent(context, DebugConfigsActivity::class.java))
                    }
                }
            }

            2 -> {
                val bundle = t as Bundle?
                val controller = NavControllers.createNavController(context)

                // Restores the navigation state saved in the bundle
                if (bundle != null) {
                    // Points the bundle at the controller context's class loader so that nested
                    // saved state can be unmarshalled when it is read below.
                    bundle.classLoader = controller.context.classLoader
                }
                val impl = controller.impl
                // Takes the backStackStates reference once; it is cleared and refilled further
                // down.
                val backStackStates = impl.backStackStates
                if (bundle != null) {
                    // Each saved piece is restored only when its key is present; when the key is
                    // absent the field is set to null, so nothing is restored for that piece.
                    impl.navigatorStateToRestore = if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                        BundleReads.getBundle("android-support-nav:controller:navigatorState", bundle)
                    } else {
                        null
                    }
                    impl.backStackToRestore = if (bundle.containsKey("android-support-nav:controller:backStack")) {
                        (BundleReads.getBundleList(bundle, "android-support-nav:controller:backStack", Bundle::class) as List<Bundle>).toTypedArray()
                    } else {
                        null
                    }
                    // Clears old saved back stack states first, so entries not in this bundle do
                    // not survive the restore.
                    backStackStates.clear()
                    // Destination ids and ids are parallel lists: the id at the same index belongs
                    // to that destination, and an empty string is stored as null. Example: destIds
                    // [5, 7] with ids ["a", ""] maps 5 to "a" and 7 to null. Both keys must be
                    // present.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                        && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        val destIds = BundleReads.getIntArray("android-support-nav:controller:backStackDestIds", bundle)
                        val ids = BundleReads.getStringList("android-support-nav:controller:backStackIds", bundle)
                        destIds.forEachIndexed { index, destId ->
                            impl.backStackMap[destId] = if (ids[index] != "") ids[index] as String? else null
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        // For each saved id, its entries are read from a key suffixed with that id
                        // and kept in their saved order in a deque sized to the list.
                        for (id in BundleReads.getStringList("android-support-nav:controller:backStackStates", bundle) as List<String>) {
                            if (bundle.containsKey("android-support-nav:controller:backStackStates:$id")) {
                                val states = BundleReads.getBundleList(
                                    bundle,
                                    "android-support-nav:controller:backStackStates:$id",
                                    Bundle::class
                                ) as List<Bundle>
                                val deque = StateDeque(states.size)
                                for (state in states) {
                                    deque.addLast(BackStackEntryState(state))
                                }
                                backStackStates[id] = deque
                            }
                        }
                    }
                }
                if (bundle != null) {
                    val deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // Null when the key is missing, since both defaults are then read back
                    val restored: Boolean? = if (!deepLinkHandled
                        && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        null
                    } else {
                        deepLinkHandled
                    }
                    // A missing key therefore leaves deepLinkHandled false, the same as a stored
                    // false.
                    controller.deepLinkHandled = restored ?: false
                }

                // Only this branch returns a meaningful value, the restored controller.
                return controller
            }

            else -> {
                (t as WebView).run {
                    // Turns off both scroll bars and scroll-container behaviour, and sends
                    // downloads started in the page to WebDownloadListener.
                    isVerticalScrollBarEnabled = false
                    isHorizontalScrollBarEnabled = false
                    isScrollContainer = false
                    setDownloadListener(WebDownloadListener(this@MultiActionCallback.context))
                }
            }
        }
        // Every branch except 2 reaches this line and returns Unit.
        return Unit
    }
}
