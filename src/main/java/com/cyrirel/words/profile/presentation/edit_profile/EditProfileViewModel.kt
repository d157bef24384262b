/*
 * Drives an edit-profile screen: onEvent pushes UI events into a shared flow, and a collector
 * started in init passes each one to handleEvent. Each handler either applies a reducer to the
 * ProfileState flow or launches a use case. Loading avatars replaces the list, sorted so the
 * current avatar comes first, and resets the selection to the first entry. One-off signals go out
 * on a separate effects flow instead of through state.
 */
package com.cyrirel.words.profile.presentation.edit_profile

import analytics.AnalyticsTracker
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.cyrirel.words.core_data.features.user.ListOfAvatarsResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.Avatar
import unnamed.UpdateProfileRequest
import usecases.FetchListOfAvatarsUseCase
import usecases.UpdateProfileUseCase
import kotlin.comparisons.compareValues

@StabilityInferred(parameters = 0)
class EditProfileViewModel(
    private val analytics: AnalyticsTracker,
    private val fetchListOfAvatarsUseCase: FetchListOfAvatarsUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,

) : BaseViewModel() {

    private val mutableState: MutableStateFlow<ProfileState> =
        MutableStateFlow(ProfileState.initial())
    /**
     * Has no replay or buffer, so each emit waits for the collector from init; an event emitted
     * while nothing collects is dropped.
     */
    private val events: MutableSharedFlow<EditProfileEvent> = MutableSharedFlow()
    /**
     * Also has no replay, so an effect emitted while the screen is not collecting is lost.
     */
    private val effectChannel: MutableSharedFlow<EditProfileEffect> = MutableSharedFlow()
    private val effects: SharedFlow<EditProfileEffect> = effectChannel.asSharedFlow()

    init {
        collectEvents()
    }

    private fun collectEvents() = viewModelScope.launch {
        events.collect(EventCollector())
    }

    private fun loadAvatars() = viewModelScope.launch {
        fetchListOfAvatarsUseCase.execute().onSuccess { response ->
            setState(AvatarsLoadedReducer(response))
            Timber.tag("GGGG").d("Current avatar ${response.current}")
            Timber.tag("GGGG")
                .d("List ${response.avatars?.sortedWith(AvatarMatchComparator(response)).toString()}")
        }
    }

    fun getEffects(): SharedFlow<EditProfileEffect> = effects

    fun getState(): StateFlow<ProfileState> = mutableState.asStateFlow()

    /**
     * NonCancellable lets the emit finish even if viewModelScope is cancelled while it waits for
     * the collector.
     */
    fun onEvent(event: EditProfileEvent) = viewModelScope.launch {
        withContext(NonCancellable) {
            events.emit(event)
        }
    }

    /**
     * Runs on the collector's coroutine; the request-backed cases launch their own coroutine, so
     * the collector returns at once and can take the next event.
     */
    private fun handleEvent(event: EditProfileEvent) {
        when (event) {
            EditProfileEvent.SelectNextAvatar -> setState(SelectNextAvatarReducer)
            EditProfileEvent.LoadAvatars -> loadAvatars()
            is EditProfileEvent.UpdateProfile -> updateProfile(event.name, event.avatar)
            EditProfileEvent.RequestError -> requestError()
        }
    }

    private fun requestError() = viewModelScope.launch {
        effectChannel.emit(EditProfileEffect.ErrorRequested)
    }

    /**
     * The analytics call fires before the request, so it counts attempts whatever the outcome; the
     * request carries no full name.
     */
    private fun updateProfile(name: String, avatar: String) = viewModelScope.launch {
        analytics.trackProfileUpdate()
        setState(ShowLoadingReducer)
        val request = UpdateProfileRequest(avatar, name = name, fullName = null)
        updateProfileUseCase.execute(request).onSuccess {
            setState(HideLoadingReducer)
            effectChannel.emit(EditProfileEffect.ErrorRequested)
        }.onFailure {
            // Clears the loading flag as the success branch does, so the indicator goes off after
            // either outcome.
            setState(HideLoadingOnErrorReducer)
            Timber.d("updateProfile error: ${it.message}")
        }
    }

    private val currentState: ProfileState
        get() = getState().value

    /**
     * Applies the reducer to the latest state and publishes the result, so each reducer sees what
     * the previous one left.
     */
    private fun setState(reducer: ProfileState.() -> ProfileState) {
        mutableState.value = currentState.reducer()
    }

    private inner class EventCollector : FlowCollector<EditProfileEvent> {
        override suspend fun emit(value: EditProfileEvent) {
            handleEvent(value)
        }

    }

    // Orders the response's current avatar first.
    private class CurrentAvatarComparator(private val response: ListOfAvatarsResponse) : Comparator<Avatar> {
        /**
         * Booleans order false before true and the arguments are swapped, so if a is current and b
         * is not, compareValues(false, true) is negative and a sorts first; two non-current
         * avatars compare equal and keep their order, since sortedWith is stable.
         */
        override fun compare(a: Avatar, b: Avatar) =
            compareValues(
                b.id == response.current?.id,
                a.id == response.current?.id
            )

    }

    // Orders the response's current avatar first.
    private class AvatarMatchComparator(private val response: ListOfAvatarsResponse) : Comparator<Avatar> {
        /**
         * Gives the same ordering as CurrentAvatarComparator; used only to build the debug log of
         * the loaded list.
         */
        override fun compare(a: Avatar, b: Avatar) =
            compareValues(
                b.id == response.current?.id,
                a.id == response.current?.id
            )

    }

    // Moves the selection to the next avatar, wrapping around after the last one.
    private object SelectNextAvatarReducer : (ProfileState) -> ProfileState {
        override fun invoke(state: ProfileState) = state.run {
            // With three avatars, index 2 goes to 0 and index 0 goes to 1.
            copy(selectedIndex = if (selectedIndex == avatars.size - 1) 0 else selectedIndex + 1)
        }
    }

    private object ShowLoadingReducer : (ProfileState) -> ProfileState {
        override fun invoke(state: ProfileState) = state.run {
            copy(isLoading = true)
        }
    }

    private object HideLoadingReducer : (ProfileState) -> ProfileState {
        override fun invoke(state: ProfileState) = state.run {
            copy(isLoading = false)
        }
    }

    private object HideLoadingOnErrorReducer : (ProfileState) -> ProfileState {
        override fun invoke(state: ProfileState) = state.run {
            copy(isLoading = false)
        }
    }

    private class AvatarsLoadedReducer(val response: ListOfAvatarsResponse) : (ProfileState) -> ProfileState {
        /**
         * Null avatars become an empty list; after the sort, index 0 is the current avatar
         * whenever that avatar is in the list.
         */
        override fun invoke(state: ProfileState) = state.run {
            copy(
                selectedIndex = 0,
                currentAvatar = response.current,
                avatars = response.avatars?.sortedWith(CurrentAvatarComparator(response)) ?: emptyList()
            )
        }
    }

}
