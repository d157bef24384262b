/*
 * Returns a copy of the dialog state with secondFlag turned off.
 */
package com.cyrirel.words.debug_config

internal object ApplyFlagSetELambda : (WebViewDialogState) -> WebViewDialogState {
    override fun invoke(dialogState: WebViewDialogState): WebViewDialogState =
        dialogState.copy(secondFlag = false)
}
