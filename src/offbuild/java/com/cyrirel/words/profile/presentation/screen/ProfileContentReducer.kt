/*
 * A reducer that holds one load's outcome, courses, attribution info and config, and copies them
 * into the profile state with current connectivity and a chosen event.
 */
package com.cyrirel.words.profile.presentation.screen

import d4.AttributionInfo
import ka.FreeForUkraineConfig
import o1.LoadResult
import t3.Course

internal class ProfileContentReducer(
    private val result: LoadResult,
    private val refreshing: Boolean,
    private val model: ProfileViewModel,
    private val attributionInfo: AttributionInfo,
    private val courses: List<Course>,
    private val freeForUkraineConfig: FreeForUkraineConfig
) : Function1<ProfileState, ProfileState> {

    /**
     * isConnected is read when invoked; a non-null result.error() yields ErrorRequested with
     * refreshing and whether result is LoadResult.Cloud, else ReviewRequested.
     */
    override fun invoke(state: ProfileState) =
        state.copy(
            courses = courses,
            isConnected = model.deviceManager.isConnected(),
            event = if (result.error() != null)
                ProfileEvent.ErrorRequested(refreshing, result is LoadResult.Cloud)
            else ProfileEvent.ReviewRequested,
            freeForUkraineConfig = freeForUkraineConfig,
            attributionInfo = attributionInfo,
        )
}
