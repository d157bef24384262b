/*
 * Returns a copy of the dialog state with thirdFlag turned on.
 */
package com.cyrirel.words.debug_config

internal object EnableThirdFlagLambda : (WebViewDialogState) -> WebViewDialogState {
    override fun invoke(s: WebViewDialogState): WebViewDialogState = s.copy(thirdFlag = true)
}
