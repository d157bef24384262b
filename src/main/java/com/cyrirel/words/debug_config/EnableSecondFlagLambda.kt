/*
 * Returns a copy of the dialog state with secondFlag turned on.
 */
package com.cyrirel.words.debug_config

internal object EnableSecondFlagLambda : (WebViewDialogState) -> WebViewDialogState {
    override fun invoke(s: WebViewDialogState): WebViewDialogState = s.copy(secondFlag = true)
}
