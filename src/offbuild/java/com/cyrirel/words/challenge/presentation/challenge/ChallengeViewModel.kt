/*
 * Drives the challenge screen. Events sent in go into one shared flow, and five coroutines each
 * read their own filtered stream of it with a separate collector. Screen state lives in one
 * MutableStateFlow, which refresh, commit and the ticker change through copy-style functions.
 * One-shot effects go out through a second shared flow. A further coroutine derives a ticker flow
 * from the state and hands it to a collector. The first refresh starts at construction, so state
 * stays Loading until a challenge fetch succeeds.
 */
package com.cyrirel.words.challenge.presentation.challenge

import androidx.lifecycle.viewModelScope
import subscriptions.SubscriptionsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import base.BaseViewModel
import authorization.AuthorizationRepository
import remoteconfig.RemoteConfigRepository
import pp.a_2
import courses.CourseUseCase
import challenges.ChallengeRepository
import challenges.CommitToChallengeUseCase
import challenges.ClaimRewardUseCase
import dpdays.GetDpDaysCountUseCase
import panda.PreloadPandaScreen
import analytics.AnalyticsTracker

class ChallengeViewModel(
    private val challengeRepository: ChallengeRepository,
    private val commitToChallengeUseCase: CommitToChallengeUseCase,
    private val clock: a_2,
    private val subscriptionsRepository: SubscriptionsRepository,
    internal val analytics: AnalyticsTracker,
    private val getCurrentCourseUseCase: CourseUseCase,
    private val getDpDaysCountUseCase: GetDpDaysCountUseCase,
    private val authorizationRepository: AuthorizationRepository,
    internal val claimRewardUseCase: ClaimRewardUseCase,
    internal val preloadPandaScreen: PreloadPandaScreen,
    private val remoteConfigRepository: RemoteConfigRepository
) : BaseViewModel() {
    /**
     * Handle of the coroutine launched by startTicker; it stays null until the ticker first
     * starts.
     */
    private var updateJob: Job? = null

    private val mutableState: MutableStateFlow<ChallengeState> = MutableStateFlow(ChallengeState.Loading)
    val state: StateFlow<ChallengeState> = mutableState.asStateFlow()

    /**
     * With no replay, an event emitted while no collector is subscribed is dropped, and emit
     * suspends until the subscribed collectors take it.
     */
    private val events = MutableSharedFlow<ProfileState>()

    internal val effects = MutableSharedFlow<CourseEventGroup>()
    val effectFlow: Flow<CourseEventGroup> = effects

    init {
        viewModelScope.launch {
            events.asFilteredResultFlow().collect(ChallengeStateCollector(this@ChallengeViewModel))
        }
        viewModelScope.launch {
            events.asFilteredProgressFlow().collect(ChallengeProgressCollector(this@ChallengeViewModel))
        }
        viewModelScope.launch {
            events.asFilteredFinishFlow().collect(ChallengeFinishCollector(this@ChallengeViewModel))
        }
        viewModelScope.launch {
            events.asChallengeEventFlow().collect(ChallengeEventCollector(this@ChallengeViewModel))
        }
        viewModelScope.launch {
            events.asChallengeDelayedEventFlow().collect(ChallengeDelayedCollector(this@ChallengeViewModel))
        }
        // Runs alongside the collector setup, so no ordering between them is assumed.
        viewModelScope.launch { refreshChallenge() }
        viewModelScope.launch {
            mutableState.asChallengeStateFlow()
                .asChallengeTickerFlow()
                .collect(ChallengeJobToggleCollector(this@ChallengeViewModel))
        }
    }

    private suspend fun commitChallenge() {
        mutableState.update { it.withLoading(true) }
        val consumeResult = commitToChallengeUseCase.execute()
        // The sync runs only after a successful commit; a failed commit keeps its exception, or
        // gets a placeholder one when that is null.
        val result = if (consumeResult.isSuccess) {
            challengeRepository.syncChallenge()
        } else {
            Result.failure(consumeResult.exceptionOrNull() ?: IllegalStateException("exception is null"))
        }

        if (result.isFailure) {
            effects.emit(CourseEventGroup.CommitError)
        }
        // A successful sync re-fetches the challenge, so state reflects the committed challenge
        // before loading is cleared.
        if (result.isSuccess) {
            refreshChallenge()
        }
        mutableState.update { it.withLoading(false) }
    }

    private suspend fun refreshChallenge() {
        // A failed count falls back to 0, so it never blocks showing the challenge.
        val dpsCount = getDpDaysCountUseCase.execute().getOrDefault(0)
        val challengeResult = challengeRepository.getChallenge()
        // On failure the state is left as it was, for example still Loading on the first call.
        if (challengeResult.isSuccess) {
            val challenge = challengeResult.getOrThrow()
            mutableState.update { it.withChallenge(challenge, pp.k_2.u(clock), dpsCount) }
        }
    }

    // Refreshes the current time in the state every 500 ms until the job is cancelled.
    private fun startTicker() {
        updateJob = viewModelScope.launch {
            while (true) {
                mutableState.update { it.withCurrentTime(pp.k_2.u(clock)) }
                delay(500)
            }
        }
    }

    fun sendEvent(event: ProfileState) {
        // Emitting inside a launched coroutine lets non-suspending callers hand over an event even
        // while emit suspends.
        viewModelScope.launch { events.emit(event) }
    }
}
