package com.cyrirel.words.courses_feed.presentation

/**
 * The name the courses feed's pieces give to its events (a connectivity change, a course result) and to its feed
 * state's loading flags, written from them.
 */
interface ProfileState {
    object ChallengeResultEvent : ProfileState

    object ChallengeFinishEvent : ProfileState

    /** The feed's loading, empty, offline and error flags, which its loading steps set and clear. */
    data class CourseFeedState(
        val isLoading: Boolean,
        val isEmpty: Boolean,
        val isOffline: Boolean,
        val error: Boolean,
    ) : ProfileState
}
