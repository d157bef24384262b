/*
 * Runs a paged, swipeable video feed: it loads feed pages through the fetcher with retries, turns
 * UI events into immutable ViewState copies, sends locked or unlock-required videos to a paywall,
 * and logs analytics events to each analytics provider. The init block starts the first load and
 * three long-lived collectors for index changes, connectivity and session changes. After that,
 * handleEvent is the single entry for UI events. Most branches launch their work in
 * viewModelScope, so handleEvent usually returns before the work finishes. Every update reads
 * uiState.value and writes a copy through setState. The sets of videos reported as started or
 * completed live on analyticsTracker, not in the state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.math.pow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class VideoFeedViewModel(
    private val videoRepository: VideoRepository,
    val navigator: Navigator,
    private val playbackTracker: PlaybackTracker,
    private val feedFetcher: VideoFeedFetcher,
    private val userPreferences: ActionHandler3,
    private val videoAvailabilityChecker: VideoAvailabilityChecker,
    private val feedSettings: CourseRepository,
    private val networkMonitor: NetworkStateMonitor,
    private val analyticsTracker: KeyInfoRecord,
    private val sessionStore: SessionStore
) : BaseViewModel<ViewState, VideoEvent>(
    ViewState(
        true,
        false,
        emptyList(),
        null,
        emptySet(),
        1,
        emptySet(),
        false,
        false,
        true,
        0L,
        false,
        emptySet(),
        false,
        0
    )
) {

    /**
     * Emits the video at currentIndex each time the state changes. It emits null while the list is
     * empty or the index falls outside it, so collectors must handle the null.
     */
    val currentVideo by lazy {
        uiState.map { it.videos.getOrNull(it.currentIndex) }
    }

    /**
     * These four coroutines run for the lifetime of viewModelScope. The last three never complete
     * on their own, so each needs its own launch.
     */
    init {
        viewModelScope.launch {
            // The first load opens on the video a link selected (VideoSelection), taken once.
            loadVideos(1, 0, videoRepository.store.selected.getAndUpdate { null }, false)
        }

        // distinctUntilChanged makes the access check run only when the index really changes. A
        // reload that leaves the index at 0 therefore does not run the check again.
        viewModelScope.launch {
            uiState.map { it.currentIndex }.distinctUntilChanged().collect {
                checkCurrentVideoAccess()
            }
        }

        viewModelScope.launch {
            // Reloads page 1 after reconnecting only while the screen shows the error state that
            // loadVideos sets after its last failed attempt.
            networkMonitor.connectivity.collect { connected ->
                if (connected && uiState.value.isError) loadVideos(1, 0, null, false)
            }
        }

        viewModelScope.launch {
            // Each session change reloads the feed from page 1 with refresh set, replacing the
            // current list and resetting the index.
            sessionStore.sessionChanges.collect {
                loadVideos(1, 0, null, true)
            }
        }
    }

    /**
     * Reads of uiState.value that happen before a launch can be stale by the time the launched
     * coroutine writes. PageChanged is the one branch that suspends handleEvent directly until its
     * work is done.
     */
    override suspend fun handleEvent(event: VideoEvent) {
        when (event) {
            VideoEvent.Empty -> {
                // An empty-list signal starts a load only when nothing is loaded yet. Repeated
                // signals on a filled feed do nothing.
                if (uiState.value.videos.isEmpty()) {
                    viewModelScope.launch { loadVideos(1, 0, null, false) }
                }
            }

            VideoEvent.Next -> {
                // For example, with page 2, pageSize 10 and totalCount 25, the check is 20 < 25,
                // so page currentPage + 1 is fetched. With totalCount 20 the check fails and
                // nothing is fetched.
                val pagination = uiState.value.pagination
                // Only request another page while more items exist and no load is running.
                if (pagination != null &&
                    pagination.page * pagination.pageSize < pagination.totalCount &&
                    !uiState.value.isLoading
                ) {
                    // The next page number comes from currentPage, which loadMoreVideos and
                    // loadVideos set only after a successful fetch.
                    val nextPage = uiState.value.currentPage + 1
                    viewModelScope.launch { loadMoreVideos(nextPage, 0) }
                }
            }

            VideoEvent.Completed -> {
                // Watching again counts as a refresh: the end-screen choice is logged, then the
                // feed restarts from page 1.
                analyticsTracker.trackEndScreenAction(VideoFeedNavTarget.WATCH_AGAIN)
                viewModelScope.launch { loadVideos(1, 0, null, true) }
            }

            VideoEvent.GoToLessons -> {
                analyticsTracker.trackEndScreenAction(VideoFeedNavTarget.GO_TO_LESSONS)
                viewModelScope.launch { navigator.openLessons() }
            }

            VideoEvent.ToggleMute -> {
                val video = uiState.value.videos.getOrNull(uiState.value.currentIndex)
                if (video != null) {
                    val videoId = video.id
                    val isMuted = uiState.value.isMuted
                    // newState is derived from the value before the toggle. A feed that is unmuted
                    // now is logged as "muted".
                    val newState = if (!isMuted) "muted" else "unmuted"
                    val params = mapWithEntry(
                        "category",
                        "feed_video",
                        mapOf("video_id" to videoId, "new_state" to newState)
                    )
                    // Each provider is called inside its own try. An exception from one provider
                    // is caught, and the rest still receive the event. Every analytics loop below
                    // follows this pattern.
                    for (provider in analyticsTracker.dispatcher.providers) {
                        try {
                            provider.logEvent("feed_video_mute_toggled", params)
                        } catch (e: Exception) {
                            provider.name
                            AppLog.tree.e()
                        }
                    }
                }
                // The mute flag flips even when there is no current video. Only the analytics
                // event depends on one.
                viewModelScope.launch {
                    setState(uiState.value.copy(isMuted = !uiState.value.isMuted))
                }
            }

            is VideoEvent.VideoViewed -> {
                val videoId = event.videoId
                // A video is sent to markViewed once per session of this state. It is added to
                // viewedVideoIds only after markViewed returns.
                if (!uiState.value.viewedVideoIds.contains(videoId)) {
                    viewModelScope.launch {
                        videoRepository.markViewed(videoId)
                        setState(uiState.value.copy(viewedVideoIds = uiState.value.viewedVideoIds + videoId))
                    }
                }
            }

            is VideoEvent.PrimaryActionClicked -> {
                viewModelScope.launch { navigator.open(event) }
            }

            is VideoEvent.SecondaryActionClicked -> {
                viewModelScope.launch { navigator.open(event) }
            }

            VideoEvent.TogglePlayback -> {
                val video = uiState.value.videos.getOrNull(uiState.value.currentIndex)
                if (video != null) {
                    val videoId = video.id
                    // Tapping a locked video opens the paywall and leaves the pause flag alone.
                    // Here showPaywall sets the flag to paused anyway.
                    if (uiState.value.isLocked(videoId)) {
                        viewModelScope.launch { showPaywall() }
                    } else {
                        // Only the change from playing to paused is logged. Resuming toggles the
                        // flag without an analytics event.
                        if (!uiState.value.isPaused) {
                            val params = mapWithEntry(
                                "category",
                                "feed_video",
                                mapOf("video_id" to videoId)
                            )
                            for (provider in analyticsTracker.dispatcher.providers) {
                                try {
                                    provider.logEvent("feed_video_paused", params)
                                } catch (e: Exception) {
                                    provider.name
                                    AppLog.tree.e()
                                }
                            }
                        }
                        viewModelScope.launch {
                            setState(uiState.value.copy(isPaused = !uiState.value.isPaused))
                        }
                    }
                }
            }

            is VideoEvent.PageChanged -> onPageChanged(event)

            VideoEvent.Retry -> {
                // Retry calls loadVideos, so the fetched page replaces the whole list and the
                // index returns to 0. Earlier pages loaded by loadMoreVideos are dropped.
                viewModelScope.launch { loadVideos(uiState.value.currentPage, 0, null, false) }
            }

            VideoEvent.Refresh -> {
                viewModelScope.launch { loadVideos(1, 0, null, true) }
            }

            VideoEvent.DismissSwipeHint -> {
                viewModelScope.launch {
                    setState(uiState.value.copy(isSwipeHintVisible = false))
                }
            }

            is VideoEvent.VideoStarted -> {
                // The video is found by id rather than by currentIndex, so a start event for a
                // video that is no longer current is still reported.
                val video = uiState.value.videos.firstOrNull { it.id == event.videoId }
                if (video != null) {
                    val videoId = video.id
                    if (!uiState.value.isLocked(videoId)) {
                        val badge = video.badge
                        val tags = video.tags
                        // Each video is reported as started only once.
                        if (analyticsTracker.startedVideoIds.add(videoId)) {
                            val badgeValue = KeyInfoRecord.badgeValue(badge)
                            val tagValue = KeyInfoRecord.tagValue(tags)
                            val params = mapWithEntry(
                                "category",
                                "feed_video",
                                mapOf(
                                    "video_id" to videoId,
                                    "ui_badge" to badgeValue,
                                    "tag" to tagValue
                                )
                            )
                            for (provider in analyticsTracker.dispatcher.providers) {
                                try {
                                    provider.logEvent("feed_video_started", params)
                                } catch (e: Exception) {
                                    provider.name
                                    AppLog.tree.e()
                                }
                            }
                        }
                    }
                }
            }

            is VideoEvent.VideoFinished -> {
                val video = uiState.value.videos.firstOrNull { it.id == event.videoId }
                if (video != null) {
                    val videoId = video.id
                    val badge = video.badge
                    val tags = video.tags
                    // Each video is reported as completed only once.
                    if (analyticsTracker.completedVideoIds.add(videoId)) {
                        val badgeValue = KeyInfoRecord.badgeValue(badge)
                        val tagValue = KeyInfoRecord.tagValue(tags)
                        val params = mapWithEntry(
                            "category",
                            "feed_video",
                            mapOf(
                                "video_id" to videoId,
                                "ui_badge" to badgeValue,
                                "tag" to tagValue
                            )
                        )
                        for (provider in analyticsTracker.dispatcher.providers) {
                            try {
                                provider.logEvent("feed_video_completed", params)
                            } catch (e: Exception) {
                                provider.name
                                AppLog.tree.e()
                            }
                        }
                    }
                }
            }

            is VideoEvent.CtaClicked -> {
                // While a subscription is required, every CTA tap opens the paywall instead of the
                // video's link, whatever the video.
                if (!uiState.value.requiresSubscription) {
                    val video = uiState.value.videos.firstOrNull { it.id == event.videoId }
                    if (video != null) {
                        val cta = video.cta
                        if (cta != null) {
                            val videoId = video.id
                            val badge = video.badge
                            val tags = video.tags
                            val tagValue = KeyInfoRecord.tagValue(tags)
                            val badgeValue = KeyInfoRecord.badgeValue(badge)
                            val params = mapWithEntry(
                                "category",
                                "feed_video",
                                mapOf(
                                    "video_id" to videoId,
                                    "tag" to tagValue,
                                    "ui_badge" to badgeValue
                                )
                            )
                            for (provider in analyticsTracker.dispatcher.providers) {
                                try {
                                    provider.logEvent("feed_video_cta_button_clicked", params)
                                } catch (e: Exception) {
                                    provider.name
                                    AppLog.tree.e()
                                }
                            }
                            // A missing url or label is passed on as an empty string rather than
                            // null.
                            val target = CtaTarget(cta.url ?: "", cta.label ?: "")
                            viewModelScope.launch { navigator.open(target) }
                        }
                    }
                } else {
                    analyticsTracker.dispatcher.track(LockedCtaClickedEvent)
                    viewModelScope.launch { showPaywall() }
                }
            }

            is VideoEvent.InterestSelected -> {
                val interested = event.interested
                viewModelScope.launch {
                    // The current video is resolved when the coroutine runs, not when the event
                    // arrives. The interest is saved before the analytics event is sent.
                    val video = uiState.value.videos.getOrNull(uiState.value.currentIndex) ?: return@launch
                    videoRepository.setInterest(video.id, interested)
                    trackInterestUpdate(video.id, interested)
                }
            }
        }
    }

    /**
     * Appends one page to the existing list. Attempt starts at 0, and each failure calls this
     * method again with attempt + 1. That gives at most four fetches: attempts 0 to 3, with waits
     * of 1s, 2s and 4s between them.
     */
    suspend fun loadMoreVideos(page: Int, attempt: Int) {
        // isLoading is set again on every attempt and stays true during the backoff waits. This
        // stops Next from requesting further pages in the meantime.
        setState(uiState.value.copy(isLoading = true))
        val result = feedFetcher.getFeedPage(page)
        result.onSuccess { feedPage ->
            setState(
                uiState.value.copy(
                    isLoading = false,
                    videos = uiState.value.videos + feedPage.videos,
                    pagination = feedPage.pagination,
                    currentPage = page
                )
            )
        }
        // A Result with no exception is a success, already applied in onSuccess above, so the
        // method stops here.
        if (result.exceptionOrNull() == null) return
        // The give-up branch only clears isLoading. The pages already loaded stay, and no error
        // state is shown.
        if (attempt >= 3) {
            AppLog.tree.e()
            setState(uiState.value.copy(isLoading = false))
            return
        }
        // Exponential backoff before retrying: 1s, 2s, 4s.
        val backoff = 2.0.pow(attempt).toLong() * 1000L
        delay(backoff)
        loadMoreVideos(page, attempt + 1)
    }

    /**
     * Replaces the list with one page and resets currentIndex to 0. startVideoId and refresh are
     * passed unchanged to every retry. The retry and backoff steps follow loadMoreVideos, but the
     * final failure shows an error state.
     */
    suspend fun loadVideos(page: Int, attempt: Int, startVideoId: String?, refresh: Boolean) {
        // isError is cleared at the start of every attempt, so the error screen disappears while
        // retries run.
        setState(uiState.value.copy(isLoading = true, isError = false))
        val result = feedFetcher.getFeedPage(page, startVideoId = startVideoId, refresh = refresh)
        result.onSuccess { feedPage ->
            setState(
                uiState.value.copy(
                    isLoading = false,
                    videos = feedPage.videos,
                    pagination = feedPage.pagination,
                    currentPage = page,
                    currentIndex = 0
                )
            )
        }
        if (result.exceptionOrNull() == null) return
        if (attempt >= 3) {
            val isConnected = networkMonitor.isConnected()
            // The error kind reflects connectivity at the moment of the last failure. Failing
            // while offline logs "no-internet-connection"; failing while online logs "error".
            val error = if (!isConnected) "no-internet-connection" else "error"
            val params = mapWithEntry(
                "category",
                "general",
                mapOf("place" to "video_feed", "error" to error)
            )
            for (provider in analyticsTracker.dispatcher.providers) {
                try {
                    provider.logEvent("gen_saw_error_state", params)
                } catch (e: Exception) {
                    provider.name
                    AppLog.tree.e()
                }
            }
            // isError is what makes the connectivity collector in init reload page 1 once the
            // network returns.
            setState(uiState.value.copy(isLoading = false, isError = true))
            return
        }
        // Exponential backoff before retrying: 1s, 2s, 4s.
        val backoff = 2.0.pow(attempt).toLong() * 1000L
        delay(backoff)
        loadVideos(page, attempt + 1, startVideoId, refresh)
    }

    /**
     * Called by the index collector. It skips videos already in checkedVideoIds or already locked,
     * and asks the checker only about the others.
     */
    suspend fun checkCurrentVideoAccess() {
        val video = uiState.value.videos.getOrNull(uiState.value.currentIndex) ?: return
        val videoId = video.id
        if (uiState.value.checkedVideoIds.contains(videoId) || uiState.value.isLocked(videoId)) return
        if (videoAvailabilityChecker.requiresUnlock(videoId)) {
            showPaywall()
        }
    }

    suspend fun onPageChanged(event: VideoEvent.PageChanged) {
        // The first swipe hides the hint. The update is launched, so it can land after the state
        // writes below.
        if (uiState.value.isSwipeHintVisible) {
            viewModelScope.launch {
                setState(uiState.value.copy(isSwipeHintVisible = false))
            }
        }
        val videos = uiState.value.videos
        val fromIndex = event.fromIndex
        val toIndex = event.toIndex
        val playbackSeconds = event.playbackSeconds
        // The old and new ids come from the indexes in the event. An index outside the list gives
        // null and skips the steps that need that video.
        val previousId = videos.getOrNull(fromIndex)?.id
        val nextId = uiState.value.videos.getOrNull(toIndex)?.id
        AppLog.tree.d(event.fromIndex, previousId, toIndex, nextId, playbackSeconds)
        // Watch time is recorded only for non-negative playback, but the swipe event below is sent
        // for any value.
        if (previousId != null && playbackSeconds >= 0) {
            viewModelScope.launch { playbackTracker.trackWatched(previousId, playbackSeconds) }
        }
        if (previousId != null) {
            val video = uiState.value.videos.firstOrNull { it.id == previousId }
            if (video != null) {
                val videoId = video.id
                val badge = video.badge
                val tags = video.tags
                val duration = playbackSeconds.toString()
                // Swipes before three seconds of playback count as skips.
                val isSkipped = playbackSeconds < 3
                val skippedValue = isSkipped.toString()
                val badgeValue = KeyInfoRecord.badgeValue(badge)
                val tagValue = KeyInfoRecord.tagValue(tags)
                val params = mapWithEntry(
                    "category",
                    "feed_video",
                    mapOf(
                        "video_id" to videoId,
                        "playback_duration" to duration,
                        "is_skipped" to skippedValue,
                        "ui_badge" to badgeValue,
                        "tag" to tagValue
                    )
                )
                for (provider in analyticsTracker.dispatcher.providers) {
                    try {
                        provider.logEvent("feed_video_swiped", params)
                    } catch (e: Exception) {
                        provider.name
                        AppLog.tree.e()
                    }
                }
            }
        }
        // If the target video needs unlocking, the index still moves so the paywall belongs to
        // that video. The early return skips the end-of-feed event and the pause and CTA update
        // below.
        if (nextId != null &&
            !uiState.value.checkedVideoIds.contains(nextId) &&
            !uiState.value.isLocked(nextId)
        ) {
            val requiresUnlock = videoAvailabilityChecker.requiresUnlock(nextId)
            if (requiresUnlock) {
                // Changing currentIndex here also wakes the index collector in init, which runs
                // checkCurrentVideoAccess for the same video.
                setState(uiState.value.copy(currentIndex = event.toIndex))
                showPaywall()
                return
            }
        }
        // The feed end is reported only when the swipe lands past the last loaded video and
        // hasReachedEnd holds.
        if (nextId == null && uiState.value.hasReachedEnd()) {
            analyticsTracker.dispatcher.track(FeedEndReachedEvent)
        }
        val locked = nextId != null && uiState.value.isLocked(nextId)
        val nextVideo = uiState.value.videos.firstOrNull { it.id == nextId }
        // A CTA counts as present when the next video has one or whenever a subscription is
        // required.
        val hasCta = nextVideo?.cta != null || uiState.value.requiresSubscription
        setState(
            uiState.value.copy(
                isPaused = locked,
                isCtaVisible = if (!locked && !hasCta) uiState.value.isCtaVisible else true,
                lastPageChangeAt = System.currentTimeMillis(),
                currentIndex = event.toIndex
            )
        )
    }

    /**
     * Playback is paused before the paywall navigation is sent, so the feed is already paused when
     * the paywall opens.
     */
    suspend fun showPaywall() {
        setState(uiState.value.copy(isPaused = true))
        effects.send(NavigateTo(NavigationRequest(PaywallRoute)))
    }

    /**
     * Looks the video up by id again and silently sends nothing if the video has left the list
     * since the interest was saved.
     */
    fun trackInterestUpdate(videoId: String, interested: Boolean) {
        val video = uiState.value.videos.firstOrNull { it.id == videoId } ?: return
        val id = video.id
        val badge = video.badge
        val tags = video.tags
        // The state logged is the new choice: true becomes "interested" and false becomes
        // "not_interested".
        val interestState = if (interested) "interested" else "not_interested"
        val badgeValue = KeyInfoRecord.badgeValue(badge)
        val tagValue = KeyInfoRecord.tagValue(tags)
        val params = mapWithEntry(
            "category",
            "feed_video",
            mapOf(
                "video_id" to id,
                "interest_state" to interestState,
                "ui_badge" to badgeValue,
                "tag" to tagValue
            )
        )
        for (provider in analyticsTracker.dispatcher.providers) {
            try {
                provider.logEvent("feed_video_interest_updated", params)
            } catch (e: Exception) {
                provider.name
                AppLog.tree.e()
            }
        }
    }
}
