/*
 * Flow collector that writes each emitted value into one field of the view model's UI state;
 * source picks the field.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StateEmitter(
    private val viewModel: AccountViewModel,
    private val source: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Source 0 casts the value to Boolean for vibration, 1 to FetchedItem for subscription
        // state, and any other number to a nullable Selection; a value of the wrong type throws
        // ClassCastException.
        when (source) {
            0 -> onApplyVibrationEnabled(value as Boolean)
            1 -> onApplySubsState(value as FetchedItem)
            else -> onApplySelection(value as Selection?)
        }
    }

    suspend fun onApplySelection(selection: Selection?) {
        // A null selection sets selectionState to null.
        val selectionState = selection?.toSelectionState()
        viewModel.updateState(viewModel.ui.value.copy(selectionState = selectionState))
    }

    suspend fun onApplySubsState(subsState: FetchedItem) {
        viewModel.updateState(viewModel.ui.value.copy(subsState = subsState))
    }

    suspend fun onApplyVibrationEnabled(z: Boolean) {
        viewModel.updateState(viewModel.ui.value.copy(isVibrationEnabled = z))
    }
}
