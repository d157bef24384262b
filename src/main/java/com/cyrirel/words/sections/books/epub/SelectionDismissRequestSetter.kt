/*
 * Sets the container's onDismissRequest to onDismiss when the setter is enabled, and to null when
 * disabled, each time it is called.
 */
package com.cyrirel.words.sections.books.epub

import com.cyrirel.words.core_presentation.features.books.epub.popup.PopupContainer

private class SelectionDismissRequestSetter(
    private val container: PopupContainer,
    private val enabled: Boolean,
    private val onDismiss: () -> Unit,
) {

    fun setDismissRequest() {
        container.onDismissRequest = if (enabled) onDismiss else null
    }
}
