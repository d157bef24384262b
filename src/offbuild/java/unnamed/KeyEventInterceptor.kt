/*
 * Handles hardware key events for a text field in mode 0, and in any other mode reads a non-null
 * Int through a property accessor. Mode 0 first tries to commit a typed character. If no character
 * results, it maps a key-down to an editing command and runs it against a prepared selection. It
 * returns whether the event was consumed.
 */
package unnamed

import android.view.KeyEvent
import kotlin.jvm.internal.Ref

class KeyEventInterceptor(private val mode: Int, private val receiver: Any?) : (Any?) -> Any? {

    override fun invoke(event: Any?): Any? = when (mode) {
        0 -> {
            val keyEvent: KeyEvent = (event as KeyEventWrapper).nativeKeyEvent
            val handler = receiver as TextFieldKeyHandler
            val selectionState = handler.selectionState
            val editable = handler.editable
            // Starts as consumed, and every path that does nothing with the event clears it.
            var consumed = true

            val newText = if (KeyEvents.isTypedEvent(keyEvent)) {
                // When combine yields no code point, newText is null and the event falls through
                // to the command check.
                handler.characterCombiner.combine(keyEvent)?.let { codePoint ->
                    CommitTextEdit(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                }
            } else {
                null
            }

            if (newText != null) {
                if (editable) {
                    handler.applyEdits(listOf(newText))
                    selectionState.cachedPosition = null
                } else {
                    // A typed character on a read-only field is left unconsumed, so another
                    // handler can take it.
                    consumed = false
                }
            } else if (QuizUiComponents.getKeyActionType(keyEvent) == 2) {
                // commands are only handled on key down
                val command = queueFactory.map(keyEvent)
                // Commands that edit text are skipped when the field is read-only, while commands
                // that do not edit text still run.
                if (command != null && (!command.editsText || editable)) {
                    // The command lambda can clear this flag, and its final value becomes the
                    // result.
                    val flag = Ref.BooleanRef()
                    flag.element = true
                    val applyCommand = KeyCommandLambda(command, handler, flag, 18)

                    val currentValue = handler.value
                    val selection = PreparedSelection(
                        currentValue,
                        handler.offsetMapping,
                        handler.layoutState.layoutResult(),
                        selectionState
                    )

                    applyCommand.invoke(selection)

                    val text = selection.annotatedText
                    // onValueChange fires only when the text or the selection actually changed, so
                    // a command with no effect sends no update.
                    if (!SelectionRange.rangeEquals(selection.selection, currentValue.selection) ||
                        text != currentValue.text
                    ) {
                        handler.onValueChange.invoke(currentValue.copy(text, selection.selection))
                    }
                    // Set after every command that runs, whether or not the value changed.
                    handler.undoState.forceNextSnapshot = true

                    consumed = flag.element
                } else {
                    consumed = false
                }
            } else {
                consumed = false
            }
            consumed
        }

        else -> (receiver as PropertyAccessor).getterNotNull(event) as Int
    }
}
