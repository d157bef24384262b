package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The scope a view model launches its work in, and read-only views of mutable state flows.
 */
object ScopeUtils {

    /** The view model's own scope, cancelled when the view model is cleared. */
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun <T> readOnly(state: MutableStateFlow<T>): StateFlow<T> = state.asStateFlow()

    @JvmStatic
    fun <T> toStateFlow(state: MutableStateFlow<T>): StateFlow<T> = state.asStateFlow()
}
