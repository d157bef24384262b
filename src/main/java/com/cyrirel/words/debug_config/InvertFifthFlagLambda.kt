/*
 * Flips fifthFlag in a copy; applying it twice restores the original value.
 */
package com.cyrirel.words.debug_config

internal object InvertFifthFlagLambda : (WebViewDialogState) -> WebViewDialogState {
    override fun invoke(dialogState: WebViewDialogState): WebViewDialogState =
        dialogState.copy(fifthFlag = !dialogState.fifthFlag)
}
