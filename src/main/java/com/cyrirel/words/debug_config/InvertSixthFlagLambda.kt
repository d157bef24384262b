/*
 * Flips sixthFlag in a copy; applying it twice restores the original value.
 */
package com.cyrirel.words.debug_config

internal object InvertSixthFlagLambda : (WebViewDialogState) -> WebViewDialogState {
    override fun invoke(dialogState: WebViewDialogState): WebViewDialogState =
        dialogState.copy(sixthFlag = !dialogState.sixthFlag)
}
