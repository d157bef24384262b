/*
 * Turns off thirdFlag and fourthFlag in a copy; showAuthStatus applies it after success.
 */
package com.cyrirel.words.debug_config

internal object ClearFlagsInnerLambda : (WebViewDialogState) -> WebViewDialogState {
    override fun invoke(webState: WebViewDialogState): WebViewDialogState = webState.copy(
        thirdFlag = false,
        fourthFlag = false
    )
}
