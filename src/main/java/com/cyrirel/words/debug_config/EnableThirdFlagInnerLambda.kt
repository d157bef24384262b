/*
 * Sets thirdFlag in a copy; showAuthStatus applies it before the use case.
 */
package com.cyrirel.words.debug_config

internal object EnableThirdFlagInnerLambda : (WebViewDialogState) -> WebViewDialogState {
    override fun invoke(webState: WebViewDialogState): WebViewDialogState = webState.copy(thirdFlag = true)
}
