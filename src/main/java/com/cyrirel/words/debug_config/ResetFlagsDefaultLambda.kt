/*
 * Returns a copy of the dialog state with thirdFlag turned off.
 */
package com.cyrirel.words.debug_config

internal object ResetFlagsDefaultLambda : (WebViewDialogState) -> WebViewDialogState {
    override fun invoke(s: WebViewDialogState): WebViewDialogState = s.copy(thirdFlag = false)
}
