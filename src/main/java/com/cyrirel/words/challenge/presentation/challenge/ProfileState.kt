package com.cyrirel.words.challenge.presentation.challenge

/** The challenge screen's events (the name its view model gives them), written from their filters: result, progress and finish. */
interface ProfileState {
    object ChallengeResultEvent : ProfileState

    object ChallengeProgressEvent : ProfileState

    object ChallengeFinishEvent : ProfileState
}
