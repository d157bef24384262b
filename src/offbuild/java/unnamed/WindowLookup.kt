/*
 * Finds the Window behind a view by reflection: when the root view is an instance of the resolved
 * decor class, the window is read from the resolved field.
 */
package unnamed

import android.view.View
import android.view.Window
import java.lang.reflect.Field

private val tooltipTitle = LazyFactory.createWithMode(LazyMode.NONE, SharedLambdas.windowLookupInitializer)

fun findWindow(view: View): Window? {
    val rootView = view.rootView // start from window's root view
    // Either reflective lookup may yield null, and then the function returns null.
    val decorClass = DecorViewReflection.decorClass.getValue() as Class<*>?
    if (decorClass != null && decorClass.isInstance(rootView)) {
        val windowField = DecorViewReflection.windowField.getValue() as Field?
        if (windowField != null) {
            return windowField.get(rootView) as Window
        }
    }
    return null // no window found
}
