/*
 * Holds the debug screen's state as a flow that starts at Loading and becomes a full Loaded
 * snapshot on creation and after every change. Each setter writes one value to the debug data
 * source and then rebuilds the whole snapshot rather than patching the current one. The screen
 * therefore shows whatever the data source and remote config repository return after the write.
 */
package com.cyrirel.words.ui.sections.debug_configs

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import configkeys.DebugConfigKey
import debug.DebugConfigsDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import remoteconfig.ConfigKey
import remoteconfig.RemoteConfigRepository

class DebugConfigsViewModel(
    private val debugConfigsDataSource: DebugConfigsDataSource,
    private val remoteConfigRepository: RemoteConfigRepository,
) : BaseViewModel() {

    /**
     * Only this class changes the state, and the screen reads it through the read-only uiState.
     */
    private val state: MutableStateFlow<AnalyticsTracker> =
        MutableStateFlow(AnalyticsTracker.Loading)
    val uiState: StateFlow<AnalyticsTracker> = state
    init {
        loadConfigs()
    }

    private fun loadConfigs() {
        viewModelScope.launch {
            // The base config is paired with the DebugConfigKey names and the override config with
            // the ConfigKey names. The two flags and the two percentages follow, with B passed
            // before A in the percentage positions.
            state.emit(
                AnalyticsTracker.Loaded(
                    listOf(
                        AuthEffect(
                            remoteConfigRepository.fetchBaseConfig(),
                            listOf(DebugConfigKey.FirstEntry, DebugConfigKey.SecondEntry).map {
                                it.key()
                            }
                        ),
                        AuthEffect(
                            remoteConfigRepository.fetchOverrideConfig(),
                            listOf(ConfigKey.FirstEntry, ConfigKey.SecondEntry).map {
                                it.key()
                            }
                        )
                    ),
                    debugConfigsDataSource.flagA,
                    debugConfigsDataSource.flagB,
                    debugConfigsDataSource.percentB,
                    debugConfigsDataSource.percentA,
                )
            )
        }
    }

    /**
     * The pair's first item is the key and its second is the value stored for it.
     */
    fun updateConfig(config: Pair<String, String>) {
        debugConfigsDataSource.setConfig(config.first, config.second)
        loadConfigs()
    }

    fun setBooleanConfigA(setValue: Boolean) {
        debugConfigsDataSource.setFlagA(setValue)
        loadConfigs()
    }

    fun setBooleanConfigB(setValue: Boolean) {
        debugConfigsDataSource.setFlagB(setValue)
        loadConfigs()
    }

    fun setPercentB(value: Int) {
        debugConfigsDataSource.setPercentB(value)
        loadConfigs()
    }

    fun setPercentA(value: Int) {
        debugConfigsDataSource.setPercentA(value)
        loadConfigs()
    }
}
