/*
 * Loads remote config and exposes it to a screen as a StateFlow of ViewState, moving from
 * LoadingState to either LoadedState or ErrorState. A refresh runs once at construction and again
 * whenever a RefreshRequested event is sent. Events pass through a shared flow that is collected
 * with collectLatest, so a new request cancels any event-driven refresh still running.
 */
package com.cyrirel.words.remote_config_presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import mapper.RemoteConfigMapper
import repository.RemoteConfigRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RemoteConfigViewModel(
    private val remoteConfigRepository: RemoteConfigRepository
) : ViewModel() {

    private val mutableState = MutableStateFlow<ViewState>(ViewState.LoadingState)
    val state: StateFlow<ViewState> = mutableState.asStateFlow()
    /**
     * This flow has no replay or buffer, so emit waits until the collector started in init takes
     * the event.
     */
    private val events = MutableSharedFlow<RemoteConfigEvent>()

    init {
        viewModelScope.launch {
            refreshConfig()
        }
        viewModelScope.launch {
            events.collectLatest {
                when (it) {
                    RemoteConfigEvent.RefreshRequested -> refreshConfig()
                }
            }
        }
    }

    /**
     * The result is checked twice. On success the items are built after a 600 ms pause, which
     * keeps the loading state visible at least that long. On failure the state becomes ErrorState.
     */
    private suspend fun refreshConfig() {
        mutableState.update { ViewState.LoadingState }
        val result = remoteConfigRepository.fetchAndActivate()
        if (result.isSuccess) {
            delay(600)

            buildItems()
        }
        when (result.exceptionOrNull()) {
            null -> { }
            else -> {
                mutableState.update { ViewState.ErrorState }
            }
        }
    }

    private suspend fun buildItems() {
        // The items are added in a fixed order from loadItem1 to loadItem9, so the loaded list has
        // nine entries and each index matches its load call.
        val items = mutableListOf<Any>()

        remoteConfigRepository.loadItem1()
            .let(RemoteConfigMapper::map)
            .let(items::add)

        remoteConfigRepository.loadItem2()
            .let(RemoteConfigMapper::map)
            .let(items::add)

        remoteConfigRepository.loadItem3()
            .let(RemoteConfigMapper::map)
            .let(items::add)

        remoteConfigRepository.loadItem4()
            .let(RemoteConfigMapper::map)
            .let(items::add)

        remoteConfigRepository.loadItem5()
            .let(RemoteConfigMapper::map)
            .let(items::add)

        remoteConfigRepository.loadItem6()
            .let(RemoteConfigMapper::map)
            .let(items::add)

        remoteConfigRepository.loadItem7()
            .let(RemoteConfigMapper::map)
            .let(items::add)

        remoteConfigRepository.loadItem8()
            .let(RemoteConfigMapper::map)
            .let(items::add)

        remoteConfigRepository.loadItem9()
            .let(RemoteConfigMapper::map)
            .let(items::add)

        mutableState.update { ViewState.LoadedState(items) }
    }

    /**
     * The emit runs in a launched coroutine, so callers need not be suspending.
     */
    fun sendEvent(event: RemoteConfigEvent) {
        viewModelScope.launch {
            events.emit(event)
        }
    }

}
