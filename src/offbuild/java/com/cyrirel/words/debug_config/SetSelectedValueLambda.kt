/*
 * Copies the text of a DebugConfigLoadEvent into the dialog state; any other event type throws
 * ClassCastException.
 */
package com.cyrirel.words.debug_config

internal class SetSelectedValueLambda(
    val event: DebugConfigEvent
) : (WebViewDialogState) -> WebViewDialogState {
    override fun invoke(dialogState: WebViewDialogState): WebViewDialogState =
        dialogState.copy(text = (event as DebugConfigLoadEvent).text)
}
