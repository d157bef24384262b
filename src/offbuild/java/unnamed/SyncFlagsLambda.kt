/*
 * Loads the vibration, sound-effects and dyslexia settings from two sources, then writes all three
 * in one state change.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Reads the stored flags and pushes them into the UI state.
class SyncFlagsLambda(
    private val viewModel: SettingsViewModel
) {
    suspend fun invoke() {
        // Only the vibration-store read moves to Dispatchers.IO; the other two reads run on the
        // caller's dispatcher.
        val isVibrationEnabled = withContext(
            context = Dispatchers.IO
        ) {
            viewModel.vibrationStore.isEnabled()
        }

        val isSoundEffectsEnabled = viewModel.settingsRepository.soundEffectsSetting.get()

        val isDyslexiaMode = viewModel.settingsRepository.isDyslexiaModeEnabled()

        // update retries the copy with compare-and-set if ui changes meanwhile, so the other
        // fields keep their latest values.
        viewModel.ui.update {
            it.copy(
                isVibrationEnabled = isVibrationEnabled,
                isSoundEffectsEnabled = isSoundEffectsEnabled,
                isDyslexiaMode = isDyslexiaMode
            )
        }
    }
}
