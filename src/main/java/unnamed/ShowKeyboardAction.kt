/*
 * Suspends for 100 ms, then requests the soft keyboard for view; if the input method service comes
 * back null, no request is made.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.delay

class ShowKeyboardAction(private val variant: Int, private val view: View) {

    suspend fun run() {
        delay(100)
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(view, 0)
    }
}
