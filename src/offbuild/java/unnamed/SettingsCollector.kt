/*
 * A flow collector whose constructor kind decides how each emitted value is handled. Kind 0
 * appends through PathBuilderHolder and then reloads the profile, 1 sets dailyGoal, and any other
 * kind sets isInternetConnected. Each state change copies the current uiState and passes the copy
 * to updateState.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SettingsCollector(
       private val viewModel: SettingsViewModel,
       private val kind: Int
) : FlowCollector<Any?> {

        suspend operator fun invoke(step: Int?) {

                val settings = viewModel.uiState.value.copy(isInternetConnected = step)
                viewModel.updateState(settings)
        }

        suspend operator fun invoke(cats: Boolean) {

                val settings = viewModel.uiState.value.copy(dailyGoal = cats)
                viewModel.updateState(settings)
        }

        override suspend fun emit(value: Any?) {
                // Every branch casts the value, so a value of the wrong type for the kind throws
                // ClassCastException. A null value is accepted only in the Int? branch.
                when (kind) {
                        0 -> {
                                value as Unit
                                PathBuilderHolder.instance.append()

                                viewModel.reloadProfile()
                        }
                        1 -> invoke(value as Boolean)
                        else -> invoke(value as Int?)
                }
        }
}
