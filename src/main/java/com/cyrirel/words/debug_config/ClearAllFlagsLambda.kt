/*
 * Returns a copy of the dialog state with only thirdFlag turned off.
 */
package com.cyrirel.words.debug_config

internal object ClearAllFlagsLambda : (WebViewDialogState) -> WebViewDialogState {
    override fun invoke(dialogState: WebViewDialogState): WebViewDialogState =
        dialogState.copy(thirdFlag = false)
}
