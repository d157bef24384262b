package com.cyrirel.words.profile.presentation.screen

/**
 * The profile screen's load flags, as this version's reducers (the Set*FlagOn/Off reducers,
 * ClearErrorReducer, StateFlagUpdate) copy them. Its view model, which holds more fields, is not in
 * the build.
 */
data class ProfileState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
)
