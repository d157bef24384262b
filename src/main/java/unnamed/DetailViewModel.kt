/*
 * Drives an archive list screen: it loads pages of dated entries, appends later pages on demand
 * and refreshes single entries after play. reload fetches page 1, resolves whether the user has
 * full access and replaces the whole list. prefetch and loadMore append further pages, and
 * onPlayWord either opens a game or reports the archive as locked. The two private dates link the
 * steps: onPlayWord stores a pending date, and commitPending later uses it, plus the date of the
 * last load, to choose between a full reload and a single-entry refresh.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class DetailViewModel(
    private val repository: Repository,
    private val checker: SubscriptionRepository,
    private val store: Store,
    private val analytics: Analytics,
    private val clickTracker: ActionHandler3,
    val eventChannel: AchievementsPresenter,
) : BaseViewModel<DetailState, Learning>(
    DetailState(
        pages = emptyList(),
        isLoading = true,
        isError = false,
        isSubmitted = false,
        pageConfig = null,
        isPrefetching = false,
        isRefreshing = false,
    )
) {
    /**
     * Local date of the last successful reload; commitPending compares it with today.
     */
    private var lastUrl: LocalDate? = null
    /**
     * Date of the row opened by onPlayWord; commitPending reads and clears it.
     */
    private var pendingUrl: LocalDate? = null

    /**
     * One coroutine does the first load, and the other reloads whenever checker.updates emits, so
     * access changes redraw the list.
     */
    init {
        viewModelScope.launch {
            reload()
        }
        viewModelScope.launch {
            checker.updates.collect { reload() }
        }
    }

    override suspend fun handleEvent(action: Learning) {
        when (action) {
            CloseAction -> eventChannel.dismiss()
            OpenAction -> {
                analytics.tracker.log(ScreenEvents.OPEN)
                commitPending()
            }
            ReloadAction -> reload()
            PrefetchAction -> prefetch()
            is PlayWordClickedEvent -> onPlayWord(action.date)
        }
    }

    suspend fun reload() {
        setState(state.value.copy(isLoading = true, isError = false))
        // Declared outside the try so the error state still keeps the access flag if it was
        // resolved before loadPage failed.
        var submitted = false
        try {
            // A stored override wins over the checker's status.
            submitted = store.submittedOverride() ?: (resolveAccessLevel(checker.fetchSubscription().status) is FullAccess)
            val result = repository.loadPage(1)
            lastUrl = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
            setState(
                state.value.copy(
                    pages = result.pages,
                    isLoading = false,
                    isError = false,
                    isSubmitted = submitted,
                    pageConfig = pageConfig(result),
                    isPrefetching = false,
                    isRefreshing = false,
                )
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.reportError()
            setState(state.value.copy(isLoading = false, isError = true, isSubmitted = submitted))
        }
    }

    suspend fun loadMore(page: Int) {
        try {
            val result = repository.loadPage(page)
            val current = state.value
            // Drop entries already present, keyed by their date.
            val seen = HashSet<LocalDate>()
            // Earlier entries win: existing D1, D2 plus a fetched D2, D3 gives D1, D2, D3, keeping
            // the old D2.
            val merged = (state.value.pages + result.pages).filter { seen.add(it.checker) }
            setState(current.copy(pages = merged, pageConfig = pageConfig(result), isPrefetching = false))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.reportError()
            // Setting isRefreshing makes prefetch return early until commitPending clears it.
            setState(state.value.copy(isPrefetching = false, isRefreshing = true))
        }
    }

    suspend fun prefetch() {
        val current = state.value
        val config = current.pageConfig ?: return
        // Stops once every row is loaded: pageIndex 2 and pageSize 30 give 60, so with a total of
        // 60 nothing is fetched.
        if (current.isPrefetching || current.isLoading || current.isRefreshing || config.pageIndex * config.pageSize >= config.total) {
            return
        }
        // Marked before launching, so repeated PrefetchAction calls return early until loadMore
        // resets the flag.
        setState(current.copy(isPrefetching = true))
        viewModelScope.launch {
            loadMore(config.pageIndex + 1)
        }
    }

    private suspend fun onPlayWord(date: LocalDate) {
        // Only a submitted state navigates; otherwise the click is logged and ArchiveLockedEffect
        // is sent.
        if (state.value.isSubmitted) {
            pendingUrl = date
            eventChannel.navigate(LetterHuntArchiveGame(date.toString()))
            return
        }
        analytics.logClick(ClickTarget.ArchiveRow)
        clickTracker.track(ActionType.CONFIRM)
        effects.send(ArchiveLockedEffect)
    }

    suspend fun commitPending() {
        val date = pendingUrl
        // Cleared before the loading check, so the pending date is dropped even on an early
        // return.
        pendingUrl = null
        if (state.value.isLoading) return
        if (state.value.isRefreshing) setState(state.value.copy(isRefreshing = false))
        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        val last = lastUrl
        // With a null lastUrl no load has succeeded yet, so only the single-entry branch can run.
        if (last != null && last != today) {
            // The day changed since the last load, so reload everything.
            viewModelScope.launch { reload() }
        } else if (date != null && state.value.pages.isNotEmpty()) {
            viewModelScope.launch { refreshEntry(date) }
        }
    }

    suspend fun refreshEntry(date: LocalDate) {
        try {
            val entry = repository.loadEntry(date)
            val current = state.value
            // Replaces every entry keyed by this date; if none matches, the list stays as it was.
            val updated = state.value.pages.map { if (it.checker == date) entry else it }
            setState(current.copy(pages = updated))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // Failures are only logged; the old entry stays visible.
            e.reportError()
        }
    }

    /**
     * A result with page 3, pageSize 0 and total 75 becomes (3, 30, 75), and prefetch then stops
     * because 90 is at least 75.
     */
    companion object {
        // Uses 30 as the page size when none is given.
        fun pageConfig(result: PageResult) = ArchivePageConfig(
            result.page,
            result.pageSize.takeIf { it > 0 } ?: 30,
            result.total,
        )
    }
}

/**
 * Shared by every catch block to pass the throwable to AppLogger.error.
 */
private fun Throwable.reportError() {
    AppLogger.error(this)
}
